/*
 * Plays what another device cast here, in views built in code. It starts the player on the
 * intent's url and shows only the view of the engine in use. Four controls (the mode label, the
 * two texts from the cast_control array and the seek bar) share CastClickListener, told apart by
 * an index from 0 to 3. onModeChanged stores the engine choice, and handleClick flips the play
 * state and mirrors it in the view's activated state.
 */
package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fongmi.android.tv.player.Players;
import com.fongmi.android.tv.ui.custom.CustomSeekView;
import com.fongmi.android.tv.ui.custom.CustomUpDownView;

import app.listeners.CastClickListener;
import app.ui.binding.PlayerControlBinding;
import c.x.b.R;

/** Plays what another device cast to this one, with a small control bar. */
public class CastActivity extends androidx.fragment.app.FragmentActivity {

    public static class Binding {
        public final LinearLayout root;
        public final FrameLayout primary, secondary;
        public final PlayerControlBinding control;

        Binding(CastActivity activity) {
            root = new LinearLayout(activity);
            root.addView(primary = new FrameLayout(activity));
            root.addView(secondary = new FrameLayout(activity));
            LinearLayout left = new LinearLayout(activity), right = new LinearLayout(activity);
            control = new PlayerControlBinding(left, right, new TextView(activity), new TextView(activity), new TextView(activity), new TextView(activity), new TextView(activity), new CustomSeekView(activity), new CustomUpDownView(activity), new CustomUpDownView(activity), new TextView(activity));
            // The cast_control array must hold at least two entries: the first labels firstText
            // and the second labels thirdText.
            String[] words = activity.getResources().getStringArray(R.array.cast_control);
            control.firstText.setText(words[0]);
            control.thirdText.setText(words[1]);
            // The bar's order is fixed by these calls: mode label, first word, second word, then
            // seek bar.
            left.addView(control.secondText);
            left.addView(control.firstText);
            left.addView(control.thirdText);
            left.addView(control.seekView);
            root.addView(left);
        }
    }

    public Binding binding;
    public final Players player = new Players();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is assigned before play and attach because getPrimaryView and getSecondaryView
        // read it.
        setContentView((binding = new Binding(this)).root);
        // A missing url extra passes null, which leaves the player with no source while still
        // marking it as playing.
        player.play(getIntent().getStringExtra("url"));
        // Mode 0 shows the primary view and hides the secondary; mode 1 swaps them.
        player.attach(getPrimaryView(), getSecondaryView());
        // Shows MODES[mode], which is Exo on a freshly made player.
        binding.control.secondText.setText(player.getModeText());
        // The index passed with this activity is how the shared listener tells which control
        // fired.
        binding.control.secondText.setOnClickListener(new CastClickListener(this, 0));
        binding.control.firstText.setOnClickListener(new CastClickListener(this, 1));
        binding.control.thirdText.setOnClickListener(new CastClickListener(this, 2));
        binding.control.seekView.setOnClickListener(new CastClickListener(this, 3));
    }

    public View getPrimaryView() {
        return binding.primary;
    }

    public View getSecondaryView() {
        return binding.secondary;
    }

    /** Keeps the engine chosen for casts. */
    public void onModeChanged() {
        // Stores the raw index, 0 for Exo and 1 for Ijk.
        setting.Prefs.put("cast_mode", player.mode);
    }

    /** Play and pause share one handler: a click swaps between them. */
    public static void handleClick(CastActivity activity, View view) {
        // play leaves playing true, so the first click sets it to false and clears activated; the
        // next click sets both back.
        activity.player.playing = !activity.player.playing;
        view.setActivated(activity.player.playing);
    }
}
