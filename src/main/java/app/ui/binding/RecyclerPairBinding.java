/*
 * Binds two CustomRecyclerView instances, one of which serves as the root.
 */
package app.ui.binding;

import android.view.View;

import com.fongmi.android.tv.ui.custom.CustomRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerPairBinding implements ViewBinding {

    // Layout variant; every variant uses the same root list.
    public final int type;

    public final CustomRecyclerView list;

    public final CustomRecyclerView secondList;

    /**
     * Always yields list through rootList; secondList is never returned as the root, whatever
     * value type holds.
     */
    @Override
    public final View getRoot() {
        switch (this.type) {
            case 0:
                return rootList();
            default:
                return rootList();
        }
    }

    public final CustomRecyclerView rootList() {
        switch (this.type) {
            case 0:
                return this.list;
            default:
                return this.list;
        }
    }

    /**
     * type is stored as given; neither getRoot nor rootList treats any value as invalid.
     */
    public RecyclerPairBinding(CustomRecyclerView list, CustomRecyclerView secondList, int i) {
        this.type = i;
        this.list = list;
        this.secondList = secondList;
    }
}
