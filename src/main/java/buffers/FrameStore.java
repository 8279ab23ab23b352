/*
 * Holds decoded frames in a fixed-size array whose slots start null.
 */
package buffers;

/**
 * Holds decoded frames.
 */
public final class FrameStore {
    public final Object[] frames;

    public FrameStore(int capacity) {
        frames = new Object[capacity];
    }
}
