package app.ui;

/**
 * Receives a header's action with the entry and target it concerns.
 */
public interface ClickHost {
    /**
     * action is a plain int code; entry and target name what it concerns.
     */
    void dispatch(int action, ClickAction.Entry entry, ClickTarget target);

    /** A header row and the action its click asks for. */
    final class HeaderBinding {
        public int action;
    }
}
