package app.dispatch;

import seeking.SeekMap;

/** A seek map that reports its period's known duration in place of the wrapped map's. */
public class PeriodSeekMap implements SeekMap {
    private final ProgressivePeriod period;
    private final SeekMap wrapped;

    public PeriodSeekMap(ProgressivePeriod period, SeekMap wrapped) {
        this.period = period;
        this.wrapped = wrapped;
    }

    @Override public long getDurationUs() { return period.durationUs; }
    @Override public boolean isSeekable() { return wrapped.isSeekable(); }
}
