package drag;

import android.widget.OverScroller;

/** Moves a dragged view to where it settles. */
public class DragHelper {

    public final OverScroller scroller;

    public DragHelper(OverScroller scroller) {
        this.scroller = scroller;
    }

    /** Steps the settle animation; true while it still runs. */
    public boolean continueSettling() {
        // computeScrollOffset returns false once the animation is over. isFinished also stops the
        // loop on the final step.
        return scroller.computeScrollOffset() && !scroller.isFinished();
    }
}
