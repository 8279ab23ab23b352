package media;

import java.util.List;

/**
 * The track groups available and which are selected.
 */
public final class TrackState {
    public final List<TrackGroupInfo> groups;

    public TrackState(List<TrackGroupInfo> groups) {
        // Holds the given list itself, so later changes to it show here.
        this.groups = groups;
    }
}
