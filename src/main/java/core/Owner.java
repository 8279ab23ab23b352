package core;

/**
 * Whoever a cell belongs to, by id.
 */
public final class Owner {
    public final long id;

    /**
     * The id is final once the object is made.
     */
    public Owner(long id) {
        this.id = id;
    }
}
