package activity;

/** Ties a back dispatcher to its host (kind 0), so the host's back presses reach the dispatcher. */
public class BackObserver {
    public final BackDispatcher dispatcher;
    public final int kind;
    public final HostActivity host;

    public BackObserver(BackDispatcher dispatcher, int kind, HostActivity host) {
        this.dispatcher = dispatcher;
        this.kind = kind;
        this.host = host;
    }
}
