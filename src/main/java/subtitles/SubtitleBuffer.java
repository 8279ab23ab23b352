package subtitles;

import androidx.media3.decoder.oOoOoOoOoOoOoO0o_2;

import java.util.List;

/**
 * A decoded subtitle output: its cues and their time.
 */
public class SubtitleBuffer extends oOoOoOoOoOoOoO0o_2 {
    public List cues;

    public void clear() {
        cues = null;
        timeUs = 0;
    }
}
