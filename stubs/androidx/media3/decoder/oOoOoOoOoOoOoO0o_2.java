// Stand-in for media3-decoder: an output buffer that goes back to its owner once used.
package androidx.media3.decoder;

public abstract class oOoOoOoOoOoOoO0o_2 extends DecoderOutputBuffer {

    /** Takes used output buffers back. */
    public interface oOoOoOoOoOoOoO0o_3 {
        void oOo0oOo0Oo0oO0Oo(oOoOoOoOoOoOoO0o_2 buffer);
    }
}
