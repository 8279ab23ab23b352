package dispatch;

import model.ListItem;

/**
 * A list whose picked rows go to its listener.
 */
public class ListRegistry {
    /**
     * Fixed when constructed; every row click goes to this one listener.
     */
    public final Listener listener;

    public interface Listener {
        void onItemClick(ListItem item);
    }

    public ListRegistry(Listener listener) {
        this.listener = listener;
    }
}
