package render;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A surface over a texture; listeners learn when it is swapped or released.
 */
public final class TextureSurface {
    public interface Listener {
        void onSurfaceChanged(Surface surface);

        void onSurfaceReleased();
    }

    /**
     * Copy-on-write, so listeners can be added or removed during notification without
     * ConcurrentModificationException.
     */
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
    public SurfaceTexture surfaceTexture;
    public Surface surface;
}
