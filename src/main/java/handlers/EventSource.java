package handlers;

import java.util.List;

/**
 * Sources of events and their handlers.
 */
public final class EventSource {
    /** Hears the result of a permission request. */
    public interface Handler {
        /**
         * The lists are raw, so implementers cast their elements.
         */
        void updateVisibility(boolean allGranted, List grantedList, List deniedList);
    }
}
