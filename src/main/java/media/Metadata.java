package media;

import java.util.List;

/**
 * Metadata entries of the media playing.
 */
public final class Metadata {
    /**
     * A raw list; readers cast the entries they take.
     */
    public final List entries;

    public Metadata(List entries) {
        this.entries = entries;
    }
}
