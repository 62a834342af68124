package player;

import app.dispatch.PeriodId;
import java.util.ArrayList;
import java.util.List;
import media.VideoSize;

/** The player as TaskRunnable's opcodes update it: its state, its listeners and its analytics. */
public class PlayerImpl {
    /** The listeners, each handed every event with its id. */
    public static class ListenerSet {
        public interface Listener {
            void onEvent(int eventId, Object event);
        }

        public final List<Listener> listeners = new ArrayList<>();

        public void sendEvent(int eventId, Object event) {
            for (Listener listener : listeners) listener.onEvent(eventId, event);
        }
    }

    /** Which period is being read. */
    public static class PeriodTracker {
        public Object readingPeriod;
    }

    /** The analytics collector: events stamped with the time and period they happened in. */
    public static class Collector {
        public final PeriodTracker periodTracker = new PeriodTracker();
        public final List<Object[]> dispatched = new ArrayList<>();

        public Object[] createEventTime(PeriodId periodId) {
            return new Object[] {System.currentTimeMillis(), periodId};
        }

        public void dispatch(Object eventTime, int eventId, Object event) {
            dispatched.add(new Object[] {eventTime, eventId, event});
        }
    }

    public VideoSize videoSize;
    public final ListenerSet listeners = new ListenerSet();
    public final Collector collector = new Collector();
    public Object videoOutput;
    public int pendingAcks;
    public int discontinuityReason;
    public boolean hasDiscontinuity;
    public int playWhenReadyReason;
    public PlaybackInfo playbackState = new PlaybackInfo();
    public int maskingWindowIndex = -1;
    public long maskingPositionMs;
    public final List<Object> sourceSnapshots = new ArrayList<>();
    public final Period period = new Period();

    public void setVideoOutput(Object output) { videoOutput = output; }

    /** Takes the new state and tells the listeners (event 0 for the state, 11 for a position discontinuity). */
    public void updatePlaybackState(PlaybackInfo info, int timelineChangeReason, int playWhenReadyChangeReason,
            boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartPositionUs,
            int oldMaskingMediaItemIndex, boolean repeatCurrentMediaItem) {
        playbackState = info;
        listeners.sendEvent(0, info);
        if (positionDiscontinuity) listeners.sendEvent(11, discontinuityReason);
    }
}
