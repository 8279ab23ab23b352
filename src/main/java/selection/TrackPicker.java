package selection;

import java.util.List;

/**
 * Track picking: the layout a pick is made for and the entries made for each track of a group.
 */
public final class TrackPicker {

    public interface ActionFactory {
        interface Listener {
            /**
             * Returns a raw list of entries made for group from request and support.
             */
            List create(int group, media.Request request, int[] support);
        }
    }

    /** The viewport the video is shown in; unbounded by default. */
    public static class Layout {
        /**
         * MAX_VALUE means no bound, so every size fits until a viewport is set.
         */
        public int viewportWidth = Integer.MAX_VALUE;
        public int viewportHeight = Integer.MAX_VALUE;
        public boolean orientationMayChange = true;
    }

    public static class Entry {
        public final int group;
        public final media.Request request;
        public final int index;
        public final media.Item item;
        public final int support;

        public Entry(int group, media.Request request, int index, int support) {
            this.group = group;
            this.request = request;
            this.index = index;
            // index must lie within request.items, or this throws ArrayIndexOutOfBoundsException.
            this.item = request.items[index];
            this.support = support;
        }
    }

    /** A video entry, marked when within the size that fills the viewport. */
    public static final class SizedEntry extends Entry {
        public final Layout layout;
        public final int segment;
        /**
         * Decided by the caller; the entry only records it.
         */
        public final boolean withinLimit;

        public SizedEntry(int group, media.Request request, int index, Layout layout, int support, int segment, boolean withinLimit) {
            super(group, request, index, support);
            this.layout = layout;
            this.segment = segment;
            this.withinLimit = withinLimit;
        }
    }

    /** An entry tagged with an id. */
    public static final class TaggedEntry extends Entry {
        public final Layout layout;
        /**
         * id is kept as given; nothing here checks it for null.
         */
        public final String id;

        public TaggedEntry(int group, media.Request request, int index, Layout layout, int support, String id) {
            super(group, request, index, support);
            this.layout = layout;
            this.id = id;
        }
    }
}
