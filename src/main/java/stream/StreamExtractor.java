package stream;

import extractor.SignatureExtractor;

/**
 * MPEG transport stream extractor stand-in: packets start with the sync byte 0x47.
 */
public final class StreamExtractor extends SignatureExtractor {
    public StreamExtractor() {
        super(0, new byte[]{0x47});
    }
}
