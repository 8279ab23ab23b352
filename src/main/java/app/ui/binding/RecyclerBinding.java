/*
 * Holds a CustomRecyclerView and its enclosing LinearLayout, plus a variant number chosen by the
 * caller. getRoot delegates to getContainer, and both switch on variant only to return root in
 * every branch. The variant value never changes which view is exposed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.fongmi.android.tv.ui.custom.CustomRecyclerView;

public final class RecyclerBinding implements androidx.viewbinding.ViewBinding {
    // Layout variant; every variant uses the same root.
    public final int variant;
    public final LinearLayout root;
    public final CustomRecyclerView recycler;

    public RecyclerBinding(LinearLayout root, CustomRecyclerView recycler, int variant) {
        this.variant = variant;
        this.root = root;
        this.recycler = recycler;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return getContainer();
            default:
                return getContainer();
        }
    }

    public final LinearLayout getContainer() {
        switch (variant) {
            case 0:
                return root;
            default:
                return root;
        }
    }
}
