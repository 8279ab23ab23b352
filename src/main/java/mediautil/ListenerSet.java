package mediautil;

/**
 * Listeners that get the same events.
 */
public final class ListenerSet {
    /** An event sent to each listener. */
    public interface Event {
        /**
         * The listener arrives as Object, so the event casts it before calling.
         */
        void invoke(Object listener);
    }
}
