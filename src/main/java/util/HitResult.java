package util;

import java.util.ArrayList;

/**
 * A pool of entries kept for reuse.
 */
public final class HitResult extends ArrayList<Object> {
    public final boolean ordered;

    public HitResult(int capacity, boolean ordered) {
        super(capacity);
        this.ordered = ordered;
    }
}
