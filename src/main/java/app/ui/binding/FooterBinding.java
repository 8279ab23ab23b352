package app.ui.binding;

import android.view.View;

/** The footer bar of the live screen. */
public final class FooterBinding implements androidx.viewbinding.ViewBinding {

    public final View root;

    public FooterBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
