package events;

/**
 * An event bound for one listener.
 */
public final class EventDispatch {
    public final EventBus.Listener listener;
    public final Object event;

    /**
     * Both are stored as given; nothing here delivers the event.
     */
    public EventDispatch(EventBus.Listener listener, Object event) {
        this.listener = listener;
        this.event = event;
    }
}
