/*
 * Holds the update dialog's root layout and its four text views, all made by the caller and handed
 * in whole. getRoot returns the layout, so the binding can stand wherever a ViewBinding is
 * expected.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The update dialog's views: its version and description over the cancel and confirm buttons.
 */
public final class ControlsBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final TextView cancel;
    public final TextView confirm;
    public final TextView desc;
    public final TextView version;

    public ControlsBinding(LinearLayout root, TextView cancel, TextView confirm, TextView desc, TextView version, int variant) {
        this.root = root;
        this.cancel = cancel;
        this.confirm = confirm;
        this.desc = desc;
        this.version = version;
    }

    /**
     * Returns the LinearLayout given to the constructor.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
