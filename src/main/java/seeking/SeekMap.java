package seeking;

/** What a media extractor reports on seeking: the duration and whether it can seek. */
public interface SeekMap {
    long getDurationUs();
    boolean isSeekable();
}
