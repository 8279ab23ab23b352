package backup;

/**
 * Tells a callback on the main thread that its task succeeded.
 */
public final class CallbackRunnable implements Runnable {
    public final impl.Callback callback;
    public final int kind;

    public CallbackRunnable(impl.Callback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    /**
     * Reports success the same way for every kind.
     */
    @Override
    public void run() {
        callback.success();
    }
}
