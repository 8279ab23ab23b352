package video;

public final class VideoDefaults {
    /** No frames. */
    public static final long[] EMPTY = new long[0];
}
