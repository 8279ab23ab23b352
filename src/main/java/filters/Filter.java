package filters;

/**
 * A filter with the rank its matches get.
 */
public final class Filter {
    /**
     * Stored as given; its range is not checked.
     */
    public final int rank;

    public Filter(int rank) {
        this.rank = rank;
    }
}
