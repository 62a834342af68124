package app.dispatch;

import java.util.Objects;

/** A media period's id: its period's uid and, for an ad, its group index (-1 when none). */
public class PeriodId {
    public final Object periodUid;
    public final int adGroupIndex;

    public PeriodId(Object periodUid, int adGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean isAd() { return adGroupIndex != -1; }

    @Override public boolean equals(Object o) {
        return o instanceof PeriodId && Objects.equals(((PeriodId) o).periodUid, periodUid) && ((PeriodId) o).adGroupIndex == adGroupIndex;
    }

    @Override public int hashCode() { return Objects.hash(periodUid, adGroupIndex); }
}
