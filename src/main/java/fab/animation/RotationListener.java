package fab.animation;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.oOoOoOo0O0O0oO0o_2;

/**
 * Pre-draw listener that notifies the FAB implementation when the view's rotation changes.
 */
public final class RotationListener implements ViewTreeObserver.OnPreDrawListener {

    /**
     * Holds the rotation last reported, so a redraw only triggers an update when it changes.
     */
    public final oOoOoOo0O0O0oO0o_2 fab;

    public RotationListener(oOoOoOo0O0O0oO0o_2 fab) {
        this.fab = fab;
    }

    @Override
    public boolean onPreDraw() {
        final float rotation = fab.oOoOo0o0OoO0Oo0o.getRotation();
        if (fab.oOoO0OoO0oOo0oOo != rotation) {
            fab.oOoO0OoO0oOo0oOo = rotation;
            fab.oOoOo0o0OoO0Oo0o();
        }
        // Returning true lets the draw pass go on.
        return true;
    }
}
