package subtitles;

import androidx.media3.decoder.DecoderOutputBuffer;

import java.util.List;

/**
 * A decoded subtitle output: its cues and their time.
 */
public class SubtitleBuffer extends DecoderOutputBuffer {
    public List cues;

    /**
     * Resets cues and time so the buffer can be reused.
     */
    public void clear() {
        cues = null;
        timeUs = 0;
    }
}
