package callback;

import GridItems.ErrorViewHolder;

/**
 * Hears which content row was picked.
 */
public interface ContentCallback {
    /**
     * Receives the holder of the row that was picked.
     */
    void onItemClick(ErrorViewHolder item);
}
