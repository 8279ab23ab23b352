/*
 * Builds the video screen in code, asks the site api for the video's detail and plays it. The
 * detail is split into flags, each with its own episodes; onFlagClick leaves only one flag active,
 * and onRefresh(String), onSwitch and onNext all end in onRefresh, which clamps the episode, plays
 * it, rebuilds the episode row and saves a history record. Clicks on the detail text and control
 * row go to VideoClickListener by position, and touches on the player go to the tap detector or,
 * in fullscreen, to the brightness and volume listener.
 */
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
import com.fongmi.android.tv.db.AppDatabase;
import com.fongmi.android.tv.player.Players;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import GridItems.RecordEntity;
import app.gesture.BrightnessVolumeListener;
import app.gesture.TapGestureListener;
import app.listeners.VideoClickListener;
import bean.Flag;
import bean.History;
import bean.Result;
import bean.Site;
import bean.Vod;
import c.x.b.R;
import dialog.FlagDialog;
import presenter.TitlePresenter;
import widget.FlagHolder;

/** Plays one video: its flags (sources), episodes, picture scale and layout. */
public class VideoActivity extends androidx.fragment.app.FragmentActivity implements FlagHolder.Listener, BrightnessVolumeListener.ScreenActions, TapGestureListener.TapActions {

    /** The control row: one view per click code 1 to 9, the flag control and the state text. */
    public static class Control {
        public final LinearLayout root;
        public final TextView action, replay, change, scale, layout, mode, opening, next, full, flag, state;

        Control(Activity activity) {
            root = new LinearLayout(activity);
            // The array needs at least eight entries, read as indexes 0 to 7; scale, mode and
            // state start empty and are filled by setScale, onModeChanged and the state updates.
            String[] words = activity.getResources().getStringArray(R.array.video_control);
            action = addText(root, words[0]);
            replay = addText(root, words[1]);
            change = addText(root, words[2]);
            scale = addText(root, "");
            layout = addText(root, words[3]);
            mode = addText(root, "");
            opening = addText(root, words[4]);
            next = addText(root, words[5]);
            full = addText(root, words[6]);
            flag = addText(root, words[7]);
            state = addText(root, "");
        }
    }

    /**
     * Lays the whole screen out in one vertical column: player, secondary view, control row,
     * title, description, then the flag, episode and result rows.
     */
    public static class Binding {
        public final LinearLayout root;
        public final TextView title, content;
        public final Control control;
        public final View playerView, secondaryView;
        public final LinearLayout resultView, flagView, episodeView;

        Binding(Activity activity) {
            root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            // Height 0 with weight 1 makes the player take whatever height the other rows leave.
            root.addView(playerView = new FrameLayout(activity), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            root.addView(secondaryView = new FrameLayout(activity));
            root.addView((control = new Control(activity)).root);
            root.addView(title = new TextView(activity));
            root.addView(content = new TextView(activity));
            root.addView(flagView = new LinearLayout(activity));
            root.addView(episodeView = new LinearLayout(activity));
            root.addView(resultView = new LinearLayout(activity));
        }
    }

    public Binding binding;
    public final Players player = new Players();
    public final History history = new History();
    public ArrayObjectAdapter resultAdapter;
    public final List<Flag> flags = new ArrayList<>();
    public Vod vod;
    /**
     * fullscreen is changed only in refreshLayout, together with the gesture listener's enabled
     * flag.
     */
    public boolean autoMode, locked, fullscreen;
    /**
     * Index into the active flag's episodes; it is kept across flag changes and clamped by
     * onRefresh, so it can briefly exceed a shorter list.
     */
    public int episode;
    /**
     * Index into the select_scale string array, which setScale reads by this value.
     */
    private int scale;
    private BrightnessVolumeListener gesture;

    /**
     * Packs every argument as an extra; of these, this class reads key, id and name.
     */
    public static void start(Activity activity, String key, String id, String name, String pic, String mark, boolean clear, boolean collect, boolean cast) {
        activity.startActivity(new Intent(activity, VideoActivity.class).putExtra("key", key).putExtra("id", id).putExtra("name", name).putExtra("pic", pic).putExtra("mark", mark).putExtra("clear", clear).putExtra("collect", collect).putExtra("cast", cast));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((binding = new Binding(this)).root);
        resultAdapter = new ArrayObjectAdapter(new TitlePresenter());
        new ItemBridgeAdapter(resultAdapter).attach(binding.resultView);
        binding.title.setText(getIntent().getStringExtra("name"));
        Control control = binding.control;
        // The array position is the code handed to VideoClickListener: content gets 0, action 1
        // and so on up to full at 9, and the player below gets 10, so reordering the array changes
        // what each view does.
        View[] views = {binding.content, control.action, control.replay, control.change, control.scale, control.layout, control.mode, control.opening, control.next, control.full};
        for (int i = 0; i < views.length; i++) views[i].setOnClickListener(new VideoClickListener(this, i));
        binding.playerView.setOnClickListener(new VideoClickListener(this, 10));
        binding.playerView.setContentDescription(getString(R.string.player));
        control.flag.setOnClickListener(view -> new FlagDialog(this).show());
        // Taps go to the tap listener; in fullscreen the brightness and volume listener takes the
        // touch instead, drags and taps alike, so a tap reaches only one of them.
        gesture = new BrightnessVolumeListener(this, binding.playerView);
        TapGestureListener tap = new TapGestureListener(this);
        binding.playerView.setOnTouchListener((view, event) -> {
            (fullscreen ? gesture.gestureDetector : tap.gestureDetector).onTouchEvent(event);
            return true;
        });
        // Attaching comes before onModeChanged reads the player's mode text and before any play
        // call.
        player.attach(getPlayerView(), binding.secondaryView);
        // Applies the starting scale 0 so the scale label has text from the start.
        setScale(scale);
        onModeChanged();
        // A pushed link (push_agent) has no site api to ask: its id is the URL, played as before.
        if (getSite().getApi().isEmpty()) player.play(getIntent().getStringExtra("id"));
        // Runs for pushed links too; the id is sent as ids with ac set to detail, the result is
        // cast to Result and given to setDetail, and the second callback does nothing.
        api.SiteApi.get(getSite(), value -> setDetail((Result) value), () -> {}, "ac", "detail", "ids", getIntent().getStringExtra("id"));
    }

    /**
     * Looks the site up by the key extra on every call; nothing is kept.
     */
    public Site getSite() {
        return api.VodConfig.Loader.INSTANCE.getSite(getIntent().getStringExtra("key"));
    }

    /** Takes the site's detail: shows the description, lists the flags and plays the first. */
    public void setDetail(Result result) {
        // An empty list leaves the screen as it is; only the first entry is used.
        if (result.getList().isEmpty()) return;
        vod = result.getList().get(0);
        // A null description becomes empty text rather than "null".
        binding.content.setText(getString(R.string.detail_content, Objects.toString(vod.getVodContent(), "")));
        if (vod.getVodPlayFrom() == null || vod.getVodPlayUrl() == null) return;
        // Both strings are split on the literal $$$ separator and paired by position, and parts
        // beyond the shorter list are dropped: from "a$$$b$$$c" with urls "u1$$$u2" gives two
        // flags, a and b.
        String[] from = vod.getVodPlayFrom().split("\\$\\$\\$"), urls = vod.getVodPlayUrl().split("\\$\\$\\$");
        for (int i = 0; i < from.length && i < urls.length; i++) {
            flags.add(new Flag(from[i], urls[i]));
            new FlagHolder(addText(binding.flagView, from[i]), from[i], this);
        }
        // Activating the first flag also plays it through onRefresh, with the episode at 0 on a
        // fresh screen.
        if (!flags.isEmpty()) onFlagClick(flags.get(0));
    }

    private static TextView addText(LinearLayout parent, CharSequence text) {
        TextView view = new TextView(parent.getContext());
        view.setText(text);
        view.setFocusable(true);
        parent.addView(view);
        return view;
    }

    /** Clicks no action code covers show or hide the controls. */
    public static void handleClick(VideoActivity activity, View view) {
        LinearLayout control = activity.binding.control.root;
        control.setVisibility(control.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public View getPlayerView() {
        return binding.playerView;
    }

    public Flag getFlag() {
        // Returns the first active flag, or null while none has been chosen.
        for (Flag flag : flags) if (flag.activated) return flag;
        return null;
    }

    /**
     * Plays the active flag's current episode from the start, lists that flag's episodes and
     * keeps the video in the watch history of the config in use.
     */
    public void onRefresh() {
        Flag flag = getFlag();
        // Nothing plays when no flag is active or the active one has no episodes, which also keeps
        // the clamp below from going negative.
        if (flag == null || flag.episodes.isEmpty()) return;
        // Clamps a stale index after a flag change: episode 7 on a flag with 5 episodes becomes 4.
        episode = Math.min(episode, flag.episodes.size() - 1);
        player.play(flag.getUrl(episode));
        binding.episodeView.removeAllViews();
        // The row is rebuilt on each refresh; each label captures its own index, stores it as the
        // episode and plays again through this method.
        for (int i = 0; i < flag.episodes.size(); i++) {
            int index = i;
            addText(binding.episodeView, flag.getName(i)).setOnClickListener(view -> {
                episode = index;
                onRefresh();
            });
        }
        // Until a detail has loaded, only playback and the episode row update and no history
        // record is saved.
        if (vod == null) return;
        RecordEntity record = new RecordEntity();
        // The key joins the site key and video id with "@@@", so site key "s1" and id "123" give
        // "s1@@@123".
        record.setKey(getIntent().getStringExtra("key") + "@@@" + getIntent().getStringExtra("id"));
        record.setCid(config.ConfigHolder.getCurrentId());
        record.setVodName(vod.getVodName());
        record.setVodPic(vod.getVodPic());
        record.setCreateTime(System.currentTimeMillis());
        record.setSiteName(getSite().getName());
        AppDatabase.get().getRecordDao().update(record);
    }

    /** A flag view was clicked: plays from that flag. */
    @Override
    public void onRefresh(String name) {
        // Matches by flag name; the first match wins and an unknown name does nothing.
        for (Flag flag : flags) if (flag.getFlag().equals(name)) {
            onFlagClick(flag);
            return;
        }
    }

    /** Makes the given flag the only active one and plays from it. */
    public void onFlagClick(Flag flag) {
        // Deactivates every other flag so getFlag finds only this one; the episode index carries
        // over and is clamped in onRefresh.
        for (Flag item : flags) item.activated = item == flag;
        onRefresh();
    }

    /** Moves to the flag after the active one. */
    public void onSwitch() {
        if (flags.isEmpty()) return;
        // With no active flag the loop ends at the list size and the modulo wraps to flag 0; with
        // three flags and the last one active, (2 + 1) % 3 also gives 0.
        int index = 0;
        while (index < flags.size() && !flags.get(index).activated) index++;
        onFlagClick(flags.get((index + 1) % flags.size()));
    }

    /** Plays the episode after the current one; the last has none. */
    @Override
    public void onNext() {
        Flag flag = getFlag();
        // Stops at the last episode: with 5 episodes and episode 4, 4 + 1 >= 5, so nothing
        // changes.
        if (flag == null || episode + 1 >= flag.episodes.size()) return;
        episode++;
        onRefresh();
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
        // scale must be a valid index into select_scale; a value outside it throws.
        binding.control.scale.setText(util.ResUtil.getStringArray(R.array.select_scale)[scale]);
    }

    /** Marks where the opening ends. */
    public void markPosition(long position) {
        history.setOpening(position);
    }

    /** Fullscreen hides everything but the player and hands its touches to brightness and volume. */
    public void refreshLayout(boolean fullscreen) {
        // Sets both in one step so the screen's fullscreen state and the listener's enabled flag
        // never differ.
        this.fullscreen = gesture.enabled = fullscreen;
        // The control row, player and secondary view are left as they are in both modes.
        int visibility = fullscreen ? View.GONE : View.VISIBLE;
        binding.title.setVisibility(visibility);
        binding.content.setVisibility(visibility);
        binding.flagView.setVisibility(visibility);
        binding.episodeView.setVisibility(visibility);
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
        // The state text is read when the posted task runs, so it shows the player's state after
        // the delay, not at the call.
        App.post(() -> binding.control.state.setText(player.getStateText()), delay);
    }

    /** A tap on the player works as a click on it. */
    @Override
    public void onSingleTap() {
        // Passes the player view, though handleClick only uses the activity's control row.
        handleClick(this, binding.playerView);
    }

    @Override
    public void onDoubleTap() {
        onFullscreen();
    }

    @Override
    public void onFullscreen() {
        setFullscreen(!fullscreen);
    }

    @Override
    public void onBrightnessChanged(int level) {
        // Shows the level as a percent, so 40 becomes "40%"; brightness and volume share the state
        // text and the later change wins.
        binding.control.state.setText(level + "%");
    }

    @Override
    public void onVolumeChanged(int level) {
        binding.control.state.setText(level + "%");
    }

    @Override
    public void onPlayPause() {
    }

    @Override
    public void onMute() {
    }

    @Override
    public void onLongPress() {
    }

    @Override
    public void onSpeedChanged(int offset) {
    }

    @Override
    public void onSeek(int offset) {
    }

    @Override
    public void onRotate() {
    }

    @Override
    public void onPrevious() {
    }
}
