/*
 * Holds a track's sample MIME type with its video width and height, all fixed once the object is
 * built.
 */
package player;

/**
 * The format of a track.
 */
public final class Format {
    public final String sampleMimeType;
    public final int width;
    public final int height;

    public Format(String sampleMimeType, int width, int height) {
        this.sampleMimeType = sampleMimeType;
        this.width = width;
        this.height = height;
    }
}
