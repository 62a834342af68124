package runners;

import futures.SettableResult;
import listenable.ListenableResult;

/** Starts a worker once its foreground setup is done, unless the outer future was cancelled. */
public class ForegroundTask {
    /** The worker: its work's result as a future. */
    public interface Worker {
        ListenableResult startWork();
    }

    public final SettableResult future = new SettableResult();
    public Worker worker;
}
