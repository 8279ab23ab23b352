// Stand-in for androidx.media3 exoplayer-rtsp: the RTSP client, here only its listener type.
package androidx.media3.exoplayer.rtsp;

public class RtspClient {

    /** Listener of the RTSP client; implementers take its messages through their own methods. */
    public interface SessionInfoListener {
    }
}
