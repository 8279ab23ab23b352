package codec;

import player.Format;

/**
 * A codec the device offers: its name, the MIME type it decodes and whether it adapts to format
 * changes without being rebuilt.
 */
public final class CodecInfo {
    public final String name;
    public final String mimeType;
    public final boolean adaptive;

    public CodecInfo(String name, String mimeType, boolean adaptive) {
        this.name = name;
        this.mimeType = mimeType;
        this.adaptive = adaptive;
    }

    public boolean supportsFormat(Format format) {
        // An exact match of the MIME strings; a null sampleMimeType never matches.
        return mimeType.equals(format.sampleMimeType);
    }

    /** Whether the codec can switch to the format seamlessly; isNewFormat is not weighed here. */
    public boolean supportsAdaptation(Format format, boolean isNewFormat) {
        // A codec that is not adaptive always returns false.
        return adaptive && supportsFormat(format);
    }
}
