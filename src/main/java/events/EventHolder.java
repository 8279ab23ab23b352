package events;

/**
 * An event waiting to be posted to the bus.
 */
public final class EventHolder {
    public final Object event;

    /**
     * Holds the event only; nothing here posts it.
     */
    public EventHolder(Object event) {
        this.event = event;
    }
}
