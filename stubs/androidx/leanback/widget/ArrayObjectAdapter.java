// Stand-in for androidx.leanback: ArrayObjectAdapter, an ObjectAdapter over a list.
package androidx.leanback.widget;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ArrayObjectAdapter extends ObjectAdapter {

    private final List<Object> items = new ArrayList<>();

    public ArrayObjectAdapter(PresenterSelector selector) {
        super(selector);
    }

    public ArrayObjectAdapter(Presenter presenter) {
        super(item -> presenter);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object get(int position) {
        return items.get(position);
    }

    public int indexOf(Object item) {
        return items.indexOf(item);
    }

    public void add(Object item) {
        items.add(item);
        notifyChanged();
    }

    public void addAll(int index, Collection<?> list) {
        items.addAll(index, list);
        notifyChanged();
    }

    /** Appends the given items at the end. */
    public void addAll(Collection<?> list) {
        addAll(items.size(), list);
    }

    /** Replaces all items with the given ones. */
    public void setItems(Collection<?> list) {
        items.clear();
        items.addAll(list);
        notifyChanged();
    }

    /** Tells observers that count items from start have changed. */
    public void updateRange(int start, int count) {
        // Start and count are ignored, so this reports a whole change where the library reports
        // only that range.
        notifyChanged();
    }

    public void removeItems(int position, int count) {
        items.subList(position, position + count).clear();
        notifyChanged();
    }
}
