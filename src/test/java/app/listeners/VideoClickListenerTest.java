/*
 * Drives the video screen from a detail response whose play lists are split into flags by $$$,
 * episodes by # and name from URL by $. One test loads the detail from a mock server and checks
 * the request, the first episode played, the saved record, a flag switch that routes a filtered
 * host's m3u8 through the local proxy, and a content dialog with links. Another shows three
 * characters of content open no dialog, and the last clicks each control on a detail set directly.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.fongmi.android.tv.db.AppDatabase;
import com.fongmi.android.tv.ui.activity.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import bean.Flag;
import bean.Result;
import bean.Site;
import c.x.b.R;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import server.local.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class VideoClickListenerTest {

    /**
     * Two flags, one and two, each holding two episodes.
     */
    private static final String DETAIL = "{\"list\":[{\"vod_id\":\"7\",\"vod_name\":\"Film\",\"vod_content\":\"see https://example.com/info\","
            + "\"vod_play_from\":\"one$$$two\",\"vod_play_url\":\"E1$http://a.t/1.mp4#E2$http://a.t/2.mp4$$$F1$http://f.t/1.m3u8#F2$http://f.t/2.m3u8\"}]}";

    private static VideoActivity open(String key) {
        // The intent carries the site key and vod id 7.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class).putExtra("key", key).putExtra("id", "7");
        return Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
    }

    @Test
    public void detailPlaysFirstEpisodeAndIsRecorded() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody(DETAIL));
        Site site = new Site("s", "Site", null, null);
        // The site's api points at the mock server, so the detail request lands there.
        site.setApi(server.url("/api").toString());
        api.VodConfig.Loader.INSTANCE.setHome(site);
        setting.Prefs.put("config_id", 3);
        VideoActivity video = open("s");
        // Polls up to 250 times, idling the main looper each pass so results posted to it can run,
        // until the flags appear.
        for (int i = 0; i < 250 && video.flags.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        HttpUrl url = server.takeRequest().getRequestUrl();
        // The request asks for ac=detail with ids=7.
        assertEquals("detail", url.queryParameter("ac"));
        assertEquals("7", url.queryParameter("ids"));
        assertEquals("http://a.t/1.mp4", video.player.url);
        assertEquals("E2", ((TextView) video.binding.episodeView.getChildAt(1)).getText().toString());
        // The record key is the site key, @@@ and the vod id, saved under config id 3.
        assertEquals("Film", AppDatabase.get().getRecordDao().findByPassAndName(3, "s@@@7").getVodName());
        // A flag view plays that flag: its m3u8 on a filtered host goes through the local proxy.
        helper.UrlFilter.RULES.addAll(GridItems.ParserRule.parseRules(com.google.gson.JsonParser.parseString("[{\"hosts\":[\"f.t\"]}]")));
        video.binding.flagView.getChildAt(1).performClick();
        // The rules are cleared right after the click so they don't carry over to other tests.
        helper.UrlFilter.RULES.clear();
        assertEquals("http://f.t/1.m3u8", video.player.url);
        // The source goes through the local server's m3u8 path with the original URL as a
        // parameter.
        assertTrue(video.player.source.uri.toString().startsWith(LocalServer.INSTANCE.getAddress(false) + "/m3u8?url="));
        video.binding.content.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The content dialog leaves the screen behind it undimmed.
        assertEquals(0f, dialog.getWindow().getAttributes().dimAmount, 0f);
        TextView text = dialog.findViewById(R.id.text);
        assertEquals("see https://example.com/info", text.getText().toString());
        URLSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class);
        // The URL inside the text becomes a link span.
        assertEquals("https://example.com/info", links[0].getURL());
        server.shutdown();
    }

    @Test
    public void threeCharactersOpenNothing() {
        TextView content = open("none").binding.content;
        // Key none and three characters set by hand.
        content.setText("abc");
        content.performClick();
        // The click opens no dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void controls() {
        VideoActivity video = open("c");
        // Detail is set directly, with no server.
        video.setDetail(Result.fromJson(DETAIL));
        VideoActivity.Control control = video.binding.control;
        video.player.duration = 100000;
        control.action.performClick();
        assertTrue(control.action.isActivated());
        Flag one = video.flags.get(0), two = video.flags.get(1);
        // change moves activation from the first flag to the second.
        control.change.performClick();
        assertTrue(two.activated && !one.activated);
        video.player.position = 70000;
        // replay returns the position from 70000 to 0.
        control.replay.performClick();
        assertEquals(0, video.player.position);
        // Scale wraps at the length of select_scale.
        int scales = video.getResources().getStringArray(R.array.select_scale).length;
        // With four entries, for example, three clicks give index 3 and the fourth wraps to 0.
        for (int i = 0; i < scales - 1; i++) control.scale.performClick();
        assertEquals(scales - 1, video.history.getScale());
        control.scale.performClick();
        assertEquals(0, video.getScale());
        assertEquals(0, video.history.getScale());
        // With layout pref 1, the layout button goes fullscreen.
        setting.Prefs.put("layout", 1);
        control.layout.performClick();
        assertTrue(video.fullscreen);
        // mode switches to Ijk, shows the secondary view and leaves fullscreen.
        control.mode.performClick();
        assertEquals("Ijk", control.mode.getText().toString());
        assertEquals(android.view.View.VISIBLE, video.binding.secondaryView.getVisibility());
        assertFalse(video.fullscreen);
        video.player.position = 60000;
        control.opening.performClick();
        // A click at 60000 ms leaves the opening at 0, while one at 50000 ms below sets it.
        assertEquals(0, video.history.getOpening());
        video.player.position = 50000;
        control.opening.performClick();
        assertEquals(50000, video.history.getOpening());
        video.locked = true;
        control.next.performClick();
        // While locked, next leaves the episode at 0.
        assertEquals(0, video.episode);
        video.locked = false;
        control.next.performClick();
        // Unlocked, next plays the second episode of the active flag two.
        assertEquals("http://f.t/2.m3u8", video.player.url);
        control.full.performClick();
        assertTrue(video.fullscreen);
        video.getPlayerView().performClick();
        // A click on the player view hides the control bar.
        assertEquals(android.view.View.GONE, control.root.getVisibility());
    }
}
