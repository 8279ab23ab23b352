package app.image.bitmap;

/**
 * An image output buffer of a bitmap decoder.
 */
public final class BitmapOutputBuffer extends OutputBuffer {
    /**
     * The decoder this buffer belongs to, fixed at construction.
     */
    public final BitmapDecoder owner;

    public BitmapOutputBuffer(BitmapDecoder owner) {
        this.owner = owner;
    }
}
