package events;

public final class SessionEvents {
    /** Tells a session which of its two controllers to notify. */
    public interface Dispatcher {
        void notifyPrimary();

        void notifySecondary();
    }
}
