package jobs;

import crash.CrashController;

/** A task known by its kind: 11 writes the crash metadata's pending user id. */
public class IndexedTask implements Runnable {
    private final int kind;
    private final Object target;

    public IndexedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override public void run() {
        ((CrashController.Metadata) target).persistUserId();
    }
}
