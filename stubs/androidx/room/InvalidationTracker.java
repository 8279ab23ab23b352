// Stand-in for androidx.room: the invalidation tracker and its observers.
package androidx.room;

import java.util.ArrayList;
import java.util.List;

public class InvalidationTracker {
    public final List<Observer> observers = new ArrayList<>();

    /** Adds an observer. */
    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    /** Told when observed tables change. */
    public static class Observer {
    }
}
