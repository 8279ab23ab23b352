/*
 * Decodes one compressed image sample into an output buffer. It passes the input buffer's backing
 * array to the configured format's decodeBytes and copies the sample timestamp across. A
 * DecodeFailure from that call is returned rather than thrown, and null means success. The nested
 * FormatDetector sorts a FormatInfo by MIME type into three TaskExecutor results: not an image, a
 * supported image, or an unsupported image. HEIF support depends on the platform SDK level.
 */
package app.image.bitmap;

import androidx.media3.decoder.DecoderOutputBuffer;

import check.Checks;

import decoder.BaseDecoder;
import decoder.DecodeException;
import decoder.InputBuffer;

import executor.TaskExecutor;

import platform.Platform;

import extractor.midi.Codec;
import extractor.midi.FormatInfo;
import extractor.midi.MimeTypes;

import java.nio.ByteBuffer;

public final class BitmapDecoder extends BaseDecoder {
    public final Factory format;

    public BitmapDecoder(Factory format) {
        // Gives the base decoder one-element arrays for its input and output buffers.
        super(new InputBuffer[1], new OutputBuffer[1]);
        this.format = format;
    }

    @Override
    public final InputBuffer createInputBuffer() {
        return new InputBuffer(1);
    }

    @Override
    public final DecoderOutputBuffer createOutputBuffer() {
        return new BitmapOutputBuffer(this);
    }

    @Override
    public final DecodeException createUnexpectedDecodeException(Throwable error) {
        return new DecodeFailure("Unexpected decode error", error);
    }

    @Override
    public final DecodeException decode(InputBuffer inputBuffer, DecoderOutputBuffer outputBuffer, boolean reset) {
        OutputBuffer bitmapOutputBuffer = (OutputBuffer) outputBuffer;
        try {
            ByteBuffer inputData = inputBuffer.data;
            // getClass() throws NullPointerException when the input buffer carries no data, so the
            // array checks below never see null.
            inputData.getClass();
            // The whole backing array is handed over with remaining() as its length, so the buffer
            // must be array-backed and its content must begin at array index 0.
            Checks.checkState(inputData.hasArray());
            Checks.checkArgument(inputData.arrayOffset() == 0);
            // The factory is cast to Codec, so a format that is not a Codec at runtime fails with
            // ClassCastException, which the catch below does not handle.
            bitmapOutputBuffer.data = ((Codec) this.format).decodeBytes(inputData.array(), inputData.remaining());
            bitmapOutputBuffer.timeUs = inputBuffer.timeUs;
            return null;
        } catch (DecodeFailure e) {
            // Only DecodeFailure is turned into a returned result; any other exception propagates
            // to the caller.
            return e;
        }
    }

    @Override
    public final String getName() {
        return "BitmapFactoryImageDecoder";
    }

    public interface Factory {
    }

    public static final class FormatDetector implements Detector {
        public final Codec defaultFormat = Codec.DEFAULT;

        public final int detect(FormatInfo formatInfo) {
            boolean supported;
            // A missing or non-image MIME type gets a result of its own, apart from both the
            // supported and the unsupported image results.
            if (formatInfo.mimeType == null || !MimeTypes.isImageType(formatInfo.mimeType)) {
                return TaskExecutor.formatFor(0);
            }
            String mimeType = formatInfo.mimeType;
            int sdkInt = Platform.sdkInt;
            if (mimeType == null) {
                throw null;
            }
            // The value 65535 matches no case of the second switch, so an unlisted image type
            // falls to the default branch and counts as unsupported.
            char typeIndex = 65535;
            switch (mimeType) {
                case "image/heif":
                    typeIndex = 0;
                    break;
                case "image/jpeg":
                    typeIndex = 1;
                    break;
                case "image/webp":
                    typeIndex = 2;
                    break;
                case "image/bmp":
                    typeIndex = 3;
                    break;
                case "image/png":
                    typeIndex = 4;
                    break;
                default:
                    break;
            }
            switch (typeIndex) {
                case 0:
                    // HEIF is only supported from SDK 26 on
                    supported = sdkInt >= 26;
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                    supported = true;
                    break;
                default:
                    supported = false;
                    break;
            }
            if (supported) {
                // JPEG, WebP, BMP and PNG always reach this result; HEIF reaches it only when
                // sdkInt is at least 26, while sdkInt 25 gives the unsupported result.
                return TaskExecutor.formatFor(4);
            }
            return TaskExecutor.formatFor(1);
        }
    }
}
