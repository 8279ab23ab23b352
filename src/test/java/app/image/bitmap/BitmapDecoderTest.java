/*
 * Checks that the bitmap decoder turns encoded image bytes in an input buffer into a bitmap in its
 * output buffer: a blank 6 by 4 PNG goes in, decode returns null, and the output carries the
 * bitmap's width and the input's timestamp.
 */
package app.image.bitmap;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import decoder.InputBuffer;
import extractor.midi.Codec;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapDecoderTest {

    @Test
    public void decodesImageBytesIntoABitmapThroughItsFormat() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Encoding a fresh bitmap gives real PNG bytes of a known width.
        Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        BitmapDecoder decoder = new BitmapDecoder(Codec.DEFAULT);
        InputBuffer input = decoder.createInputBuffer();
        input.data = ByteBuffer.wrap(png.toByteArray());
        input.timeUs = 42;
        OutputBuffer output = (OutputBuffer) decoder.createOutputBuffer();
        assertNull(decoder.decode(input, output, false));
        assertEquals(6, output.data.getWidth());
        // The timestamp is carried from the input buffer to the output.
        assertEquals(42, output.timeUs);
    }
}
