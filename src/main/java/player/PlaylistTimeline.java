package player;

/** The timeline of a playlist: one timeline per source. */
public class PlaylistTimeline extends Timeline {
    public Timeline[] timelines = new Timeline[0];
}
