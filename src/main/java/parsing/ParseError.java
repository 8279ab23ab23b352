package parsing;

import java.io.IOException;

/**
 * Thrown when media data cannot be parsed.
 */
public class ParseError extends IOException {

    public ParseError(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Same as the constructor; the cause may be null.
     */
    public static ParseError create(String message, Throwable cause) {
        return new ParseError(message, cause);
    }
}
