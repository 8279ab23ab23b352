package viewstate;

import java.util.ArrayList;

import common.Entry;

/**
 * Keeps the entries it receives and takes each one's value.
 */
public abstract class StateHolder {
    public final Entries entries = new Entries();

    public abstract void onValue(Object value);

    public static final class Entries extends ArrayList<Entry> {
        /**
         * Appends at the end, keeping duplicates in the order they arrive.
         */
        public void insert(Entry entry) {
            add(entry);
        }
    }
}
