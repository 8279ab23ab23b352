package compare;

/**
 * Compares pairs in turn; the first pair that differs decides the result.
 */
public class CompareChain {
    /** A chain with nothing decided yet. */
    public static final CompareChain ORDERING = new CompareChain(0);
    /**
     * Shared constants with result -1 and 1; chains hand them back instead of making new ones.
     */
    public static final CompareChain LESS = new CompareChain(-1);
    public static final CompareChain GREATER = new CompareChain(1);
    public final int result;

    public CompareChain(int result) {
        this.result = result;
    }

    /** Goes on with the sign of a comparison already made. */
    public CompareChain withDirection(int comparison) {
        // Once a pair has differed, every later comparison is ignored, so earlier pairs take
        // priority.
        if (result != 0) {
            return this;
        }
        // Only the sign is kept: 42 becomes GREATER (1) and -7 becomes LESS (-1).
        return comparison < 0 ? LESS : comparison > 0 ? GREATER : this;
    }

    public CompareChain compareLong(long first, long second) {
        return withDirection(Long.compare(first, second));
    }

    public CompareChain compareNext(long first, long second) {
        return compareLong(first, second);
    }

    /**
     * Negative, zero or positive, as a Comparator returns. 0 means every pair was equal.
     */
    public int toResult() {
        return result;
    }
}
