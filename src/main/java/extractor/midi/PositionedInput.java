/*
 * Reads a data source while tracking the absolute stream position, and lets callers look ahead
 * without consuming. Peeked bytes sit at the front of peekBuffer, and readFully hands them out
 * first and shifts the rest down. A peek followed by a read therefore sees the same bytes. Only
 * reads move position.
 */
package extractor.midi;

import app.source.DataSource;

import extractor.DataInput;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

/**
 * Input over a data source that knows its position in the stream. Peeked bytes are kept in a
 * buffer and handed out again by the reads that follow.
 */
public final class PositionedInput implements DataInput {
    public final DataSource source;
    public final long length;
    public long position;
    public byte[] peekBuffer = new byte[16];
    /** Where the next peek starts within peekBuffer; setting 0 peeks again from position. */
    public int peekOffset;
    public int peekLength;

    public PositionedInput(DataSource source, long position, long length) {
        this.source = source;
        this.position = position;
        this.length = length;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        int end = peekOffset + length;
        if (peekBuffer.length < end) {
            // The buffer grows to the larger of the needed end and double its size, so peeking 16
            // bytes and then 20 more grows it from 16 to 36.
            peekBuffer = Arrays.copyOf(peekBuffer, Math.max(end, peekBuffer.length * 2));
        }
        while (peekLength < end) {
            int read = source.read(peekBuffer, peekLength, end - peekLength);
            if (read == -1) {
                // End of input gives false only when this peek got no bytes at all; a partly
                // filled peek throws EOFException instead.
                if (allowEndOfInput && peekLength == peekOffset) {
                    return false;
                }
                throw new EOFException();
            }
            peekLength += read;
        }
        System.arraycopy(peekBuffer, peekOffset, target, offset, length);
        peekOffset = end;
        return true;
    }

    @Override
    public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        // Buffered bytes go out first: with peekLength 10, peekOffset 6 and a 4-byte read, 4 bytes
        // come from the buffer, the other 6 shift to the front, and peekOffset becomes 2.
        int done = Math.min(peekLength, length);
        System.arraycopy(peekBuffer, 0, target, offset, done);
        System.arraycopy(peekBuffer, done, peekBuffer, 0, peekLength - done);
        peekLength -= done;
        peekOffset = Math.max(0, peekOffset - done);
        while (done < length) {
            int read = source.read(target, offset + done, length - done);
            if (read == -1) {
                // False is returned only when nothing was read, counting buffered bytes; a short
                // read throws.
                if (allowEndOfInput && done == 0) {
                    return false;
                }
                throw new EOFException();
            }
            done += read;
        }
        // Peeks never move position; only completed reads add their full length.
        position += length;
        return true;
    }
}
