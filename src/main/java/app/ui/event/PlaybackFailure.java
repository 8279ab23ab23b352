/*
 * An exception that stopped playback, keeping a type and an error code; every instance carries the
 * unexpected-error message. For example, createForUnexpected(e, 1000) gives type 2 and code 1000.
 */
package app.ui.event;

/**
 * An error that stopped playback, with its error code.
 */
public final class PlaybackFailure extends Exception {
    public static final int TYPE_UNEXPECTED = 2;
    public final int type;
    public final int errorCode;

    public PlaybackFailure(int type, Throwable cause, int errorCode) {
        super("Unexpected runtime error", cause);
        this.type = type;
        this.errorCode = errorCode;
    }

    public static PlaybackFailure createForUnexpected(RuntimeException cause, int errorCode) {
        return new PlaybackFailure(TYPE_UNEXPECTED, cause, errorCode);
    }
}
