// Stand-in for the media library's AAC (ADTS) extractor.
package elementary;

import extractor.DataInput;
import extractor.SignatureExtractor;

import java.io.IOException;

/**
 * AAC (ADTS) extractor stand-in: a frame starts with 12 sync bits and layer 0, which tells it
 * from an MP3 frame.
 */
public final class ElementaryExtractor extends SignatureExtractor {
    public ElementaryExtractor() {
        super(0, new byte[]{(byte) 0xFF});
    }

    @Override
    public boolean sniff(DataInput input) throws IOException {
        // Only two bytes are checked here; the library's sniff also skips ID3 and checks several
        // frames.
        byte[] head = new byte[2];
        return input.peekFully(head, 0, head.length, true) && (head[0] & 0xFF) == 0xFF && (head[1] & 0xF6) == 0xF0;
    }
}
