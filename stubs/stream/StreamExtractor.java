// Stand-in for the media library's MPEG transport stream extractor.
package stream;

import extractor.DataInput;
import extractor.SignatureExtractor;

import java.io.IOException;

/**
 * MPEG transport stream extractor stand-in: 188-byte packets, each starting with the sync byte
 * 0x47, so the first three packets start at 0, 188 and 376.
 */
public final class StreamExtractor extends SignatureExtractor {
    public StreamExtractor() {
        super(0, new byte[]{0x47});
    }

    @Override
    public boolean sniff(DataInput input) throws IOException {
        byte[] head = new byte[377];
        return input.peekFully(head, 0, head.length, true) && head[0] == 0x47 && head[188] == 0x47 && head[376] == 0x47;
    }
}
