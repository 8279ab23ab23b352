/*
 * Wraps a byte array as a ResourceHandle; get returns the very array passed in, so later changes
 * to it show through.
 */
package bytes;

import common.ResourceHandle;

/**
 * A resource holding a byte array.
 */
public final class ByteArrayResource implements ResourceHandle {

    private final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }
}
