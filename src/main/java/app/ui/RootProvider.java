package app.ui;

import android.view.View;

/**
 * Gives the root view of a binding.
 */
public interface RootProvider {
    /**
     * The outermost view of the binding, which holds its other views.
     */
    View getRoot();
}
