package app.ui.dispatch;

import com.fongmi.android.tv.ui.custom.CustomRecyclerView;

/** A view holder whose view is a scrolling list. */
public final class ListHolder {

    /**
     * The list is fixed at construction and never replaced.
     */
    public final CustomRecyclerView list;

    public ListHolder(CustomRecyclerView list) {
        this.list = list;
    }
}
