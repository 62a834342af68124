package audio;

/** An audio event posted to the renderer's dispatcher (kind 2: an audio track was initialized with a config). */
public class AudioEvent implements Runnable {
    private final AudioRenderer.EventDispatcher dispatcher;
    private final Object payload;
    private final int kind;

    public AudioEvent(AudioRenderer.EventDispatcher dispatcher, Object payload, int kind) {
        this.dispatcher = dispatcher;
        this.payload = payload;
        this.kind = kind;
    }

    @Override public void run() {
        dispatcher.events.add(new Object[] {kind, payload});
    }
}
