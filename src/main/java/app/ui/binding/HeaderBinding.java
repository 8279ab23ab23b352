package app.ui.binding;

import android.view.View;

/** The header bar of the player screen. */
public final class HeaderBinding implements androidx.viewbinding.ViewBinding {

    public final View root;

    public HeaderBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
