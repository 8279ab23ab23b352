package app.media.base;

import core.Owner;
import filters.Filter;

public final class KeyedCell extends BaseCell {
    public int rank;

    @Deprecated
    public final String label;

    @Deprecated
    public final boolean flagged;

    public KeyedCell(String key, String title, boolean visible,
                     Owner owner,
                     int position, String label,
                     boolean flagged, Filter query) {
        super(title, visible, owner, position);
        // Without a query, rank keeps its default of 0.
        if (query != null) {
            rank = query.rank;
        }
        this.label = label;
        this.flagged = flagged;
    }

    /**
     * Check if the cell is the same.
     *
     * @param other The other cell.
     * @return True if the cell is the same.
     */
    @Override
    public final boolean isSameAs(BaseCell other) {
        // Assumes label is non-null, since a null label throws here. Rank is not part of the
        // comparison.
        return super.isSameAs(other)
                && other instanceof KeyedCell
                && label.equals(((KeyedCell) other).label)
                && flagged == ((KeyedCell) other).flagged;
    }
}
