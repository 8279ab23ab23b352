package app.media.base;

import java.io.Serializable;

public abstract class BaseCell implements Serializable {
    public final int position;
    public final String title;
    public final boolean visible;
    public final core.Owner owner;

    public BaseCell(String title, boolean visible, core.Owner owner, int position) {
        this.title = title;
        this.visible = visible;
        this.owner = owner;
        this.position = position;
    }

    /**
     * Check if the cell is the same.
     *
     * @param other The other cell.
     * @return True if the cell is the same.
     */
    public boolean isSameAs(BaseCell other) {
        // Cells without an owner never match, not even themselves. Title is not compared, only
        // owner id, position and visibility.
        return other != null
                && owner != null
                && other.owner != null
                && owner.id == other.owner.id
                && position == other.position
                && visible == other.visible;
    }
}
