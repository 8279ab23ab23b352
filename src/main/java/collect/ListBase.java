package collect;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ListBase {
    public static final Iter EMPTY_ITERATOR = new Iter(FixedList.EMPTY, 0);

    /** Iterates a fixed list from an index. */
    public static final class Iter implements Iterator<Object> {
        public final FixedList list;
        public int index;

        public Iter(FixedList list, int index) {
            this.list = list;
            this.index = index;
        }

        @Override
        public boolean hasNext() {
            return index < list.size();
        }

        @Override
        public Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            return list.get(index++);
        }
    }
}
