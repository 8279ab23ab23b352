// Stand-in for androidx.leanback: ItemBridgeAdapter, here filling a ViewGroup with one presenter view per item.
package androidx.leanback.widget;

import android.view.ViewGroup;

public class ItemBridgeAdapter {

    private final ObjectAdapter adapter;
    private ViewGroup parent;

    public ItemBridgeAdapter(ObjectAdapter adapter) {
        this.adapter = adapter;
        adapter.registerObserver(this::refresh);
    }

    /** Shows the adapter's items in the given view group, and again after every change. */
    public ItemBridgeAdapter attach(ViewGroup parent) {
        this.parent = parent;
        refresh();
        return this;
    }

    private void refresh() {
        if (parent == null) return;
        // Every view is rebuilt on each change, unlike the library's recycling adapter.
        parent.removeAllViews();
        for (int i = 0; i < adapter.size(); i++) {
            Presenter presenter = adapter.getPresenter(adapter.get(i));
            Presenter.ViewHolder holder = presenter.onCreateViewHolder(parent);
            presenter.onBindViewHolder(holder, adapter.get(i));
            parent.addView(holder.view);
        }
    }
}
