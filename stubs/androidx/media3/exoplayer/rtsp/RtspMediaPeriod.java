// Stand-in for media3: an RTSP media period, whose posted task finishes its preparation.
package androidx.media3.exoplayer.rtsp;

public class RtspMediaPeriod {
    public boolean prepared;

    /** Finishes the period's preparation. */
    public static void maybeFinishPrepare(RtspMediaPeriod period) {
        period.prepared = true;
    }
}
