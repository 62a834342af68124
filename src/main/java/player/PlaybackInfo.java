package player;

import app.dispatch.PeriodId;

public class PlaybackInfo {
    public Timeline timeline = new Timeline();
    public PeriodId periodId = new PeriodId(null, -1);
    public long requestedPositionUs;
    public long positionUs;
}
