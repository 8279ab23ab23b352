/*
 * Reads bytes and big-endian ints from an array, moving a cursor that starts at 0.
 */
package media;

/**
 * Big-endian reads from a byte array between position and limit.
 */
public final class ByteReader {

    public final byte[] data;
    public int position;
    public int limit;

    public ByteReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int readUnsignedByte() {
        // The mask turns the signed byte into 0 to 255.
        return data[position++] & 0xFF;
    }

    public int readInt() {
        // Four bytes, most significant first: 01 02 03 04 reads as 0x01020304, and the cursor
        // moves by 4.
        return readUnsignedByte() << 24 | readUnsignedByte() << 16 | readUnsignedByte() << 8 | readUnsignedByte();
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        // The cursor moves by the number of bytes copied.
        position += length;
    }
}
