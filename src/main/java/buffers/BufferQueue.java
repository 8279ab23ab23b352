package buffers;

import java.util.ArrayDeque;

/**
 * Buffers waiting to be played, in order.
 */
public final class BufferQueue extends ArrayDeque<Object> {
}
