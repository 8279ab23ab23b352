package app.util;

import android.graphics.drawable.Drawable;

/**
 * A background drawable whose elevation overlay follows the elevation of the view's parents.
 */
public abstract class MaterialDrawable extends Drawable {

    /**
     * Holds the elevation and overlay provider the drawable is drawn with.
     */
    public final State layoutParams = new State();

    /**
     * Call after changing layoutParams so the drawable is drawn again.
     */
    public void notifyChanged() {
        invalidateSelf();
    }

    public static final class State {
        public OverlayProvider overlayProvider;
        public float elevation;
    }

    public static final class OverlayProvider {
        /** Set when the overlay depends on the parents' elevation. */
        public boolean pendingFlag;
    }
}
