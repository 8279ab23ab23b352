package refcount;

/**
 * A resource shared by counted references.
 */
public final class RefCounted {
    public int refCount;
    public Resource resource;

    public RefCounted(Resource resource, int refCount) {
        this.resource = resource;
        // Starts at the given count; releasing the resource at zero is left to callers.
        this.refCount = refCount;
    }
}
