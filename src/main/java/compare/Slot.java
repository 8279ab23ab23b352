package compare;

import java.util.Comparator;

/**
 * A comparator kept in a shared static field.
 */
public final class Slot<T> implements Comparator<T> {

    private final Comparator<T> comparator;

    /**
     * Every compare goes to this comparator; a null one throws NullPointerException on first use.
     */
    public Slot(Comparator<T> comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(T a, T b) {
        return comparator.compare(a, b);
    }
}
