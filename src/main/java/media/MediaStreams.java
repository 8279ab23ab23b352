package media;

import java.io.IOException;

public final class MediaStreams {
    /** A stream that can be moved to any position. */
    public interface ListAdapter {
        /**
         * A seek changes what available reports, as that counts from the current position.
         */
        void seek(long position) throws IOException;

        /** Bytes left from the current position. */
        int available() throws IOException;

        int read(byte[] buffer, int offset, int length) throws IOException;
    }
}
