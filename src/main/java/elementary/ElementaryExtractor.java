package elementary;

import extractor.SignatureExtractor;

/**
 * AAC (ADTS) extractor stand-in: frames start with the 0xFF sync byte.
 */
public final class ElementaryExtractor extends SignatureExtractor {
    public ElementaryExtractor() {
        super(0, new byte[]{(byte) 0xFF});
    }
}
