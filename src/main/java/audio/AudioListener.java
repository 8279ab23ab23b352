package audio;

import playback.DecoderStats;

import sink.TrackConfig;

/**
 * Receives an audio renderer's events.
 */
public interface AudioListener {
    void onSinkError(Exception error);

    void onDisabled(DecoderStats counters);

    void onTrackReleased(TrackConfig config);

    /** Hands events on to one listener. */
    final class Dispatcher {
        /**
         * Set once at construction; events reach only this listener.
         */
        public final AudioListener listener;

        public Dispatcher(AudioListener listener) {
            this.listener = listener;
        }
    }
}
