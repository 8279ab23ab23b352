// Stand-in for the event bus library: delivers each posted event to the registered subscribers.
package bus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Dispatcher {

    public interface Subscriber {
        void onEvent(Object event);
    }

    private static final Dispatcher INSTANCE = new Dispatcher();

    private final List<Subscriber> subscribers = new CopyOnWriteArrayList<>();

    public static Dispatcher instance() {
        return INSTANCE;
    }

    public void register(Subscriber subscriber) {
        if (!subscribers.contains(subscriber)) subscribers.add(subscriber);
    }

    public void unregister(Subscriber subscriber) {
        subscribers.remove(subscriber);
    }

    // Delivered on the posting thread, in the order the subscribers registered.
    public void post(Object event) {
        for (Subscriber subscriber : subscribers) subscriber.onEvent(event);
    }
}
