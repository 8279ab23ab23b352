package holder;

/**
 * An option row; owner is the dialog it belongs to.
 */
public class OptionHolder {
    /**
     * Typed Object, so readers cast it to the dialog they expect.
     */
    public final Object owner;

    public OptionHolder(Object owner) {
        this.owner = owner;
    }
}
