/*
 * Runs TaskRunnable with a receiver, an argument and a kind number, and checks the effect that
 * each kind has on its receiver. Listeners are stood in by recording proxies, Android state by
 * Robolectric, and network peers by MockWebServer. Most tests call run directly; the backup tests
 * then idle the main looper so that posted callbacks complete. Two further tests drive whole
 * screens through HomeLauncher steps and check the search and settings flows end to end.
 */
package app.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;
import android.view.Surface;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.fongmi.android.tv.HomeLauncher;
import com.fongmi.android.tv.ui.activity.CollectActivity;
import com.fongmi.android.tv.ui.activity.SearchActivity;
import com.fongmi.android.tv.ui.activity.SettingActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.whl.quickjs.wrapper.JSObject;
import com.whl.quickjs.wrapper.QuickJSContext;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import api.VodConfig;
import bean.Site;
import org.robolectric.shadows.ShadowToast;
import setting.Prefs;

import extractor.SeekTable;
import playback.DecoderStats;
import source.ProgressivePeriod;
import source.ProgressiveSource;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {

    /**
     * Each call builds a fresh TaskRunnable and runs it on the test thread.
     */
    private static void run(Object receiver, Object argument, int kind) {
        new TaskRunnable(receiver, argument, kind).run();
    }

    /**
     * Makes a proxy that logs each call's method name and, if the call has arguments, its first
     * argument. A call with arguments returns the result of add, which a void method discards.
     */
    static <T> T record(Class<T> type, List<Object> got) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (p, m, a) -> {
            got.add(m.getName());
            return a == null ? null : got.add(a[0]);
        }));
    }

    @Test
    public void playerTasksReachTheirListeners() {
        List<Object> got = new ArrayList<>();
        // Kind 0 passes the executor's result "r" to the callback.
        run((TaskExecutor) () -> "r", (TaskExecutor.Callback) got::add, 0);
        source.PlaybackSource.PeriodId id = new source.PlaybackSource.PeriodId("p");
        // Kind 1 unpacks the pair, so the listener gets the index 3 and the period uid "p".
        run(new playback.SourceList.ForwardingListener(new playback.SourceList((w, p) -> got.add(w + ":" + p.periodUid))), Pair.create(3, id), 1);
        video.VideoListener.Dispatcher video = new video.VideoListener.Dispatcher(record(video.VideoListener.class, got));
        audio.AudioListener.Dispatcher audio = new audio.AudioListener.Dispatcher(record(audio.AudioListener.class, got));
        Exception error = new Exception();
        DecoderStats stats = new DecoderStats();
        sink.TrackConfig config = new sink.TrackConfig(2, 44100, 12);
        // Kinds 2 to 4 reach the video listener and kinds 10 to 12 reach the audio listener; each
        // one is logged as a method name followed by its argument.
        run(video, error, 2);
        run(video, stats, 3);
        run(video, "dec", 4);
        run(audio, error, 10);
        run(audio, stats, 11);
        run(audio, config, 12);
        video.FrameSink.Frame frame = new video.FrameSink.Frame(1);
        // Kind 5 hands the frame to the worker's process method.
        run(record(video.FrameSink.Worker.class, got), frame, 5);
        assertEquals(List.of("r", "3:p", "onCodecError", error, "onDisabled", stats, "onDecoderReleased", "dec",
                "onSinkError", error, "onDisabled", stats, "onTrackReleased", config, "process", frame), got);
        // Kind 7 with a null receiver fails with a NullPointerException.
        assertThrows(NullPointerException.class, () -> run(null, null, 7));
    }

    @Test
    public void seekTableSetsDurationAndLiveness() {
        ProgressiveSource source = new ProgressiveSource();
        ProgressivePeriod period = new ProgressivePeriod(source);
        period.durationUs = 5_000_000;
        period.lengthKnown = true;
        // A table without a duration is wrapped so the known duration stays.
        run(period, new SeekTable.Unseekable(-9223372036854775807L), 6);
        assertEquals(5_000_000, period.seekMap.getDurationUs());
        assertTrue(period.prepared);
        assertFalse(period.live);
        // A known length gives data type 1 and a period that is not live.
        assertEquals(1, period.dataType);
        // With an unknown length and no duration the period is live; metadata makes it unseekable.
        period = new ProgressivePeriod(source);
        period.streamMetadata = new Object();
        SeekTable table = new SeekTable.Unseekable(-9223372036854775807L);
        run(period, table, 6);
        assertTrue(period.live);
        assertEquals(7, period.dataType);
        // The period keeps a wrapped table, not the table that was passed in.
        assertNotSame(table, period.seekMap);
        // The live state also reaches the source's timeline.
        assertTrue(source.timelineIsLive);
    }

    @Test
    public void trackReleasedAndSurfacesSwapped() {
        AudioTrack track = new AudioTrack(3, 44100, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM);
        audio.ReleaseSignal signal = new audio.ReleaseSignal();
        // Kind 9 releases the track and opens the signal; block waits at most 1 ms for it.
        run(new audio.AudioTrackHolder(track), signal, 9);
        assertTrue(signal.block(1));
        assertEquals(AudioTrack.STATE_UNINITIALIZED, track.getState());

        render.TextureSurface holder = new render.TextureSurface();
        List<Object> seen = new ArrayList<>();
        holder.listeners.add(record(render.TextureSurface.Listener.class, seen));
        SurfaceTexture first = new SurfaceTexture(1);
        // Kind 13 is run twice; the second run must report the new surface and release the old
        // one.
        run(holder, first, 13);
        Surface old = holder.surface;
        run(holder, new SurfaceTexture(2), 13);
        assertEquals(List.of("onSurfaceChanged", old, "onSurfaceChanged", holder.surface), seen);
        assertFalse(old.isValid());
        // The androidx.activity runnable releases it: listeners first, then both fields cleared.
        new androidx.activity.TaggedAction(holder, 14).run();
        assertEquals("onSurfaceReleased", seen.get(4));
        assertNull(holder.surface);
        assertNull(holder.surfaceTexture);
    }

    @Test
    public void profileTaskPostedFiveToSixSecondsLater() {
        // Running all pending tasks first makes the next scheduled task the one this run posts.
        shadowOf(Looper.getMainLooper()).idle();
        run(new androidx.profileinstaller.ProfileInstallerInitializer(), RuntimeEnvironment.getApplication(), 14);
        long delay = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
        // The delay must fall between 5000 and 5999 ms, and its value is shown if the check fails.
        assertTrue(String.valueOf(delay), delay >= 5000 && delay <= 5999);
    }

    /**
     * Records success as "ok" and each error as its message, in the order they arrive.
     */
    static class Result extends impl.Callback {
        final List<String> calls = new ArrayList<>();
        public void success() { calls.add("ok"); }
        public void error(String msg) { calls.add(msg); }
    }

    /**
     * Runs the task with a fresh Result, then idles the main looper so that callbacks posted there
     * run before the calls are read.
     */
    private static List<String> backup(Object task, int kind) {
        Result result = new Result();
        run(task, result, kind);
        shadowOf(Looper.getMainLooper()).idle();
        return result.calls;
    }

    @Test
    public void backupExportsImportsAndDownloads() throws Exception {
        Prefs.put("url", "a");
        Prefs.put("size", 3);
        assertEquals(List.of("ok"), backup(new backup.Exporter(), 15));
        // The values are changed after the export so the import must bring back 3 and "a".
        Prefs.put("url", "b");
        Prefs.put("size", 4);
        assertEquals(List.of("ok"), backup(new backup.Importer(), 16));
        assertEquals("a", Prefs.getString("url"));
        assertEquals(3, Prefs.getInt("size", 0));
        // With the backup file deleted, the import reports an error instead of success.
        utils.AppFiles.get(0).delete();
        assertEquals(List.of("No backup to restore"), backup(new backup.Importer(), 16));

        List<Object> events = new ArrayList<>();
        backup.DownloadTask.Listener listener = new backup.DownloadTask.Listener() {
            // Each report is logged as its message followed by its level.
            public void onReport(helper.Notify notice) { events.add(notice.message + notice.level); }
            public void finish() { events.add("finish"); }
        };
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"url\":\"c\"}"));
            server.enqueue(new MockResponse());
            // The three queued replies serve the three downloads in order: valid settings, an
            // empty body, then a 404.
            server.enqueue(new MockResponse().setResponseCode(404));
            backup.DownloadTask task = new backup.DownloadTask(server.url("/b").toString(), listener);
            assertEquals(List.of("ok"), backup(task, 17));
            assertEquals("c", Prefs.getString("url"));
            // An empty download is reported, yet the task still completes.
            assertEquals(List.of("ok"), backup(task, 17));
            // The empty download reports "No backup to restore" at level 2 between the two finish
            // events.
            assertEquals(List.of("finish", "No backup to restore2", "finish"), events);
            // The 404 ends in an error named after the status.
            assertEquals(List.of("HTTP 404"), backup(task, 17));
        }
    }

    @Test
    public void searchHistoryKeepsEightNewestFirst() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Nine keywords are added and then k5 again: k0 drops off the end of the eight-entry list
        // and k5 moves to the front.
        for (int i = 0; i < 9; i++) run(search, "k" + i, 19);
        run(search, "k5", 19);
        List<String> expected = List.of("k5", "k8", "k7", "k6", "k4", "k3", "k2", "k1");
        assertEquals(expected, search.recordAdapter.items);
        // The history is also saved to the keyword preference as Gson JSON.
        assertEquals(new com.google.gson.Gson().toJson(expected), Prefs.getString("keyword"));
        // Kind 20 fills the search adapter with the given list.
        run(new callback.ListCallback(search), List.of("w"), 20);
        assertEquals(List.of("w"), search.adapter.items);
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class).setup().get();
        video.binding.resultView.setVisibility(8);
        // Kind 21 shows the hidden result view (8 is View.GONE, 0 is View.VISIBLE) and adds the
        // results to it.
        run(new callback.VideoCallback(video), List.of("r"), 21);
        assertEquals(0, video.binding.resultView.getVisibility());
        assertEquals("r", video.resultAdapter.get(0));
    }

    @Test
    public void searchScreenKeepsTheWordAndCollectsTheSitesThatFoundVideos() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // Paths starting with /a return one video and every other path returns an empty
            // object, so only site A finds anything.
            server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
                public MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                    return new MockResponse().setBody(request.getPath().startsWith("/a") ? "{\"list\":[{\"vod_id\":\"1\",\"vod_name\":\"v1\"}]}" : "{}");
                }
            });
            VodConfig.Loader.INSTANCE.getSites().clear();
            // Site b is registered before site a.
            for (String key : new String[]{"b", "a"}) {
                Site site = new Site(key, key.toUpperCase(), null, null);
                site.setApi(server.url("/" + key).toString());
                VodConfig.Loader.INSTANCE.setHome(site);
            }
            SearchActivity search = (SearchActivity) HomeLauncher.start(SearchActivity.class);
            HomeLauncher.step("Keyword=river");
            assertEquals(List.of("river"), search.recordAdapter.items);
            CollectActivity collect = (CollectActivity) HomeLauncher.screens.get(1);
            // The search word is sent in the wd query parameter.
            assertEquals("river", server.takeRequest().getRequestUrl().queryParameter("wd"));
            // Only the site that returned a video appears in the collect list, and its name is the
            // uppercase key.
            assertEquals(1, collect.adapter.size());
            assertEquals("A", ((bean.Collect) collect.adapter.get(0)).getSite().getName());
            for (String step : new String[]{"back", "Clear", "river"}) HomeLauncher.step(step);
            assertEquals("", search.keyword.getText().toString());
            // Going back, clearing and searching again leaves two screens, so no extra collect
            // screen is added.
            assertEquals(2, HomeLauncher.screens.size());
        }
    }

    @Test
    public void settingsBackUpAndRestore() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"size\":5}"));
            HomeLauncher.start(SettingActivity.class);
            Prefs.put("size", 3);
            HomeLauncher.step("Backup");
            Prefs.put("size", 4);
            HomeLauncher.step("Restore");
            // Restore brings back 3, the value saved by Backup, over the later 4.
            assertEquals(3, Prefs.getInt("size", 0));
            assertEquals("Done", ShadowToast.getTextOfLatestToast());
            // Restoring from the server's URL applies the 5 in its reply.
            for (String step : new String[]{"Restore from URL", "=" + server.url("/b"), "OK"}) HomeLauncher.step(step);
            assertEquals(5, Prefs.getInt("size", 0));
        }
    }

    @Test
    public void otherTasksAsWritten() {
        List<Object> got = new ArrayList<>(List.of("old"));
        // Kind 18 replaces the list's contents, so "old" is gone and x and y lead.
        run(got, List.of("x", "y"), 18);
        // Kind 22 makes the reporter pass the error message "e" on to the list.
        run(new utils.ErrorReporter(got::add), new Exception("e"), 22);
        Result result = new Result();
        // Kind 23 passes "bad" to the callback's error method.
        run(result, "bad", 23);
        // Kind 25 hands a new request to the handler.
        run((server.RequestHandler) got::add, new net.Request(), 25);
        assertEquals(List.of("x", "y", "e"), got.subList(0, 3));
        assertTrue(got.get(3) instanceof net.Request);
        assertEquals(List.of("bad"), result.calls);
        JSObject obj = (JSObject) QuickJSContext.create().evaluate("({f: function(x) { this.got = x; }})");
        js.JsTask.Request request = new js.JsTask.Request();
        request.result = List.of(1);
        // Kind 24 calls the function with the request's result; the value stored on the object is
        // the string "[1]".
        run(new js.JsTask(request), obj.getJSFunction("f"), 24);
        assertEquals("[1]", obj.getProperty("got"));
    }
}
