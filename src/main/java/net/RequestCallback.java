package net;

/**
 * Told when a request is complete.
 */
public interface RequestCallback {
    /**
     * Takes no result; it only signals that the request has finished.
     */
    void onComplete();
}
