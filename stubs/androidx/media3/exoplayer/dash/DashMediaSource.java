// Stand-in for media3: DashMediaSource, whose posted task reloads the manifest.
package androidx.media3.exoplayer.dash;

public class DashMediaSource {
    /** Default fallback target live offset in ms. */
    public static final int DEFAULT_FALLBACK_TARGET_LIVE_OFFSET_MS = 30000;

    public int manifestLoads;

    /** Starts loading the manifest again. */
    public void startLoadingManifest() {
        manifestLoads++;
    }
}
