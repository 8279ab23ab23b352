package video;

import playback.DecoderStats;

/**
 * Receives a video renderer's events.
 */
public interface VideoListener {
    void onCodecError(Exception error);

    void onDisabled(DecoderStats counters);

    void onDecoderReleased(String decoderName);

    /** Hands events on to one listener. */
    final class Dispatcher {
        /**
         * Events go to this one listener only.
         */
        public final VideoListener listener;

        public Dispatcher(VideoListener listener) {
            this.listener = listener;
        }
    }
}
