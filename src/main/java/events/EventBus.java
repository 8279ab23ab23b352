/*
 * Holds listeners in one static list and hands each posted event to all of them in order.
 */
package events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Posts events to every registered listener.
 */
public final class EventBus {

    public interface Listener {
        void onEvent(Object event);
    }

    /**
     * A copy-on-write list lets listeners join or leave during a post without breaking the loop;
     * that post goes on with the old list.
     */
    public static final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public static void post(Object event) {
        for (Listener listener : listeners) listener.onEvent(event);
    }
}
