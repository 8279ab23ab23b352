package app.ui.dispatch;

/** The list of catalog items; scrolled to the one the app uses. */
public final class CatalogHolder {

    /**
     * Wraps a ListHolder; the list that is scrolled is holder.list.
     */
    public final ListHolder holder;

    public CatalogHolder(ListHolder holder) {
        this.holder = holder;
    }
}
