package model;

/** A choice of a selector; selected marks the current one. */
public class Option {

    public final String name;
    /**
     * Mutable, so moving the selection flips flags on existing options.
     */
    public boolean selected;

    public Option(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }
}
