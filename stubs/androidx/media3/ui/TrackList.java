// Stand-in for media3-ui: the track list of the track selection view.
package androidx.media3.ui;

public class TrackList {
    /** One track: its preference score, then two names that break ties. */
    public static final class Track {
        public final int score;
        public final String primaryName;
        public final String secondaryName;

        public Track(int score, String first, String second) {
            this.score = score;
            primaryName = first;
            secondaryName = second;
        }
    }
}
