/*
 * Dispatches one deferred action, picked by an integer kind, onto an object pair captured when the
 * runnable is built, so a single Runnable class can carry many different posted callbacks. The
 * constructor stores the kind, the receiver and the argument, and run() casts both objects to the
 * types that kind expects and calls into them once. The actions cover forwarding player, codec and
 * audio events to listeners, swapping render surfaces, finishing progressive-source preparation,
 * profile-installer scheduling, backup import and export, search-history updates, list and UI
 * updates, and HTTP request handling.
 */
package app.task;

import source.ProgressiveSource;
import source.ProgressivePeriod;
import source.DurationSeekTable;

import extractor.SeekTable;

import playback.SourceList;

import utils.ErrorReporter;
import utils.AppFiles;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.Surface;
import android.view.View;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.ui.activity.SearchActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.whl.quickjs.wrapper.JSFunction;

import java.io.File;
import java.util.List;
import java.util.Random;
import java.util.logging.Logger;

import sink.TrackConfig;

import callback.VideoCallback;

/**
 * Runs one of several small tasks, chosen by {@code kind}, on the given receiver and argument.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); 8 and any value not listed as a case, negatives included, fall
     * through to the request-handling default.
     */
    public final int kind;
    /**
     * Object the chosen action runs on; run() casts it to the type its kind expects, so a wrong
     * pairing fails with ClassCastException when the task runs, not when it is built.
     */
    public final Object receiver;
    /**
     * Payload for the action, such as an exception, a list, a frame or a callback, cast in the
     * same kind-dependent way as the receiver.
     */
    public final Object argument;

    /**
     * Reads the fields on each call and keeps no state of its own, so one instance may be posted
     * more than once.
     */
    @Override
    public final void run() {
        int taskKind = kind;
        // Only the progressive-period branch sets this; it stays false for all others.
        boolean live = false;
        switch (taskKind) {
            case 0: {
                TaskExecutor executor = (TaskExecutor) receiver;
                ((TaskExecutor.Callback) argument).onResult(executor.getResult());
                return;
            }
            case 1: {
                SourceList.ForwardingListener holder = (SourceList.ForwardingListener) receiver;
                Pair pair = (Pair) argument;
                holder.list.eventListener.onKeysLoaded((Integer) pair.first, (source.PlaybackSource.PeriodId) pair.second);
                return;
            }
            case 2: {
                video.VideoListener.Dispatcher holder = (video.VideoListener.Dispatcher) receiver;
                Exception error = (Exception) argument;
                video.VideoListener owner = holder.listener;
                owner.onCodecError(error);
                return;
            }
            case 3: {
                video.VideoListener.Dispatcher holder = (video.VideoListener.Dispatcher) receiver;
                playback.DecoderStats stats = (playback.DecoderStats) argument;
                // Calling getClass() on the receiver throws NullPointerException here if it is
                // null, before the stats are touched.
                holder.getClass();
                // empty block only publishes the latest counter values
                synchronized (stats) {}
                video.VideoListener owner = holder.listener;
                owner.onDisabled(stats);
                return;
            }
            case 4: {
                video.VideoListener.Dispatcher holder = (video.VideoListener.Dispatcher) receiver;
                String decoderName = (String) argument;
                video.VideoListener owner = holder.listener;
                owner.onDecoderReleased(decoderName);
                return;
            }
            case 5: {
                video.FrameSink.Worker holder = (video.FrameSink.Worker) receiver;
                video.FrameSink.Frame frame = (video.FrameSink.Frame) argument;
                holder.process(frame);
                return;
            }
            case 6: {
                ProgressivePeriod period = (ProgressivePeriod) receiver;
                SeekTable seekTable = (SeekTable) argument;
                // When stream metadata is present, the given seek table is replaced by an
                // unseekable one carrying the constant also used in the checks below.
                period.seekMap = period.streamMetadata == null
                        ? seekTable
                        : new SeekTable.Unseekable(-9223372036854775807L);
                // If the seek table reports that constant as its duration while the period already
                // has another duration, the map is wrapped so the period's duration is used.
                if (seekTable.getDurationUs() == -9223372036854775807L && period.durationUs != -9223372036854775807L) {
                    period.seekMap = new DurationSeekTable(period, period.seekMap);
                }
                // The period's duration is taken from the final map, so it reflects the wrapper or
                // the unseekable table when either was chosen.
                period.durationUs = period.seekMap.getDurationUs();
                // Live requires both an unknown length and the seek table reporting the constant;
                // for example, a known length leaves live false even if the table has no duration.
                if (!period.lengthKnown && seekTable.getDurationUs() == -9223372036854775807L) {
                    live = true;
                }
                period.live = live;
                // Live periods get data type 7, others 1.
                period.dataType = live ? 7 : 1;
                ProgressivePeriod.Listener listener = period.listener;
                long durationUs = period.durationUs;
                boolean seekable = seekTable.isSeekable();
                boolean isLive = period.live;
                ((ProgressiveSource) listener).onSourceInfoRefreshed(durationUs, seekable, isLive);
                // Preparation is finished only once; a period already prepared just gets the
                // refreshed info above.
                if (!period.prepared) {
                    period.maybeFinishPrepare();
                }
                return;
            }
            case 7: {
                check.Checks.checkNotNull(receiver);
                throw null;
            }
            case 9: {
                audio.AudioTrackHolder holder = (audio.AudioTrackHolder) receiver;
                audio.ReleaseSignal releaseSignal = (audio.ReleaseSignal) argument;
                common.TrackUtil.release(holder.audioTrack);
                // The signal is opened after the track release returns, so anything waiting on it
                // proceeds only once the track is released.
                releaseSignal.open();
                return;
            }
            case 10: {
                audio.AudioListener.Dispatcher holder = (audio.AudioListener.Dispatcher) receiver;
                Exception error = (Exception) argument;
                audio.AudioListener owner = holder.listener;
                owner.onSinkError(error);
                return;
            }
            case 11: {
                audio.AudioListener.Dispatcher holder = (audio.AudioListener.Dispatcher) receiver;
                playback.DecoderStats stats = (playback.DecoderStats) argument;
                audio.AudioListener owner = holder.listener;
                owner.onDisabled(stats);
                return;
            }
            case 12: {
                audio.AudioListener.Dispatcher holder = (audio.AudioListener.Dispatcher) receiver;
                TrackConfig config = (TrackConfig) argument;
                audio.AudioListener owner = holder.listener;
                owner.onTrackReleased(config);
                return;
            }
            case 13: {
                render.TextureSurface holder = (render.TextureSurface) receiver;
                SurfaceTexture texture = (SurfaceTexture) argument;
                SurfaceTexture oldTexture = holder.surfaceTexture;
                Surface oldSurface = holder.surface;
                // The new surface is built and published to listeners before the old texture and
                // surface are released, so listeners move off the old surface before it becomes
                // invalid.
                Surface surface = new Surface(texture);
                holder.surfaceTexture = texture;
                holder.surface = surface;
                for (render.TextureSurface.Listener listener : holder.listeners) {
                    listener.onSurfaceChanged(surface);
                }
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
            }
            case 14: {
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) receiver;
                Context context = (Context) argument;
                initializer.getClass();
                Handler handler;
                // From API 28 the handler comes from createAsync on the main looper; older
                // versions use a plain main-looper Handler.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    handler = ProfileInstallerInitializer.Handler28Impl.createAsync(Looper.getMainLooper());
                } else {
                    handler = new Handler(Looper.getMainLooper());
                }
                // Math.max(1000, 1) is 1000, so the jitter is 0 to 999 ms and the action runs 5000
                // to 5999 ms later.
                int delayJitterMs = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new androidx.activity.TaggedAction(context, 17), delayJitterMs + 5000);
                return;
            }
            case 15:
                ((backup.Exporter) receiver).export((impl.Callback) argument);
                return;
            case 16:
                ((backup.Importer) receiver).load((impl.Callback) argument);
                return;
            case 17: {
                backup.DownloadTask holder = (backup.DownloadTask) receiver;
                impl.Callback callback = (impl.Callback) argument;
                try {
                    // The download goes to the file AppFiles.get(0) returns; a missing or
                    // zero-length result counts as failure and only a non-empty file leads to
                    // apply(0).
                    File file = AppFiles.get(0);
                    holder.fetch(file);
                    if (!file.exists() || file.length() <= 0) {
                        holder.report(helper.Notify.build(backup.Importer.Holder.INSTANCE.getMessage(), 2));
                    } else {
                        backup.DownloadTask.apply(0);
                    }
                    // Both outcomes of the check above still post the callback and finish the
                    // listener; only a thrown exception takes the error path.
                    callback.getClass();
                    App.post(new backup.CallbackRunnable(callback, 2));
                    holder.listener.finish();
                } catch (Throwable e) {
                    App.post(new backup.CallbackErrorRunnable(callback, e, 1));
                    holder.report(helper.Notify.build(backup.Importer.Holder.INSTANCE.getMessage(), 2));
                    e.printStackTrace();
                }
                return;
            }
            case 18:
                helper.Lists.sync((List) receiver, (List) argument);
                return;
            case 19: {
                SearchActivity activity = (SearchActivity) receiver;
                String keyword = (String) argument;
                adapter.RecordAdapter owner = activity.recordAdapter;
                // Keeps a most-recent-first history: a new keyword is inserted at the top, while a
                // repeated one is moved there and every row is refreshed because positions shift.
                int index = owner.items.indexOf(keyword);
                if (index == -1) {
                    owner.items.add(0, keyword);
                    owner.observable.notifyItemRangeInserted(0, 1);
                } else {
                    owner.items.remove(index);
                    owner.items.add(0, keyword);
                    owner.notifyItemRangeChanged(0, owner.items.size());
                }
                // The list is capped at eight entries; after inserting a ninth keyword, the oldest
                // at index 8 is dropped.
                if (owner.items.size() > 8) {
                    owner.items.remove(8);
                    owner.notifyItemRemoved(8);
                }
                adapter.RecordAdapter.OnChangeListener changeListener = owner.listener;
                int count = owner.getItemCount();
                ((SearchActivity) changeListener).onDataChanged(count);
                // The whole history is saved as JSON under "keyword" after each change, so the
                // stored list matches the adapter.
                setting.Prefs.put("keyword", App.instance.gson.toJson(owner.items));
                return;
            }
            case 20: {
                callback.ListCallback holder = (callback.ListCallback) receiver;
                List items = (List) argument;
                holder.owner.adapter.addAll(items);
                return;
            }
            case 21: {
                VideoCallback holder = (VideoCallback) receiver;
                List items = (List) argument;
                VideoActivity activity = holder.activity;
                activity.binding.resultView.setVisibility(View.VISIBLE);
                // Results are shown, the adapter gets the items, and a further update is scheduled
                // one second later.
                activity.resultAdapter.setItems(items);
                activity.scheduleUpdate(1000L);
                return;
            }
            case 22: {
                ErrorReporter holder = (ErrorReporter) receiver;
                // The argument is cast to Exception, so another Throwable type passed here fails
                // the cast.
                Throwable error = (Exception) argument;
                holder.logger.error(error.getMessage());
                return;
            }
            case 23:
                ((impl.Callback) receiver).error((String) argument);
                return;
            case 24: {
                js.JsTask holder = (js.JsTask) receiver;
                JSFunction function = (JSFunction) argument;

                // The request's result is converted before being passed as the single argument to
                // the JavaScript function.
                function.call(json.JsConverter.convert(holder.request.result));
                return;
            }
            default: {
                // Any kind without its own case ends up here, so the receiver must be a request
                // handler for those kinds.
                server.RequestHandler holder = (server.RequestHandler) receiver;
                net.Request request = (net.Request) argument;
                Logger logger = server.RequestHandler.LOGGER;
                holder.handle(request);
                return;
            }
        }
    }

    /**
     * Argument order differs from field order: the kind comes last.
     */
    public TaskRunnable(Object receiver, Object argument, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }
}
