/*
 * Checks the FAB view's rotation before each draw and caches the last seen angle in fab.rotation,
 * so updateFromViewRotation runs only when the angle changes.
 */
package fab.animation;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

/**
 * Pre-draw listener that notifies the FAB implementation when the view's rotation changes.
 */
public final class RotationListener implements ViewTreeObserver.OnPreDrawListener {

    public final FloatingActionButtonImpl fab;

    public RotationListener(FloatingActionButtonImpl fab) {
        this.fab = fab;
    }

    @Override
    public boolean onPreDraw() {
        final float rotation = fab.view.getRotation();
        if (fab.rotation != rotation) {
            fab.rotation = rotation;
            fab.updateFromViewRotation();
        }
        // Returning true lets the current draw pass go ahead.
        return true;
    }
}
