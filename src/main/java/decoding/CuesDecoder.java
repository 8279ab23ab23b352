/*
 * Keeps two reusable subtitle output buffers in a queue; each buffer stores an owner and hands
 * itself to it on release.
 */
package decoding;

import androidx.media3.decoder.DecoderOutputBuffer;

import java.util.ArrayDeque;

import content.input.ContentCommitHandler;

import subtitles.SubtitleBuffer;

/**
 * A subtitle decoder with a pool of two output buffers, each handed back on release.
 */
public class CuesDecoder {
    public final ArrayDeque<SubtitleBuffer> availableOutputBuffers = new ArrayDeque<>();

    public CuesDecoder() {
        // Each buffer gets its own owner object built from this decoder with code 0.
        for (int i = 0; i < 2; i++) availableOutputBuffers.add(new OutputBuffer(new ContentCommitHandler(this, 0)));
    }

    public static final class OutputBuffer extends SubtitleBuffer {
        private final DecoderOutputBuffer.Owner owner;

        OutputBuffer(DecoderOutputBuffer.Owner owner) {
            this.owner = owner;
        }

        /**
         * Does not touch the queue itself; returning the buffer goes through the owner.
         */
        public void release() {
            owner.releaseOutputBuffer(this);
        }
    }
}
