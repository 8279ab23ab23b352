package app.ui;

/**
 * Actions a header click asks a {@link ClickHost} for.
 */
public interface ClickAction {
    /** The entry an action applies to. */
    interface Entry {
    }
}
