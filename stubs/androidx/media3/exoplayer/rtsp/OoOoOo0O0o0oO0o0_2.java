// Stand-in for media3: an RTSP media period, whose posted task finishes its preparation.
package androidx.media3.exoplayer.rtsp;

public class OoOoOo0O0o0oO0o0_2 {
    public boolean prepared;

    /** Finishes the period's preparation. */
    public static void oOoO0o0oOo0oO0Oo(OoOoOo0O0o0oO0o0_2 period) {
        period.prepared = true;
    }
}
