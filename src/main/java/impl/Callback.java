package impl;

/**
 * Told how a task ended.
 */
public abstract class Callback {

    /**
     * Empty bodies let a subclass override only the outcome it needs.
     */
    public void success() {
    }

    public void error(String msg) {
    }
}
