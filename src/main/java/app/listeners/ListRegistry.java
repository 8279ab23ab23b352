/*
 * Builds the history list by hand: refresh turns each record into one text view, and each view's
 * click passes its record to the listener.
 */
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

        public interface OnClickListener {
            void onItemClick(RecordEntity item);
        }

        public final List<RecordEntity> items = new ArrayList<>();
        public boolean editing;
        private final ViewGroup parent;
        private final OnClickListener listener;

        public HistoryAdapter(ViewGroup parent, OnClickListener listener) {
            this.parent = parent;
            this.listener = listener;
        }

        public void setEditing(boolean editing) {
            this.editing = editing;
        }

        public void refresh() {
            // Clearing first keeps rows from piling up when refresh runs again; changes to items
            // or editing show only after refresh is called.
            parent.removeAllViews();
            for (RecordEntity item : items) {
                TextView view = new TextView(parent.getContext());
                view.setText(item.getVodName());
                // The lambda captures the record of this row, so each click reports its own
                // record.
                view.setOnClickListener(v -> listener.onItemClick(item));
                parent.addView(view);
            }
        }
    }
}
