package buffers;

import java.util.concurrent.atomic.AtomicReference;

public final class BufferUtil {

    /** A scratch buffer shared between decodes. */
    public static final AtomicReference<byte[]> bufferRef = new AtomicReference<>();

    /** The backing array of a buffer with its offset and limit. */
    public static final class ArrayView {
        public final byte[] data;
        public final int offset;
        public final int limit;

        /**
         * data is kept, not copied, so later writes to it show through.
         */
        public ArrayView(byte[] data, int offset, int limit) {
            this.data = data;
            this.offset = offset;
            this.limit = limit;
        }
    }
}
