// Stand-in for media3-decoder: the base of a decoder's output buffers.
package androidx.media3.decoder;

public abstract class DecoderOutputBuffer {
    /** Presentation time of the output, in microseconds. */
    public long timeUs;

    /** Takes used output buffers back. */
    public interface Owner {
        void releaseOutputBuffer(DecoderOutputBuffer buffer);
    }
}
