/*
 * Drives StreamDataSource over a ten-byte fake stream that counts seeks and can be made to fail.
 * The checks cover which reads need a seek and what readAt returns at the end, past it and after
 * an I/O error.
 */
package media;

import static org.junit.Assert.*;

import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreamDataSourceTest {
    /**
     * position is the fake stream's cursor, seeks counts seek calls, and failing makes read throw.
     */
    int position, seeks;
    boolean failing;

    /** Ten bytes 0..9. */
    final MediaStreams.ListAdapter stream = new MediaStreams.ListAdapter() {
        public void seek(long to) { seeks++; position = (int) to; }
        public int available() { return 10 - position; }
        public int read(byte[] buffer, int offset, int length) throws IOException {
            if (failing) throw new IOException();
            // Each byte equals its stream offset, so the buffer contents show where a read
            // started.
            for (int i = 0; i < length; i++) buffer[offset + i] = (byte) position++;
            return length;
        }
    };

    @Test
    public void readsSeekOnJumpsStopAtTheEndAndSeekAgainAfterAnError() {
        StreamDataSource source = new StreamDataSource(stream);
        byte[] buffer = new byte[20];
        assertEquals(4, source.readAt(0, buffer, 0, 4));
        // At 4, 20 bytes are asked for but only 10 − 4 = 6 remain; the last of them, buffer[5], is
        // byte 9.
        assertEquals(6, source.readAt(4, buffer, 0, 20));
        assertEquals(9, buffer[5]);
        assertEquals(-1, source.readAt(10, buffer, 0, 4));
        assertEquals(-1, source.readAt(12, buffer, 0, 4));
        // Reads at or past the end return -1, and the reads so far ran in order from 0 without a
        // seek.
        assertEquals(0, seeks);
        // Going back to 2 costs the first seek; the read at 10 that follows returns -1 without
        // another seek.
        assertEquals(3, source.readAt(2, buffer, 1, 3));
        assertEquals(2, buffer[1]);
        assertEquals(-1, source.readAt(10, buffer, 0, 1));
        assertEquals(1, seeks);
        failing = true;
        assertEquals(-1, source.readAt(5, buffer, 0, 2));
        failing = false;
        // The failed read left the fake's cursor at 5, yet the next read at 5 seeks again, which
        // raises seeks to 2.
        assertEquals(2, source.readAt(5, buffer, 0, 2));
        assertEquals(6, buffer[1]);
        assertEquals(2, seeks);
        // At a negative position, a zero-length read returns 0 and a one-byte read returns -1.
        assertEquals(0, source.readAt(-5, buffer, 0, 0));
        assertEquals(-1, source.readAt(-5, buffer, 0, 1));
    }
}
