package listeners;

/**
 * Takes values one at a time.
 */
public interface ValueListener {
    /**
     * Takes Object, so implementers cast to the type they expect.
     */
    void accept(Object value);
}
