package media;

import android.media.MediaDataSource;

import java.io.IOException;

/**
 * A media data source that reads from a seekable stream.
 */
public final class StreamDataSource extends MediaDataSource {
    public final MediaStreams.ListAdapter source;
    public long lastPosition;

    public StreamDataSource(MediaStreams.ListAdapter adapter) {
        this.source = adapter;
    }

    @Override
    public long getSize() {
        // -1 tells MediaDataSource callers the total size is unknown.
        return -1;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        // A zero-length request returns 0 before the position is checked.
        if (size == 0) {
            return 0;
        }
        if (position < 0) {
            return -1;
        }

        try {
            // After a failure lastPosition is -1, so the next read always seeks.
            if (lastPosition != position) {
                // Jumps past what is left are treated as end of stream. With lastPosition 100 and
                // 50 bytes available, any position of 150 or more returns -1.
                if (lastPosition >= 0 && position >= lastPosition + source.available()) {
                    return -1;
                }
                // Move the source to the requested position
                source.seek(position);
                lastPosition = position;
            }
            // Never ask for more than is available
            int readLength = Math.min(size, source.available());
            // Nothing left to read is the end of the stream.
            if (readLength == 0) return -1;
            int readCount = source.read(buffer, offset, readLength);
            if (readCount >= 0) {
                lastPosition += readCount;
                return readCount;
            }
        } catch (IOException ignored) {
        }

        // An IOException or negative read count resets lastPosition, forcing a seek on the next
        // call.
        lastPosition = -1;
        return -1;
    }

    @Override
    public void close() {
    }
}
