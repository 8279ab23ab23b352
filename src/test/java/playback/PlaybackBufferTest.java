/*
 * Checks which PlaybackBuffer fields reset() clears and which it keeps.
 */
package playback;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaybackBufferTest {

    @Test
    public void resetKeepsTheLastChunkSizeAndLeavesSizeAndFlagsAlone() {
        PlaybackBuffer buffer = new PlaybackBuffer();
        buffer.size = 9;
        buffer.chunkSize = 512;
        buffer.flags = 3;
        buffer.durationMs = buffer.offsetMs = buffer.positionMs = 400;
        buffer.prepared = buffer.closed = buffer.locked = true;
        buffer.pool.add("entry");
        // Expected result: chunkSize 512 moves into lastSize, chunk size and the three timings go
        // to 0, prepared becomes false and the pool empties, while size, flags, closed and locked
        // keep their values.
        buffer.reset();
        assertEquals(512, buffer.lastSize);
        assertEquals(0, buffer.chunkSize + buffer.durationMs + buffer.offsetMs + buffer.positionMs);
        assertFalse(buffer.prepared);
        assertTrue(buffer.pool.isEmpty());
        assertEquals(9, buffer.size);
        assertEquals(3, buffer.flags);
        assertTrue(buffer.closed && buffer.locked);
    }
}
