package timeline;

import source.PlaybackSource;

public final class PlaybackInfo {
    public static final class Defaults {
        /** The period id used while no media is set. */
        public static final PlaybackSource.PeriodId PERIOD_ID = new PlaybackSource.PeriodId(new Object());
    }
}
