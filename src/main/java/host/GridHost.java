/*
 * Holds the binding of a screen part whose one view is a vertical grid, for code built on that
 * grid.
 */
package host;

import com.fongmi.android.tv.ui.custom.CustomVerticalGridView;

/** A screen part built around one vertical grid. */
public class GridHost {

    public static class Binding {
        public final CustomVerticalGridView grid;

        public Binding(CustomVerticalGridView grid) {
            this.grid = grid;
        }
    }

    public final Binding binding;

    public GridHost(Binding binding) {
        this.binding = binding;
    }
}
