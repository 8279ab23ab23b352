package section;

import androidx.leanback.widget.ArrayObjectAdapter;

/** The watch-history row of the home page, at its own position in the home rows. */
public class HistorySection {

    public interface Listener {
        void onCleared();
    }

    public static class State {
        /**
         * Starts false for every new section.
         */
        public boolean editing;
    }

    public final ArrayObjectAdapter adapter;
    /**
     * One State per section, so each section's editing flag stands alone.
     */
    public final State state = new State();
    public final Listener listener;
    /**
     * Fixed at creation; the row at another position needs another section.
     */
    private final int position;

    public HistorySection(ArrayObjectAdapter adapter, int position, Listener listener) {
        this.adapter = adapter;
        this.position = position;
        this.listener = listener;
    }

    public int getPosition() {
        return position;
    }
}
