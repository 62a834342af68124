package reports;

/** Queued crash reports and the transport they leave by. */
public class ReportQueue {
    public static class Transport {
        public Object context;
    }

    public final Transport transport = new Transport();
}
