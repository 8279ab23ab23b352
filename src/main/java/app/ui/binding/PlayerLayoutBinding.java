/*
 * Collects the views of a player screen: two media3 PlayerViews, an IjkVideoView, a DanmakuView,
 * several leanback and custom grids, many TextViews, and three nested bindings. The constructor
 * only copies its arguments into fields, matching them by parameter rather than by position.
 * getRoot hands back the first ProgressLayout as the outermost view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;
import androidx.media3.ui.PlayerView;

import com.fongmi.android.tv.ui.custom.CustomHorizontalGridView;
import com.fongmi.android.tv.ui.custom.ProgressLayout;

import master.flame.danmaku.ui.widget.DanmakuView;

import tv.danmaku.ijk.media.player.ui.IjkVideoView;

public final class PlayerLayoutBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Outermost view, returned by getRoot. It is a different object from loadingLayout, although
     * both are ProgressLayouts.
     */
    public final ProgressLayout progressLayout;
    public final FrameLayout overlayFrame;
    public final NestedScrollView detailScroll;
    public final TextView clockText;
    public final TextView batteryText;
    public final TextView netText;
    public final TextView detailText;
    public final TextView hintText;
    public final TextView errorText;
    public final TextView durationView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView footerText;
    /**
     * Filled from the second ProgressLayout argument, progressLayout2, not the first.
     */
    public final ProgressLayout loadingLayout;
    public final DanmakuView danmakuView;
    public final VerticalGridView sideGrid;
    public final HorizontalGridView relatedGrid;
    /**
     * exoPlayerView and exoPlayerAlt come from the two PlayerView arguments, in that order. The
     * class keeps both alongside ijkPlayer and does not choose between them.
     */
    public final PlayerView exoPlayerView;
    public final PlayerView exoPlayerAlt;
    public final CustomHorizontalGridView castGrid;
    public final CustomHorizontalGridView episodeGrid;
    public final CustomHorizontalGridView sourceGrid;
    public final CustomHorizontalGridView optionGrid;
    public final CustomHorizontalGridView historyGrid;
    public final TextView speedText;
    public final TextView statusText;
    public final IjkVideoView ijkPlayer;
    /**
     * Nested bindings are stored as given, not created here. headerBinding takes the
     * PlayerControlBinding2 argument and controlsBinding takes the HeaderBinding one, so the field
     * names do not follow the type names.
     */
    public final PlayerControlBinding2 headerBinding;
    public final HeaderBinding controlsBinding;
    public final ProgressItemBinding progressBinding;

    /**
     * Parameters arrive in a different order from the fields. For example, the first two TextViews
     * become clockText and batteryText, textView3 becomes netText, and the last argument,
     * textView11, becomes statusText. Because most arguments share the TextView type, a reordered
     * call still compiles and binds the wrong views.
     */
    public PlayerLayoutBinding(ProgressLayout progressLayout, TextView textView, TextView textView2,
                               CustomHorizontalGridView castGrid, TextView textView3, TextView textView4,
                               PlayerControlBinding2 headerBinding, DanmakuView danmakuView, TextView textView5,
                               TextView textView6, HeaderBinding controlsBinding, CustomHorizontalGridView episodeGrid,
                               VerticalGridView verticalGridView, CustomHorizontalGridView sourceGrid,
                               IjkVideoView ijkPlayer, TextView textView7, TextView textView8,
                               CustomHorizontalGridView optionGrid, ProgressLayout progressLayout2,
                               CustomHorizontalGridView historyGrid, HorizontalGridView horizontalGridView,
                               TextView textView9, NestedScrollView nestedScrollView, TextView textView10,
                               PlayerView playerView, PlayerView playerView2, TextView speedText,
                               FrameLayout frameLayout, ProgressItemBinding progressBinding, TextView textView11) {
        this.progressLayout = progressLayout;
        this.overlayFrame = frameLayout;
        this.detailScroll = nestedScrollView;
        this.clockText = textView;
        this.batteryText = textView2;
        this.netText = textView3;
        this.detailText = textView4;
        this.hintText = textView5;
        this.errorText = textView6;
        this.durationView = textView7;
        this.titleView = textView8;
        this.subtitleView = textView9;
        this.footerText = textView10;
        this.loadingLayout = progressLayout2;
        this.danmakuView = danmakuView;
        this.sideGrid = verticalGridView;
        this.relatedGrid = horizontalGridView;
        this.exoPlayerView = playerView;
        this.exoPlayerAlt = playerView2;
        this.castGrid = castGrid;
        this.episodeGrid = episodeGrid;
        this.sourceGrid = sourceGrid;
        this.optionGrid = optionGrid;
        this.historyGrid = historyGrid;
        this.speedText = speedText;
        this.statusText = textView11;
        this.ijkPlayer = ijkPlayer;
        this.headerBinding = headerBinding;
        this.controlsBinding = controlsBinding;
        this.progressBinding = progressBinding;
    }

    @Override
    public final View getRoot() {
        return this.progressLayout;
    }
}
