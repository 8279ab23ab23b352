package lists;

import java.util.List;

/**
 * Runs a list of posted actions.
 */
public final class ListProcessor {

    /** Runs each runnable of the list in order. */
    public static void process(List list) {
        // Each item is cast to Runnable; a non-Runnable or a throwing run stops the items after
        // it.
        for (Object item : list) ((Runnable) item).run();
    }
}
