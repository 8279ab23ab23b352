// Stand-in for androidx.appcompat: TooltipCompatHandler, which shows a view's tooltip.
package androidx.appcompat.widget;

public class oOoOoOoOo0Oo0o0o_2 {
    public boolean shown;
    public boolean fromTouch;

    /** Shows the tooltip; fromTouch tells whether a touch asked for it. */
    public void oOoOoOo0oOo0o0oO(boolean fromTouch) {
        this.shown = true;
        this.fromTouch = fromTouch;
    }
}
