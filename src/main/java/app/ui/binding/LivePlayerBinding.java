/*
 * Groups the views of a live playback screen: two custom list views, nested bindings for channel
 * info, header and footer, the video views, and the loading and controls containers. The
 * constructor only stores what it is given, and getRoot returns the outer FrameLayout; nothing
 * here shows, hides or configures any view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.media3.ui.PlayerView;

import com.fongmi.android.tv.ui.custom.CustomLiveListView;

import tv.danmaku.ijk.media.player.ui.IjkVideoView;

public final class LivePlayerBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout root;
    public final CustomLiveListView channelList;
    public final FlexibleLayoutBinding channelInfo;
    public final ControlsBinding header;
    public final View headerHost;
    public final CustomLiveListView epgList;
    /**
     * Three playback views are held at once, an IjkVideoView and two media3 PlayerViews. The
     * binding does not choose among them, so the code that reads these fields decides which one is
     * active.
     */
    public final IjkVideoView player;
    public final LinearLayout controlsLayout;
    public final PlayerView playerView;
    public final PlayerView runtimePlayerView;
    public final FrameLayout loadingLayout;
    public final FooterBinding footer;

    public LivePlayerBinding(FrameLayout root, CustomLiveListView channelList, FlexibleLayoutBinding channelInfo, ControlsBinding header, View headerHost, CustomLiveListView epgList, IjkVideoView player, LinearLayout controlsLayout, PlayerView playerView, PlayerView runtimePlayerView, FrameLayout loadingLayout, FooterBinding footer) {
        this.root = root;
        this.channelList = channelList;
        this.channelInfo = channelInfo;
        this.header = header;
        this.headerHost = headerHost;
        this.epgList = epgList;
        this.player = player;
        this.controlsLayout = controlsLayout;
        this.playerView = playerView;
        this.runtimePlayerView = runtimePlayerView;
        this.loadingLayout = loadingLayout;
        this.footer = footer;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
