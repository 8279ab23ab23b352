package decoder;

import androidx.media3.decoder.DecoderOutputBuffer;

/**
 * A decoder with fixed pools of input and output buffers. The decode thread is not rebuilt: a
 * subclass's decode is called by whoever drives it.
 */
public abstract class BaseDecoder {
    public final InputBuffer[] availableInputBuffers;
    public final DecoderOutputBuffer[] availableOutputBuffers;

    /**
     * The arrays passed in become the pools and are filled in place; their lengths set the pool
     * sizes.
     */
    protected BaseDecoder(InputBuffer[] inputBuffers, DecoderOutputBuffer[] outputBuffers) {
        availableInputBuffers = inputBuffers;
        availableOutputBuffers = outputBuffers;
        for (int i = 0; i < inputBuffers.length; i++) {
            // Called from the superclass constructor, so a subclass's own fields are not yet set
            // when its factory runs.
            inputBuffers[i] = createInputBuffer();
        }
        for (int i = 0; i < outputBuffers.length; i++) {
            outputBuffers[i] = createOutputBuffer();
        }
    }

    public abstract InputBuffer createInputBuffer();

    public abstract DecoderOutputBuffer createOutputBuffer();

    public abstract DecodeException createUnexpectedDecodeException(Throwable error);

    /** Decodes input into output; returns the failure, or null on success. */
    public abstract DecodeException decode(InputBuffer inputBuffer, DecoderOutputBuffer outputBuffer, boolean reset);

    public abstract String getName();
}
