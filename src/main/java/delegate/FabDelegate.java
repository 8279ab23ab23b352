package delegate;

/** Where a FAB implementation puts the padding its shadow needs. */
public interface FabDelegate {
    /**
     * One padding value per side, in the order left, top, right, bottom.
     */
    void setShadowPadding(int left, int top, int right, int bottom);
}
