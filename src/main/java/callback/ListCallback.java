package callback;

import com.fongmi.android.tv.ui.activity.SearchActivity;

/**
 * Hands a loaded word list to the search screen.
 */
public final class ListCallback {
    public final SearchActivity owner;

    public ListCallback(SearchActivity owner) {
        // The screen results are handed to, held for the callback's life.
        this.owner = owner;
    }
}
