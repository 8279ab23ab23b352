package decoder;

import java.nio.ByteBuffer;

/**
 * Holds one sample to decode.
 */
public class InputBuffer {
    /** 0 keeps the data buffer, 1 lets it be replaced by a larger normal buffer. */
    public final int bufferReplacementMode;
    /**
     * Starts null, and timeUs starts at 0, until someone sets them.
     */
    public ByteBuffer data;
    public long timeUs;

    public InputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }
}
