package grouping;

/**
 * A group at an index; entries point at their group.
 */
public final class Group {
    public final int index;

    public Group(int index) {
        this.index = index;
    }

    /**
     * Ascending order: negative when first is smaller, zero when equal, positive otherwise.
     */
    public static int compareIndex(int first, int second) {
        return Integer.compare(first, second);
    }

    public static final class Entry {
        public final Group item;

        public Entry(Group item) {
            this.item = item;
        }
    }
}
