package collect;

import java.util.ArrayList;
import java.util.List;

public class Lists {

    /** Splits a list into consecutive sublists of the given size; the last may be shorter. */
    public static <T> List<List<T>> partition(List<T> list, int size) {
        List<List<T>> parts = new ArrayList<>();
        // Each part is a copy; for example, 5 items by 2 gives parts of 2, 2 and 1.
        for (int i = 0; i < list.size(); i += size) parts.add(new ArrayList<>(list.subList(i, Math.min(i + size, list.size()))));
        return parts;
    }
}
