package subtitles;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns parsed cues into samples; all are kept, and those from the seek time on are written out.
 */
public class SubtitleReader {
    /**
     * One encoder is shared by every sample this reader builds.
     */
    public final CueEncoder cueEncoder = new CueEncoder();
    public final List<Sample> samples = new ArrayList<>();
    public final Output output;
    /** Where playback restarts; unset (C.TIME_UNSET) writes every sample. */
    public long seekTimeUs = -9223372036854775807L;

    public SubtitleReader(Output output) {
        this.output = output;
    }

    /**
     * seekTimeUs is not checked here; the caller picks which samples to pass.
     */
    public void writeToOutput(Sample sample) {
        output.sampleData(sample.data, sample.timeUs);
    }

    /** Receives the encoded samples. */
    public interface Output {
        void sampleData(byte[] data, long timeUs);
    }

    public static final class Sample {
        public final long timeUs;
        public final byte[] data;

        public Sample(long timeUs, byte[] data) {
            this.timeUs = timeUs;
            this.data = data;
        }
    }

    /** Writes cues as their duration, count and UTF texts. */
    public static final class CueEncoder {
        /**
         * Layout is an 8-byte duration, a 4-byte count, then each cue as writeUTF (2-byte length
         * plus bytes). For example, cues "a" and "bc" take 8 + 4 + 3 + 4 = 19 bytes.
         */
        public byte[] encode(List<CharSequence> cues, long durationUs) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (DataOutputStream out = new DataOutputStream(bytes)) {
                out.writeLong(durationUs);
                out.writeInt(cues.size());
                for (CharSequence cue : cues) out.writeUTF(cue.toString());
            } catch (IOException e) {
                // A cue over 65535 encoded bytes makes writeUTF throw and ends up here.
                throw new IllegalStateException(e);
            }
            // Read after the try block, once close has flushed the data stream.
            return bytes.toByteArray();
        }
    }
}
