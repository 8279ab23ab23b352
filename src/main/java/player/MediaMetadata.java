package player;

/**
 * Descriptive data of the media item playing.
 */
public final class MediaMetadata {
    public final String title;

    /**
     * The title is stored as given; nothing here checks it for null.
     */
    public MediaMetadata(String title) {
        this.title = title;
    }
}
