package observe;

/**
 * Sends one event to each of its listeners.
 */
public final class Broadcaster {
    /** Delivers the event to one listener. */
    public interface Receiver {
        /**
         * Called once per listener, with that listener as Object.
         */
        void invoke(Object listener);
    }
}
