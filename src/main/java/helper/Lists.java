package helper;

import java.util.List;

/**
 * List helpers.
 */
public final class Lists {

    /** Makes the target hold what the source holds. */
    public static void sync(List target, List source) {
        // Clearing first means an empty source leaves an empty target; the same list as both ends
        // empty.
        target.clear();
        target.addAll(source);
    }
}
