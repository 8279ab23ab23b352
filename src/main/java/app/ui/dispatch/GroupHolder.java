/*
 * Pairs the list that shows a group with the ResultsHolder of its entries; both are set once in
 * the constructor and read through the public fields.
 */
package app.ui.dispatch;

import com.fongmi.android.tv.ui.custom.CustomRecyclerView;

import adapter.ResultsHolder;

/** A group's entries and the list that shows them. */
public final class GroupHolder {

    /**
     * Wraps the recycler list the entries are shown in.
     */
    public static final class Binding {
        public final CustomRecyclerView host;

        public Binding(CustomRecyclerView host) {
            this.host = host;
        }
    }

    public final Binding binding;
    public final ResultsHolder results;

    public GroupHolder(Binding binding, ResultsHolder results) {
        this.binding = binding;
        this.results = results;
    }
}
