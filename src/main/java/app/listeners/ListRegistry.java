package app.listeners;

import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import GridItems.RecordEntity;

/** The lists of the history screens. */
public final class ListRegistry {

    /** Watch history shown as one line per record; in edit mode a click deletes. */
    public static class HistoryAdapter {

        public final List<RecordEntity> items = new ArrayList<>();
        public boolean editing;
        private final ViewGroup parent;

        public HistoryAdapter(ViewGroup parent) {
            this.parent = parent;
        }

        public void setEditing(boolean editing) {
            this.editing = editing;
        }

        public void refresh() {
            parent.removeAllViews();
            for (RecordEntity item : items) {
                TextView view = new TextView(parent.getContext());
                view.setText(item.getVodName());
                parent.addView(view);
            }
        }
    }
}
