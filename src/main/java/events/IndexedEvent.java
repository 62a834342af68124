package events;

/** An analytics event known by its index alone (27: a renderer's frames are being rendered again). */
public class IndexedEvent {
    public final int index;

    public IndexedEvent(int index) { this.index = index; }
}
