package timing;

public final class TimeBase {
    /** Maps a time onto another time base. */
    public interface Mapper {
        /**
         * Returns the matching time in the other base.
         */
        long adjust(long time);
    }
}
