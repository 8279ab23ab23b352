package app.ui.event;

/**
 * An operation of the player did not finish in time.
 */
public final class TimeoutError extends RuntimeException {
    /** 1 is release, 2 detaching a surface. */
    public final int timeoutOperation;

    public TimeoutError(int timeoutOperation) {
        // Any operation other than 1, including 2, gets the generic message.
        super(timeoutOperation == 1 ? "Player release timed out." : "Operation timed out.");
        this.timeoutOperation = timeoutOperation;
    }
}
