// Stand-in for androidx.appcompat: Toolbar, an action bar view.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Toolbar extends FrameLayout {

    public boolean overflowShown;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the overflow menu (the toolbar's posted runnable). */
    public void showOverflowMenu() {
        // Only sets a flag here; the library opens the overflow menu.
        overflowShown = true;
        requestLayout();
    }
}
