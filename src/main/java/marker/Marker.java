package marker;

/**
 * A labelled mark at an index.
 */
public final class Marker {
    public final int index;
    public final String text;

    /**
     * Both fields are fixed; a new label means a new marker.
     */
    public Marker(int index, String text) {
        this.index = index;
        this.text = text;
    }
}
