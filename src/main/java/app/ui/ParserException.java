package app.ui;

import java.io.IOException;

/**
 * The stream could not be parsed.
 */
public final class ParserException extends IOException {
    /**
     * Extends IOException, so code that catches read failures also catches this.
     */
    public ParserException(String message) {
        super(message);
    }
}
