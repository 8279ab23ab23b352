package app.checkable;

/** Told when the checked state of a checkable of type T changed. */
public interface CheckedStateListener<T> {
    /**
     * Called with no arguments; T only ties a listener to one checkable type.
     */
    void onCheckedChanged();
}
