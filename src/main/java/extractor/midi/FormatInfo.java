package extractor.midi;

/**
 * The format of a track, by MIME type.
 */
public final class FormatInfo {
    /**
     * May be null; isImageType returns false then.
     */
    public final String mimeType;

    public FormatInfo(String mimeType) {
        this.mimeType = mimeType;
    }
}
