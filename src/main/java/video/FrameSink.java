package video;

/**
 * Takes decoded video frames.
 */
public interface FrameSink {
    /** Processes frames handed to it. */
    interface Worker {
        void process(Frame frame);
    }

    final class Frame {
        /**
         * The time the frame is to be shown, in microseconds.
         */
        public final long presentationTimeUs;

        public Frame(long presentationTimeUs) {
            this.presentationTimeUs = presentationTimeUs;
        }
    }
}
