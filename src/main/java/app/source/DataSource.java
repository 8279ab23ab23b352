package app.source;

import java.io.IOException;

/**
 * Bytes read in order from a stream.
 */
public interface DataSource {
    /** Reads up to length bytes; returns how many, or -1 at the end of the input. */
    int read(byte[] buffer, int offset, int length) throws IOException;
}
