package app.ui.dispatch;

/** The list of sessions; scrolled to the current one. */
public final class SessionHolder {

    /**
     * Wraps a ListHolder; scrolling to the current session acts on holder.list.
     */
    public final ListHolder holder;

    public SessionHolder(ListHolder holder) {
        this.holder = holder;
    }
}
