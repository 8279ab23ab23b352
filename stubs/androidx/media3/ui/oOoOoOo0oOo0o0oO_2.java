// Stand-in for media3-ui: the track list of the track selection view.
package androidx.media3.ui;

public class oOoOoOo0oOo0o0oO_2 {
    /** One track: its preference score, then two names that break ties. */
    public static final class oOoOoOo0oOo0o0oO_3 {
        public final int oOo0oOo0Oo0oO0Oo;
        public final String oOoOoOo0oOo0o0oO;
        public final String oOoOoOo0O0O0oO0o;

        public oOoOoOo0oOo0o0oO_3(int score, String first, String second) {
            oOo0oOo0Oo0oO0Oo = score;
            oOoOoOo0oOo0o0oO = first;
            oOoOoOo0O0O0oO0o = second;
        }
    }
}
