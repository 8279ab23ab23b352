/*
 * Tells image MIME types apart by their "image/" prefix; null is not an image.
 */
package extractor.midi;

public final class MimeTypes {
    public static boolean isImageType(String mimeType) {
        return mimeType != null && mimeType.startsWith("image/");
    }
}
