/*
 * Replaces a file's content with a ByteBuffer's bytes and forces them to storage before returning.
 */
package app.util;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class ByteBufferWriter {
    /** Writes the buffer's bytes from position 0 to its limit into the file. */
    public static void writeToFile(ByteBuffer buffer, File file) throws IOException {
        // Rewinding means the write starts at byte 0, whatever position the caller left.
        buffer.position(0);
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw"); FileChannel channel = raf.getChannel()) {
            // Truncating drops the tail of a longer old file, which "rw" mode alone would keep.
            channel.truncate(0);
            // One write may take fewer bytes than remain, so it loops until the limit.
            while (buffer.hasRemaining()) {
                channel.write(buffer);
            }
            channel.force(false);
        }
    }
}
