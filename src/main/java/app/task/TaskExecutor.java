package app.task;

/**
 * A task whose result is handed to a callback.
 */
public interface TaskExecutor {
    /**
     * The result is untyped, and the callback receives it as Object too.
     */
    Object getResult();

    interface Callback {
        void onResult(Object result);
    }
}
