package player;

/** A playback info update from the playback thread, with how many operations it acknowledges. */
public class InfoUpdate {
    public int ackCount;
    public boolean positionDiscontinuity;
    public int discontinuityReason;
    public boolean hasPlayWhenReadyReason;
    public int playWhenReadyReason;
    public PlaybackInfo playbackState = new PlaybackInfo();
}
