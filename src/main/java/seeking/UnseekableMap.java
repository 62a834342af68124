package seeking;

/** A seek map that cannot seek, of a given duration. */
public class UnseekableMap implements SeekMap {
    private final long durationUs;

    public UnseekableMap(long durationUs) { this.durationUs = durationUs; }

    @Override public long getDurationUs() { return durationUs; }
    @Override public boolean isSeekable() { return false; }
}
