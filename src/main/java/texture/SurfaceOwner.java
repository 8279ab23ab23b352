package texture;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Owns a surface and its texture; listeners learn when they are released.
 */
public final class SurfaceOwner {
    public interface Listener {
        void onSurfaceReleased();
    }

    /**
     * Copy-on-write, so listeners can be added or removed while the list is being iterated.
     */
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
    public SurfaceTexture surfaceTexture;
    public Surface surface;
}
