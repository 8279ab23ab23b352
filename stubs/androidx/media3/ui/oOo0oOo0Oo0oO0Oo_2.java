// Stand-in for media3-ui: PlayerControlView, the player's controls with a settings popup.
package androidx.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import player.PlayerProgressHolder;

public class oOo0oOo0Oo0oO0Oo_2 extends FrameLayout {
    /** The playback speeds offered. */
    public static final float[] OoOoO0O0OoO0Oo0o = {0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};
    /** The player driven, or null. */
    public PlayerProgressHolder oOoOo0Oo0o0O0O0o;
    /** The settings popup. */
    public final PopupWindow OoOoOo0o0OoO0oOo;

    public oOo0oOo0Oo0oO0Oo_2(Context context) {
        super(context);
        OoOoOo0o0OoO0oOo = new PopupWindow(context);
    }

    /** Shows the controls when hidden, hides them when shown. */
    public static void oOoOoOoOoOoOoO0o(oOo0oOo0Oo0oO0Oo_2 view) {
        view.setVisibility(view.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    /** Brings every control up to date. */
    public void oOoOo0O0Oo0O0o0o() {
        requestLayout();
    }

    /** A click handler of a settings popup row. */
    public class OoOo0oO0o0o0oOo0_2 {
        public final oOo0oOo0Oo0oO0Oo_2 this$0$ = oOo0oOo0Oo0oO0Oo_2.this;
    }
}
