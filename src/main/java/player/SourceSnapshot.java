package player;

/** A playlist source as the player last saw it. */
public class SourceSnapshot {
    public Timeline timeline;
}
