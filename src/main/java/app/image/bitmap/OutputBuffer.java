/*
 * A decoder output buffer whose decoded image is held as a Bitmap.
 */
package app.image.bitmap;

import android.graphics.Bitmap;

import androidx.media3.decoder.DecoderOutputBuffer;

/**
 * A decoded image.
 */
public class OutputBuffer extends DecoderOutputBuffer {
    public Bitmap data;
}
