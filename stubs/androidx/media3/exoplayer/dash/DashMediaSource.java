// Stand-in for media3: DashMediaSource, whose posted task reloads the manifest.
package androidx.media3.exoplayer.dash;

public class DashMediaSource {
    public int manifestLoads;

    /** Starts loading the manifest again. */
    public void startLoadingManifest() {
        manifestLoads++;
    }
}
