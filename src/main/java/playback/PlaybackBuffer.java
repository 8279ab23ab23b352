/*
 * Holds playback buffer state in public fields. reset clears the chunk size, duration, offset,
 * position and prepared flag, keeps the old chunk size in lastSize, and leaves size, flags, queue,
 * frameStore, closed and locked as they are.
 */
package playback;

import app.danmaku.hit.HitResult;

import buffers.FrameStore;
import buffers.BufferQueue;

public final class PlaybackBuffer {
    public BufferQueue queue = new BufferQueue();
    public HitResult pool = new HitResult(4, false);
    public FrameStore frameStore;
    public boolean prepared;
    public int size;
    public int lastSize;
    public int chunkSize;
    public int flags;
    public long durationMs;
    public long offsetMs;
    public long positionMs;
    public boolean closed;

    public boolean locked;

    /**
     * Reset the buffer.
     */
    public void reset() {
        // Remember the previous chunk size before clearing it
        lastSize = chunkSize;
        chunkSize = 0;
        durationMs = 0L;
        prepared = false;
        offsetMs = 0;
        positionMs = 0L;
        // Only the pool clear runs under this buffer's lock, not the field resets before it.
        synchronized (this) {
            pool.clear();
        }
    }
}
