package collect;

/**
 * Read-only collections and their builders.
 */
public class ImmutableItems {

    public static class Builder {

        /** Grows by half plus one, or to the next power of two at or above the need. */
        public static int expandedCapacity(int oldCapacity, int minCapacity) {
            // A negative need means the required size has already overflowed int.
            if (minCapacity < 0) throw new IllegalArgumentException("cannot store more than MAX_VALUE elements");
            // For example, old 4 gives 7; a need of 10 then gives 16.
            int capacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (capacity < minCapacity) capacity = Integer.highestOneBit(minCapacity - 1) << 1;
            // A result past the int range turns negative and is capped at MAX_VALUE.
            return capacity < 0 ? Integer.MAX_VALUE : capacity;
        }
    }
}
