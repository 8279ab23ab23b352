package dialog;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import entry.GridEntry;

/**
 * A dialog of grid entries; a picked one goes to the listener, then the dialog closes.
 */
public class GridSelector {
    public final Listener listener;
    public final Dialog dialog;

    /** The options shown, and the view holding their grid. */
    public final List<Object> items = new ArrayList<>();
    /**
     * Starts null and is set from outside once the grid view exists.
     */
    public Holder holder;

    public static class Holder {
        public final View grid;

        public Holder(View grid) {
            this.grid = grid;
        }
    }

    public interface Listener {
        void onItemClick(GridEntry entry);
    }

    /**
     * The caller supplies the dialog; nothing here builds or shows it.
     */
    public GridSelector(Listener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }
}
