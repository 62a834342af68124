package analytics;

/** An analytics event carrying a decoder's counters at an event time. */
public class CountersEvent {
    public final Object eventTime;
    public final Object counters;

    public CountersEvent(Object eventTime, Object counters) {
        this.eventTime = eventTime;
        this.counters = counters;
    }
}
