package dispatch;

import GridItems.VideoItemHolder;

/**
 * A dialog's row handler that passes picked videos to its listener.
 */
public class LiveDialogOwner {
    /**
     * Fixed when constructed; every picked video goes to this one listener.
     */
    public final Listener listener;

    public interface Listener {
        void onItemClick(VideoItemHolder item);
    }

    public LiveDialogOwner(Listener listener) {
        this.listener = listener;
    }
}
