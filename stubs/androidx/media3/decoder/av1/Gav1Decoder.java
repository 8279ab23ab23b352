// Stand-in for media3's AV1 extension: the decoder's pool of output frames (no native decoding).
package androidx.media3.decoder.av1;

import androidx.media3.decoder.VideoDecoderOutputBuffer;

import java.util.ArrayDeque;

public class Gav1Decoder {
    public final ArrayDeque<VideoDecoderOutputBuffer> availableOutputBuffers = new ArrayDeque<>();

    /** Takes a shown frame back into the pool. */
    public void releaseOutputBuffer(VideoDecoderOutputBuffer buffer) {
        availableOutputBuffers.add(buffer);
    }
}
