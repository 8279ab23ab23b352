package event;

/**
 * Tells subscribers that stored data of the given type changed.
 */
public final class UpdateEvent {

    /**
     * The type tells subscribers which stored data changed.
     */
    public final int type;

    public UpdateEvent(int type) {
        this.type = type;
    }
}
