package app.image.bitmap;

import decoder.DecodeException;

/**
 * An image could not be decoded.
 */
public final class DecodeFailure extends DecodeException {
    /**
     * Both the message and the cause are passed up unchanged.
     */
    public DecodeFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
