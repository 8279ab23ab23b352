/*
 * Checks the Opus and MPEG transport-stream helpers of ProcessingUtils against hand-built bytes:
 * how codec headers are packed, how a PCR is read from one packet, and how an Opus packet's
 * duration follows from its TOC byte.
 */
package app.util;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import media.ByteReader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The codec and container helpers of ProcessingUtils. */
@RunWith(RobolectricTestRunner.class)
public class ProcessingUtilsMediaTest {
    /**
     * The value readPcrFromPacket returns when it reads no PCR.
     */
    static final long UNSET = -9223372036854775807L;

    @Test
    public void opusHeadersCarryCodecDelayAndPreRollInNanoseconds() {
        byte[] header = new byte[19];
        header[10] = 0x38; // pre-skip 312 samples, little-endian
        header[11] = 0x01;
        List headers = ProcessingUtils.buildCodecHeaders(header);
        assertSame(header, headers.get(0));
        // At Opus's 48 kHz clock, 312 samples / 48000 = 6.5 ms, which is 6,500,000 ns, stored as a
        // native-order long.
        assertEquals(6_500_000L, ByteBuffer.wrap((byte[]) headers.get(1)).order(ByteOrder.nativeOrder()).getLong());
        assertEquals(80_000_000L, ByteBuffer.wrap((byte[]) headers.get(2)).order(ByteOrder.nativeOrder()).getLong());
    }

    @Test
    public void pcrComesOnlyFromAMatchingPacketWithThePcrFlag() {
        // Sync byte 0x47 sits at offset 1, and 0x01,0x00 give PID 0x100. Flag byte 0x10 marks a
        // PCR whose base is 0x00000100 shifted left one (512) plus the top bit of 0x80 (1), so
        // 513.
        byte[] packet = {0, 0x47, 0x01, 0x00, 0x30, 7, 0x10, 0x00, 0x00, 0x01, 0x00, (byte) 0x80, 0x00, 0};
        assertEquals(513, ProcessingUtils.readPcrFromPacket(new ByteReader(packet), 1, 0x100));
        assertEquals(UNSET, ProcessingUtils.readPcrFromPacket(new ByteReader(packet), 1, 0x101));
        // Offset 10 does not hold the sync byte.
        assertEquals(UNSET, ProcessingUtils.readPcrFromPacket(new ByteReader(packet), 10, 0x100));
        packet[6] = 0;
        assertEquals(UNSET, ProcessingUtils.readPcrFromPacket(new ByteReader(packet), 1, 0x100));
    }

    @Test
    public void opusFrameDurationFollowsConfigAndFrameCount() {
        // The top five TOC bits pick the config and the low two pick the frame-count code. Config
        // 31 is 20 ms and code 0 is one frame, so 20,000 µs.
        assertEquals(20_000, ProcessingUtils.computeFrameDuration((byte) (31 << 3), (byte) 0));
        // Code 3 reads the count (4) from the second byte, so 4 × config 0's 10 ms gives 40,000.
        assertEquals(40_000, ProcessingUtils.computeFrameDuration((byte) 3, (byte) 4));
        assertEquals(120_000, ProcessingUtils.computeFrameDuration((byte) (3 << 3 | 1), (byte) 0));
        // Config 3 (60 ms) with code 1 (two frames) gives 120,000 above; config 13 (20 ms) with
        // code 2 (two frames) gives 40,000 here.
        assertEquals(40_000, ProcessingUtils.computeFrameDuration((byte) (13 << 3 | 2), (byte) 0));
    }
}
