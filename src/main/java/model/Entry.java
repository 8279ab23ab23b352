package model;

/** A list entry; the active one is the one in use. */
public class Entry {

    public final String name;
    /**
     * Mutable, so the active entry can change without rebuilding the list.
     */
    public boolean active;

    public Entry(String name, boolean active) {
        this.name = name;
        this.active = active;
    }
}
