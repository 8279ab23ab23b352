package events;

/**
 * Receives a result.
 */
public interface ResultListener {
    /**
     * The result arrives as an Object; the caller chooses its type.
     */
    void onResultReceived(Object result);
}
