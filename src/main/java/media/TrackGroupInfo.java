package media;

/**
 * A group of tracks of the same content.
 */
public final class TrackGroupInfo {
    public final int length;

    public TrackGroupInfo(int length) {
        // Fixed at creation; nothing here checks that it is positive.
        this.length = length;
    }
}
