// Stand-in for androidx.appcompat: TooltipCompatHandler, which shows a view's tooltip.
package androidx.appcompat.widget;

public class TooltipCompatHandler {
    public boolean shown;
    public boolean fromTouch;

    /** Shows the tooltip; fromTouch tells whether a touch asked for it. */
    public void show(boolean fromTouch) {
        this.shown = true;
        this.fromTouch = fromTouch;
    }
}
