package results;

/**
 * The end of a task.
 */
public final class Outcome {
    public interface FailureListener {
        /**
         * Gets the exception that ended the task.
         */
        void onFailure(Exception e);
    }
}
