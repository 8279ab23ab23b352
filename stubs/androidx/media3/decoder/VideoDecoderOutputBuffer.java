// Stand-in for media3-decoder: a decoded video frame.
package androidx.media3.decoder;

public class VideoDecoderOutputBuffer extends DecoderOutputBuffer {
}
