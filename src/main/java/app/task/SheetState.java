package app.task;

/**
 * Takes a value handed to it.
 */
public interface SheetState {
    /**
     * Takes any object, so caller and implementer must agree on its type.
     */
    void accept(Object value);
}
