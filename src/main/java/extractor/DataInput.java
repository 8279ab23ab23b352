package extractor;

import extractor.midi.PositionSource;

import java.io.IOException;

/**
 * Input an extractor reads from.
 */
public interface DataInput extends PositionSource {

    /**
     * Reads length bytes into target at offset. Returns false when the input ended before the
     * first byte and allowEndOfInput is set; ending midway throws EOFException.
     */
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    /** Like readFully, without moving the read position; each peek goes on from the last. */
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;
}
