package app.listeners;

import GridItems.GridItem2;

import model.ChannelItem;

/**
 * Holds the player screen that list rows report their clicks to.
 */
public class PlayerHolder {
    /**
     * Rows report their clicks through this host; it is set once and never checked for null.
     */
    public final Host activity;

    public interface Host {
        void onGridItemClick(GridItem2 item);

        void onChannelItemClick(ChannelItem item);
    }

    public PlayerHolder(Host activity) {
        this.activity = activity;
    }
}
