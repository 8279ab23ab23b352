package app.ui.event;

public final class PlayerCore {
    /** No player flags. */
    public static final int FLAGS = 0;
}
