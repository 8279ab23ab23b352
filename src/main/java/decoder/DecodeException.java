/*
 * A checked exception pairing a decoder failure message with its cause.
 */
package decoder;

/**
 * A decoder failed.
 */
public class DecodeException extends Exception {
    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
