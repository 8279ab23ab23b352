/*
 * Declares a one-method callback taking a single untyped value, so a lambda can supply it.
 */
package callback;

public final class Callbacks {
    public interface Callback {
        void accept(Object value);
    }
}
