package androidx.viewbinding;

import android.view.View;

/**
 * Gives access to a root {@link View}.
 */
public interface ViewBinding {
    /**
     * Returns the root {@link View}.
     */
    View getRoot();
}
