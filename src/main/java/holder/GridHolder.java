package holder;

/**
 * A grid cell; owner is the selector it belongs to.
 */
public class GridHolder {
    /**
     * Typed Object, so readers cast it to the selector they expect.
     */
    public final Object owner;

    public GridHolder(Object owner) {
        this.owner = owner;
    }
}
