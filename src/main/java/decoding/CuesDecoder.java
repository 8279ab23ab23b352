package decoding;

import androidx.media3.decoder.oOoOoOoOoOoOoO0o_2;

import java.util.ArrayDeque;

import content.input.ContentCommitHandler;

import subtitles.SubtitleBuffer;

/**
 * A subtitle decoder with a pool of two output buffers, each handed back on release.
 */
public class CuesDecoder {
    public final ArrayDeque<SubtitleBuffer> availableOutputBuffers = new ArrayDeque<>();

    public CuesDecoder() {
        for (int i = 0; i < 2; i++) availableOutputBuffers.add(new OutputBuffer(new ContentCommitHandler(this, 0)));
    }

    public static final class OutputBuffer extends SubtitleBuffer {
        private final oOoOoOoOoOoOoO0o_2.oOoOoOoOoOoOoO0o_3 owner;

        OutputBuffer(oOoOoOoOoOoOoO0o_2.oOoOoOoOoOoOoO0o_3 owner) {
            this.owner = owner;
        }

        public void release() {
            owner.oOo0oOo0Oo0oO0Oo(this);
        }
    }
}
