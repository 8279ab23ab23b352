package playback;

import source.PlaybackSource;

/**
 * The list of media sources, forwarding their events to one listener.
 */
public class SourceList {
    public interface EventListener {
        /**
         * Every source's key events reach this one listener, with windowIndex and periodId as
         * given.
         */
        void onKeysLoaded(int windowIndex, PlaybackSource.PeriodId periodId);
    }

    public final EventListener eventListener;

    public SourceList(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /** Forwards the events of one source to its list. */
    public static final class ForwardingListener {
        /**
         * Each forwarder keeps its list, so all of a source's events reach the list's
         * eventListener.
         */
        public final SourceList list;

        public ForwardingListener(SourceList list) {
            this.list = list;
        }
    }
}
