/*
 * Covers two parts of the encoder. The class lookup asks the thread's context loader before
 * another loader and, when none finds the name, rethrows the context loader's exception. The byte
 * buffer writer puts the buffer's whole contents in the file whatever its position, and returns
 * false when the target can't be written.
 */
package app.encode;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourceEncoderTest {

    @Test
    public void findClassByNameTriesEachLoaderAndRethrowsTheFirstFailure() {
        List<String> asked = new ArrayList<>();
        // The context loader is swapped for one that records each name and always fails, then
        // restored in the finally block so later tests see the real one.
        ClassLoader saved = Thread.currentThread().getContextClassLoader();
        Thread.currentThread().setContextClassLoader(new ClassLoader(null) {
            @Override
            public Class<?> loadClass(String name) throws ClassNotFoundException {
                asked.add(name);
                throw new ClassNotFoundException("context " + name);
            }
        });
        try {
            assertSame(ResourceEncoder.class, ResourceEncoder.findClassByName(ResourceEncoderTest.class, "app.encode.ResourceEncoder"));
            Exception e = assertThrows(Exception.class, () -> ResourceEncoder.findClassByName(ResourceEncoderTest.class, "no.Such"));
            // The message is the one the context loader threw, so the first failure is what
            // surfaces.
            assertEquals("context no.Such", e.getMessage());
            // One entry per lookup: even the successful lookup asked the context loader first.
            assertEquals(2, asked.size());
        } finally {
            Thread.currentThread().setContextClassLoader(saved);
        }
    }

    @Test
    public void byteBufferEncoderWritesTheWholeBufferOrReportsFalse() throws Exception {
        File file = File.createTempFile("enc", ".bin");
        ByteBuffer bytes = ByteBuffer.wrap(new byte[]{1, 2, 3});
        // Position 2 leaves one byte remaining, yet the file receives all three.
        bytes.position(2);
        assertTrue(new ResourceEncoder(6).encode(bytes, file, null));
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(file.toPath()));
        // The target is a directory, so the write fails and encode reports false.
        assertFalse(new ResourceEncoder(6).encode(bytes, file.getParentFile(), null));
    }
}
