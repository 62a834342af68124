package player;

/** A decoder's counters, written under its lock. */
public class DecoderStats {
    public int renderedOutputBufferCount;
    public int droppedBufferCount;
}
