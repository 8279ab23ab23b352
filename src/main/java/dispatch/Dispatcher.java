package dispatch;

/**
 * Hands work to its listeners.
 */
public final class Dispatcher {

    /**
     * Declares no methods, so any class can implement it.
     */
    public interface Listener {
    }
}
