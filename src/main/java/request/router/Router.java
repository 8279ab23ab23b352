package request.router;

import GridItems.VideoItemHolder;

/**
 * Sends a video to where its flag plays it.
 */
public interface Router {
    /**
     * Where the video goes depends on flag.
     */
    void route(VideoItemHolder video, String flag, boolean changed);
}
