package source;

/**
 * A source of media periods.
 */
public interface PlaybackSource {
    /** Identifies a period by its uid. */
    final class PeriodId {
        /**
         * No equals is defined, so two ids with the same uid are different ids.
         */
        public final Object periodUid;

        public PeriodId(Object periodUid) {
            this.periodUid = periodUid;
        }
    }
}
