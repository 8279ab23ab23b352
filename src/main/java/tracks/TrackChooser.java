/*
 * Defines the data a track choice is made from. A TrackOption fixes a renderer index, a track
 * group, a track index, the Settings in force and an int support value. TrackEntry.Factory turns a
 * renderer's group and its support array into a list of items.
 */
package tracks;

import java.util.List;

import media.TrackGroupInfo;

/**
 * Builds the choosable options for the tracks of a group.
 */
public final class TrackChooser {
    /** What the choice is made under. */
    public static class Settings {
    }

    public static final class TrackOption {
        public final int rendererIndex;
        public final TrackGroupInfo group;
        public final int index;
        public final Settings settings;
        public final int support;

        public TrackOption(int rendererIndex, TrackGroupInfo group, int index, Settings settings, int support) {
            this.rendererIndex = rendererIndex;
            this.group = group;
            this.index = index;
            this.settings = settings;
            this.support = support;
        }
    }

    public interface TrackEntry {
        interface Factory {
            List buildItems(int rendererIndex, TrackGroupInfo group, int[] support);
        }
    }
}
