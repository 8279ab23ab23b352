package mp3;

public final class Mp3Reader {
    /** No reader flags. */
    public static final int DEFAULT_FLAGS = 0;
}
