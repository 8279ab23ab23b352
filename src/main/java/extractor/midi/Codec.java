/*
 * Decodes encoded image bytes into an Android bitmap through BitmapFactory, turning its failure
 * into a DecodeFailure instead of a null result.
 */
package extractor.midi;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.image.bitmap.BitmapDecoder;
import app.image.bitmap.DecodeFailure;

/**
 * Turns encoded image bytes into a bitmap.
 */
public class Codec implements BitmapDecoder.Factory {
    public static final Codec DEFAULT = new Codec();

    public Bitmap decodeBytes(byte[] data, int length) throws DecodeFailure {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length);
        // BitmapFactory gives null for bytes it cannot decode; the exception message carries both
        // the array size and the length asked for.
        if (bitmap == null) {
            throw new DecodeFailure("Could not decode image data with BitmapFactory. (data.length = " + data.length + ", input length = " + length + ")", null);
        }
        return bitmap;
    }
}
