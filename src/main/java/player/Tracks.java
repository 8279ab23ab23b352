package player;

import java.util.List;

/**
 * The tracks of the media playing.
 */
public final class Tracks {
    public final List<Format> formats;

    public Tracks(List<Format> formats) {
        // Holds the given list itself; later changes to it show here.
        this.formats = formats;
    }
}
