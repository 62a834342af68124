package workers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The crash reporter's background workers; disk writes run one at a time. */
public class CrashWorkers {
    public final ExecutorService diskWorker = Executors.newSingleThreadExecutor();
}
