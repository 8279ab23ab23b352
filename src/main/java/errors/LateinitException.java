package errors;

/**
 * Thrown when a late-initialized property is read before it was set.
 */
public class LateinitException extends RuntimeException {

    /**
     * Unchecked, so callers do not have to declare it.
     */
    public LateinitException(String message) {
        super(message);
    }
}
