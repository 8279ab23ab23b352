package validate;

/**
 * Thrown when a checked condition on a value does not hold.
 */
public class CheckException extends IllegalStateException {

    /**
     * A subclass of IllegalStateException, so it is unchecked and callers need not declare it.
     */
    public CheckException(String message) {
        super(message);
    }
}
