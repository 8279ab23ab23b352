package text;

/**
 * Parses captions carried in a stream.
 */
public interface CaptionParser {
    interface Factory {
        /** A factory that supports no format. */
        Factory UNSUPPORTED = mimeType -> false;

        /**
         * True when captions of this MIME type can be parsed.
         */
        boolean supportsFormat(String mimeType);
    }
}
