package source;

import extractor.SeekTable;

/**
 * Wraps a seek table, reporting the duration its period already knows.
 */
public final class DurationSeekTable implements SeekTable {
    public final ProgressivePeriod period;
    public final SeekTable table;

    public DurationSeekTable(ProgressivePeriod period, SeekTable table) {
        this.period = period;
        this.table = table;
    }

    @Override
    public long getDurationUs() {
        // Read from the period on each call, so later duration updates show here. The wrapped
        // table's duration is not used.
        return period.durationUs;
    }

    @Override
    public boolean isSeekable() {
        // Seekability still comes from the wrapped table.
        return table.isSeekable();
    }
}
