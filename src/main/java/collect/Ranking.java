package collect;

import java.util.Comparator;

/**
 * An order over values.
 */
public abstract class Ranking<T> implements Comparator<T> {

    public static <T> Ranking<T> from(Comparator<T> comparator) {
        return new Ranking<T>() {
            @Override
            public int compare(T a, T b) {
                return comparator.compare(a, b);
            }
        };
    }
}
