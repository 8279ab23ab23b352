// Stand-in for androidx.room: the multi-instance invalidation client's state.
package androidx.room;

public class MultiInstanceInvalidationClient {
    /** The service, null until bound. */
    public IMultiInstanceInvalidationService service;
    /** The client id the service assigned. */
    public int clientId;
    /** The callback registered with the service. */
    public Object callback;
    /** The database name. */
    public String name;
    public InvalidationTracker invalidationTracker;
    public InvalidationTracker.Observer observer;
}
