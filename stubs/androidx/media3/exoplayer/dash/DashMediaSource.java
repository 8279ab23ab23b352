// Stand-in for media3: DashMediaSource, whose posted task reloads the manifest.
package androidx.media3.exoplayer.dash;

public class DashMediaSource {
    /** Default fallback target live offset in ms. */
    public static final int OoOo0o0oOo0O0O0o = 30000;

    public int manifestLoads;

    /** Starts loading the manifest again. */
    public void OoOo0O0oOo0Oo0o0() {
        manifestLoads++;
    }
}
