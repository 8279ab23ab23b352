/*
 * Declares the one call a shared, counted resource must support.
 */
package refcount;

public interface Resource {
    void release();
}
