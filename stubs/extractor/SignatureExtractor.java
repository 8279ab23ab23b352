// Stand-in for the media library's extractors: the base that sniffs a signature at a fixed offset; reading samples is not rebuilt.
package extractor;

import extractor.midi.OutputSink;

import java.io.IOException;
import java.util.Arrays;

/**
 * A stand-in extractor: it accepts input holding its signature at a fixed offset and keeps the
 * output it is given. Reading samples is not rebuilt.
 */
public abstract class SignatureExtractor implements Extractor {
    public final int signatureOffset;
    public final byte[] signature;
    public OutputSink output;

    protected SignatureExtractor(int signatureOffset, byte[] signature) {
        this.signatureOffset = signatureOffset;
        this.signature = signature;
    }

    @Override
    public boolean sniff(DataInput input) throws IOException {
        byte[] head = new byte[signatureOffset + signature.length];
        if (!input.peekFully(head, 0, head.length, true)) {
            return false;
        }
        return Arrays.equals(Arrays.copyOfRange(head, signatureOffset, head.length), signature);
    }

    @Override
    public void init(OutputSink output) {
        this.output = output;
    }
}
