// Stand-in for androidx.leanback: ListRow, one row holding its own item adapter.
package androidx.leanback.widget;

public class ListRow {

    private final ObjectAdapter adapter;

    public ListRow(ObjectAdapter adapter) {
        this.adapter = adapter;
    }

    public final ObjectAdapter getAdapter() {
        return adapter;
    }
}
