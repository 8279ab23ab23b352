/*
 * Holds one Logger, set once at construction, for error messages to be passed to.
 */
package utils;

/**
 * Reports errors to its logger.
 */
public final class ErrorReporter {

    public interface Logger {
        void error(String message);
    }

    public final Logger logger;

    public ErrorReporter(Logger logger) {
        this.logger = logger;
    }
}
