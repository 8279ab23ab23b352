/*
 * Names an event type for listener sets of mediautil's ListenerSet.
 */
package app.task;

import mediautil.ListenerSet;

public final class ListenerGroup {
    public interface Event extends ListenerSet.Event {
    }
}
