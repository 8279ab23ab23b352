/*
 * Keeps the search keywords in items and reports row changes to the observers through Observable
 * as a start, a count and a change code: 0 inserted, 1 changed, 2 removed. Callers change items
 * themselves, then call the matching notify method.
 */
package adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The search history: keywords, newest first; observers learn which rows changed.
 */
public class RecordAdapter {

    public interface OnChangeListener {
        void onDataChanged(int count);
    }

    public interface Observer {
        void onItemRangeChanged(int start, int count, int change);
    }

    /** Tells its observers of inserted (0), changed (1) and removed (2) rows. */
    public static final class Observable extends android.database.Observable<Observer> {
        public void notifyItemRangeInserted(int start, int count) {
            notify(start, count, 0);
        }

        void notify(int start, int count, int change) {
            // Each registered observer gets the same three values; with no observers nothing
            // happens.
            for (Observer observer : mObservers) observer.onItemRangeChanged(start, count, change);
        }
    }

    public final List<String> items = new ArrayList<>();
    public final Observable observable = new Observable();
    public final OnChangeListener listener;

    public RecordAdapter(OnChangeListener listener) {
        this.listener = listener;
    }

    public int getItemCount() {
        return items.size();
    }

    public void notifyItemRangeChanged(int start, int count) {
        observable.notify(start, count, 1);
    }

    public void notifyItemRemoved(int position) {
        // A removal is reported as a range of one: notifyItemRemoved(3) gives
        // onItemRangeChanged(3, 1, 2).
        observable.notify(position, 1, 2);
    }
}
