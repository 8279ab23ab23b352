/*
 * Shows an array as a List without copying it. AbstractList supplies the rest, so set, add and
 * remove throw UnsupportedOperationException, while writes to items still show through.
 */
package collect;

import java.util.AbstractList;

/**
 * A read-only list over an array.
 */
public final class FixedList extends AbstractList<Object> {
    public static final FixedList EMPTY = new FixedList(new Object[0]);
    public final Object[] items;

    public FixedList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
