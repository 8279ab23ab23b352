package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.fongmi.android.tv.player.Players;

import app.ui.event.EventHandler;
import bean.Live;
import presenter.ItemPresenter;

/** Plays live channels. */
public class LiveActivity extends androidx.fragment.app.FragmentActivity {

    public Live channel;
    public final Players player = new Players();
    private final ItemPresenter.Callback reload = new EventHandler(this, 12);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }

    public void setChannel(Live channel) {
        this.channel = channel;
        // Setting a channel plays it straight away.
        onRefresh();
    }

    /** A live source was reloaded. */
    public void onReload(Live live) {
        // Each reloaded source is handed to the reload handler.
        reload.dispatch(live);
    }

    /** The channel group picked in the group list. */
    public GridItems.LiveItemHolder group;

    public void onItemClick(GridItems.LiveItemHolder item) {
        // This only keeps the group; nothing plays here.
        group = item;
    }

    /** Plays the channel again from its url. */
    public void onRefresh() {
        // channel must be set before this is called.
        player.play(channel.getUrl());
    }
}
