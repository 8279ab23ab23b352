package media;

/**
 * One track's format: its size in pixels, -1 where unknown.
 */
public class Item {
    public final int width;
    public final int height;

    public Item(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The pixel count, or -1 when either side is unknown. */
    public int pixelCount() {
        // Either side -1 gives -1; 1920 by 1080 gives 2073600.
        return width == -1 || height == -1 ? -1 : width * height;
    }
}
