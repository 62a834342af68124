package player;

import java.util.ArrayList;
import java.util.List;

/** A playlist's periods, each a uid and its position in its window. */
public class Timeline {
    public final List<Object> periodUids = new ArrayList<>();
    public final List<Long> positionsInWindowUs = new ArrayList<>();

    public boolean isEmpty() { return periodUids.isEmpty(); }

    /** Fills [period] with the period of that uid. */
    public Period getPeriodByUid(Object uid, Period period) {
        int index = periodUids.indexOf(uid);
        period.uid = uid;
        period.positionInWindowUs = index < 0 ? 0L : positionsInWindowUs.get(index);
        return period;
    }
}
