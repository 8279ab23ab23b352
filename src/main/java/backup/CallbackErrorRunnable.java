package backup;

/**
 * Tells a callback on the main thread that its task failed, with the error's message.
 */
public final class CallbackErrorRunnable implements Runnable {
    public final impl.Callback callback;
    public final Throwable error;
    public final int kind;

    public CallbackErrorRunnable(impl.Callback callback, Throwable error, int kind) {
        this.callback = callback;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only the message is passed on, and it is null when the error has none.
        callback.error(error.getMessage());
    }
}
