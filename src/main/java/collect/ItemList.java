package collect;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Read-only lists.
 */
public class ItemList {

    /** A read-only list of the first size elements of the array. */
    public static List fromArray(Object[] array, int size) {
        // Copies first, so later writes to the array do not show; a size past its length pads with
        // null.
        return Collections.unmodifiableList(Arrays.asList(Arrays.copyOf(array, size)));
    }
}
