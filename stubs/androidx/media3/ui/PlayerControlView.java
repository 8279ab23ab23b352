// Stand-in for media3-ui: PlayerControlView, the player's controls with a settings popup.
package androidx.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import player.PlayerProgressHolder;

public class PlayerControlView extends FrameLayout {
    /** The player driven, or null. */
    public PlayerProgressHolder player;
    /** The settings popup. */
    public final PopupWindow settingsWindow;

    public PlayerControlView(Context context) {
        super(context);
        settingsWindow = new PopupWindow(context);
    }

    /** Shows the controls when hidden, hides them when shown. */
    public static void toggleVisibility(PlayerControlView view) {
        view.setVisibility(view.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    /** Brings every control up to date. */
    public void updateAll() {
        // Only a layout is requested, where the library refreshes buttons, progress and tracks.
        requestLayout();
    }

    /** A click handler of a settings popup row. */
    public class SettingsRowListener {
        public final PlayerControlView controlView = PlayerControlView.this;
    }
}
