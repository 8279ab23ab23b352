/*
 * Routes the callbacks of many unrelated listener interfaces through one small object that holds
 * an integer kind and an untyped target. dispatch and invoke switch on kind to decide how to cast
 * target and what to do with the incoming value. The other callbacks ignore kind and cast target
 * straight to the one type they need, so an instance must be built with a target that matches the
 * interface it is handed to, or the cast throws ClassCastException. The dispatch branches update
 * screens with loaded results, and invoke forwards player events to each listener.
 */
package app.ui.event;

import android.view.Display;
import android.view.View;
import android.widget.ProgressBar;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRow;

import codec.CodecInfo;
import codec.CodecUtil;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.ui.activity.CollectActivity;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.fongmi.android.tv.ui.custom.CustomVerticalGridView;
import com.fongmi.android.tv.ui.custom.ProgressLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.tools.shell.Global;

/**
 * Shared callback for several listener types; {@link #kind} selects the behaviour.
 */
public final class EventHandler implements mediautil.ListenerSet.Event, CodecUtil.ScoreProvider, androidx.media3.exoplayer.rtsp.RtspClient.SessionInfoListener, render.FrameReleaseHelper.DisplayHelper.Listener, timing.TimeBase.Mapper, mediautil.Consumer, androidx.lifecycle.Observer, presenter.ItemPresenter.Callback, listener.FlagListener, ContextAction {

    /**
     * Selects the branch in dispatch and invoke: 10, 11 and 12 are the collect, home and live
     * screens, and any other value is the type fragment. In invoke, 0 to 3 pick metadata, cues,
     * parameters or video size, and any other value is tracks.
     */
    public final int kind;
    /**
     * The object each callback acts on. For invoke it is the event payload, not a listener.
     */
    public final Object target;

    @Override
    public final void dispatch(Object value) {
        int kind = this.kind;
        // Set to 1 only in the default branch, when the page counter reads 1 before this result is
        // applied.
        int firstPage = 0;
        switch (kind) {
            case 10: {
                CollectActivity collectActivity = (CollectActivity) this.target;
                bean.Result result = (bean.Result) value;
                ((fragment.CollectFragment) collectActivity.binding.pager.getAdapter().instantiateItem(collectActivity.binding.pager, 0)).addVideo(result.getList());
                ArrayObjectAdapter adapter = collectActivity.adapter;
                List<bean.Vod> list = result.getList();
                // Assumes a non-empty list, because the row's site comes from its first video.
                bean.Collect current = new bean.Collect(list.get(0).site, list);
                adapter.add(current);
                collectActivity.binding.pager.getAdapter().notifyDataSetChanged();
                return;
            }
            case 11: {
                HomeActivity homeActivity = (HomeActivity) this.target;
                bean.Result result = (bean.Result) value;
                homeActivity.result = result;
                ArrayList<bean.Type> types = new ArrayList<>();
                // Keeps only the types whose name equals a converted home category, in category
                // order. With categories A, B and types B, C, A, the result is A, B. A type that
                // matches two categories is added twice.
                for (String category : homeActivity.getHome().getCategories()) {
                    for (bean.Type type : result.getTypes()) {
                        if (utils.TextUtil.convert(category).equals(type.getTypeName())) {
                            types.add(type);
                        }
                    }
                }
                result.setTypes(types);
                // Saves each filter list under filter_<home key>_<type key>. The loop below reads
                // them back by type id, so a type picks up filters only when its id matches a
                // saved key.
                for (Map.Entry<String, List<bean.Filter>> entry : result.getFilters().entrySet()) {
                    setting.Prefs.put("filter_" + homeActivity.getHome().getKey() + "_" + entry.getKey(), App.instance.gson.toJson(entry.getValue()));
                }
                for (bean.Type type : result.getTypes()) {
                    String typeId = type.getTypeId();
                    type.setFilters(bean.Filter.arrayFrom(setting.Prefs.getString("filter_" + homeActivity.getHome().getKey() + "_" + typeId)));
                }
                // Keeps item 0 of the top adapter and replaces everything after it with the new
                // types.
                if (homeActivity.adapter.size() > 1) {
                    homeActivity.adapter.removeItems(1, homeActivity.adapter.size() - 1);
                }
                if (result.getTypes().size() > 0) {
                    homeActivity.adapter.addAll(1, result.getTypes());
                }
                homeActivity.updateFocus();
                homeActivity.pageAdapter.notifyDataSetChanged();
                fragment.HomeFragment homeFragment = homeActivity.getHomeFragment();
                int count = homeFragment.getFixedRows();
                // Drops every row past the fragment's fixed rows before the new result rows are
                // appended.
                if (homeFragment.adapter.size() > count) {
                    homeFragment.adapter.removeItems(count, homeFragment.adapter.size() - count);
                }
                bean.Style style = result.getStyle(api.VodConfig.Loader.INSTANCE.getHome().getStyle());
                // Splits the video list into rows that each hold as many items as the style's
                // column count. With 4 columns, 10 videos become rows of 4, 4 and 2.
                for (List row : collect.Lists.partition(result.getList(), layout.Grid.getColumn(style))) {
                    ArrayObjectAdapter rowAdapter = new ArrayObjectAdapter(new presenter.VodPresenter(homeFragment, style));
                    rowAdapter.addAll(row);
                    homeFragment.adapter.add(new ListRow(rowAdapter));
                }
                ((ProgressLayout) homeActivity.getHomeFragment().binding.progressLayout).setState(1);
                // Queued 200 ms after the rows are built.
                App.post(new task.UiTask(homeActivity, 0), 200L);
                return;
            }
            case 12: {
                LiveActivity liveActivity = (LiveActivity) this.target;
                bean.Live live = (bean.Live) value;
                // Refreshes only when a channel is open and its URL equals the updated live
                // source's URL. Otherwise nothing happens.
                if ((liveActivity.channel != null) && liveActivity.channel.getUrl().equals(live.getUrl())) {
                    liveActivity.onRefresh();
                    return;
                }
                return;
            }
            default: {
                fragment.TypeFragment typeFragment = (fragment.TypeFragment) this.target;
                bean.Result result = (bean.Result) value;
                // firstPage marks the first page; only then may the grid jump to the top.
                if (typeFragment.page.current == 1) {
                    firstPage = 1;
                }
                int size = result.getList().size();
                if (size > 0) {
                    // Folder browsing forces the list style. Otherwise the site resolves the style
                    // from the last parent, or from the bundle's style when no parent exists.
                    bean.Style style = result.getStyle(typeFragment.bundle.getBoolean("folder") == true ? new bean.Style("list") : api.VodConfig.Loader.INSTANCE.getSite(typeFragment.getKey()).resolveStyle(typeFragment.parents.isEmpty() ? ((bean.Style) typeFragment.bundle.getParcelable("style")) : typeFragment.getLastParent().style));
                    if ("list".equals(style.getType())) {
                        ArrayObjectAdapter adapter = typeFragment.adapter;
                        // List-style results are appended to the end of the adapter. Other styles
                        // go through addVideo with the resolved style.
                        adapter.addAll(adapter.size(), result.getList());
                    } else {
                        typeFragment.addVideo(result.getList(), style);
                    }
                }
                typeFragment.page.update(result);
                // A saved focus past position 0 hides the header, and one at position 0 or below
                // shows it.
                if ((typeFragment.focus != null) && typeFragment.focus.position > 0) {
                    ((CustomVerticalGridView) typeFragment.binding.recycler).hideHeader();
                }
                if ((typeFragment.focus != null) && typeFragment.focus.position < 1) {
                    ((CustomVerticalGridView) typeFragment.binding.recycler).showHeader();
                }
                // A saved focus position wins over jumping to the top. The jump also needs a first
                // page and keepPosition unset.
                if (typeFragment.focus != null) {
                    ((CustomVerticalGridView) typeFragment.binding.recycler).setSelectedPosition(typeFragment.focus.position);
                } else if ((firstPage != 0) && !typeFragment.keepPosition) {
                    ((CustomVerticalGridView) typeFragment.binding.recycler).moveToTop();
                }
                // Cleared so the saved position is restored only once.
                typeFragment.focus = null;
                // Load the next page while the grid is still short.
                if (typeFragment.page.enabled && (size != 0) && (typeFragment.adapter.size() < 5)) {
                    // The prefix increment advances the counter before it is sent, so after page 1
                    // the request is for "2" and current is already 2. This needs paging enabled
                    // and a non-empty batch, which stops the chain when a page comes back empty.
                    typeFragment.getVideo(typeFragment.getTypeId(), String.valueOf(++typeFragment.page.current));
                }
                ((ProgressBar) typeFragment.binding.progress.progressBar).setVisibility(View.GONE);
                return;
            }
        }
    }

    @Override
    public final void invoke(Object value) {
        // Hands the stored payload to one listener per call; the caller supplies each listener as
        // value.
        switch (this.kind) {
            case 0: {
                player.MediaMetadata metadata = (player.MediaMetadata) this.target;
                ((player.Player.Listener) value).onMediaMetadataChanged(metadata);
                return;
            }
            case 1: {
                List cues = (List) this.target;
                ((player.Player.Listener) value).onCues(cues);
                return;
            }
            case 2: {
                player.PlaybackParameters parameters = (player.PlaybackParameters) this.target;
                ((player.Player.Listener) value).onPlaybackParametersChanged(parameters);
                return;
            }
            case 3: {
                video.VideoSize videoSize = (video.VideoSize) this.target;
                ((player.Player.Listener) value).onVideoSizeChanged(videoSize);
                return;
            }
            default: {
                player.Tracks tracks = (player.Tracks) this.target;
                ((player.Player.Listener) value).onTracksChanged(tracks);
                return;
            }
        }
    }

    @Override
    public final void onResult(bean.Flag flag) {
        dialog.FlagDialog flagDialog = (dialog.FlagDialog) this.target;
        VideoActivity videoActivity = flagDialog.activity;
        // Skips the click only when auto mode is on and the flag is already active. The dialog
        // closes in every case.
        if (!videoActivity.autoMode || !flag.activated) {
            videoActivity.onFlagClick(flag);
        }
        flagDialog.close();
    }

    /**
     * The arguments are stored as given. kind matters only to dispatch and invoke.
     */
    public EventHandler(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object item) {
        ((collect.Batch.Handler) this.target).handle((model.Record) item);
    }

    /**
     * Recomputes the frame timing fields whenever the display changes.
     */
    public final void onDisplayChanged(Display display) {
        render.FrameReleaseHelper helper = (render.FrameReleaseHelper) this.target;
        long offset;
        if (display != null) {
            double refreshRate = display.getRefreshRate();
            // The vsync offset is 80% of the vsync duration.
            offset = (helper.vsyncDurationNs = (long) (1E09 / refreshRate)) * 80L / 100L;
        } else {
            mediautil.Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Without a display, both fields get this same value instead of a computed timing.
            offset = -9223372036854775807L;
            helper.vsyncDurationNs = -9223372036854775807L;
        }
        helper.vsyncOffsetNs = offset;
    }

    @Override
    public final int match(Object codec) {
        player.Format format = (player.Format) this.target;
        CodecInfo codecInfo = (CodecInfo) codec;
        return codecInfo.supportsFormat(format) && codecInfo.supportsAdaptation(format, false) ? 1 : 0;
    }

    @Override
    public final long adjust(long time) {
        return ((timing.TimeSource) this.target).convert(time);
    }

    @Override
    public final Object run(Context context) {
        return Global.initScope((Global) this.target, context);
    }
}
