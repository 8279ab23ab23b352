/*
 * Holds a timeline span as three final longs, start, length and end, each stored exactly as
 * passed.
 */
package timeline;

public final class Timeline {
    /** A stretch of the timeline. */
    public static final class Span {
        public final long start;
        public final long length;
        public final long end;

        public Span(long start, long length, long end) {
            this.start = start;
            this.length = length;
            this.end = end;
        }
    }
}
