package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ItemBridgeAdapter;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.player.Players;

import java.util.ArrayList;
import java.util.List;

import bean.Flag;
import bean.History;
import c.x.b.R;
import presenter.TitlePresenter;

/** Plays one video: its flags (sources), episodes, picture scale and layout. */
public class VideoActivity extends androidx.fragment.app.oOoOoO0oOo0oO0O0 {

    public static class Control {
        public final LinearLayout root;
        public final View action;
        public final TextView mode, scale, state;

        Control(Activity activity) {
            root = new LinearLayout(activity);
            root.addView(action = new TextView(activity));
            root.addView(mode = new TextView(activity));
            root.addView(scale = new TextView(activity));
            root.addView(state = new TextView(activity));
        }
    }

    public static class Binding {
        public final LinearLayout root;
        public final TextView content;
        public final Control control;
        public final View playerView, secondaryView;
        public final LinearLayout resultView;

        Binding(Activity activity) {
            root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            root.addView(playerView = new FrameLayout(activity));
            root.addView(secondaryView = new FrameLayout(activity));
            root.addView((control = new Control(activity)).root);
            root.addView(content = new TextView(activity));
            root.addView(resultView = new LinearLayout(activity));
        }
    }

    public Binding binding;
    public final Players player = new Players();
    public final History history = new History();
    public ArrayObjectAdapter resultAdapter;
    public final List<Flag> flags = new ArrayList<>();
    public boolean autoMode, locked, fullscreen;
    public int episode;
    private int scale;

    public static void start(Activity activity, String key, String id, String name, String pic, String mark, boolean clear, boolean collect, boolean cast) {
        activity.startActivity(new Intent(activity, VideoActivity.class).putExtra("key", key).putExtra("id", id).putExtra("name", name).putExtra("pic", pic).putExtra("mark", mark).putExtra("clear", clear).putExtra("collect", collect).putExtra("cast", cast));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((binding = new Binding(this)).root);
        resultAdapter = new ArrayObjectAdapter(new TitlePresenter());
        new ItemBridgeAdapter(resultAdapter).attach(binding.resultView);
        binding.content.setText(getIntent().getStringExtra("name"));
        player.play(getIntent().getStringExtra("id"));
        player.attach(getPlayerView(), binding.secondaryView);
        onModeChanged();
    }

    /** Clicks no action code covers show or hide the controls. */
    public static void handleClick(VideoActivity activity, View view) {
        LinearLayout control = activity.binding.control.root;
        control.setVisibility(control.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public View getPlayerView() {
        return binding.playerView;
    }

    /** Plays the current video again from the start. */
    public void onRefresh() {
        player.play(player.url);
    }

    /** Makes the given flag the only active one and plays from it. */
    public void onFlagClick(Flag flag) {
        for (Flag item : flags) item.activated = item == flag;
        onRefresh();
    }

    /** Moves to the flag after the active one. */
    public void onSwitch() {
        if (flags.isEmpty()) return;
        int index = 0;
        while (index < flags.size() && !flags.get(index).activated) index++;
        onFlagClick(flags.get((index + 1) % flags.size()));
    }

    public void onNext() {
        episode++;
        onRefresh();
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
        binding.control.scale.setText(util.ResUtil.getStringArray(R.array.select_scale)[scale]);
    }

    /** Marks where the opening ends. */
    public void markPosition(long position) {
        history.setOpening(position);
    }

    /** Fullscreen hides everything but the player. */
    public void refreshLayout(boolean fullscreen) {
        this.fullscreen = fullscreen;
        int visibility = fullscreen ? View.GONE : View.VISIBLE;
        binding.content.setVisibility(visibility);
        binding.resultView.setVisibility(visibility);
    }

    public void setFullscreen(boolean fullscreen) {
        refreshLayout(fullscreen);
    }

    public void onModeChanged() {
        binding.control.mode.setText(player.getModeText());
    }

    /** Shows the player state after the delay. */
    public void scheduleUpdate(long delay) {
        App.post(() -> binding.control.state.setText(player.getStateText()), delay);
    }
}
