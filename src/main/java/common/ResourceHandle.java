package common;

/**
 * A loaded resource; get() returns the object it holds.
 */
public interface ResourceHandle {

    /**
     * The result has no fixed type; callers cast it.
     */
    Object get();
}
