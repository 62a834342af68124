// Stand-in for WorkManager's ConstraintTrackingWorker under its R8 field names: z its lock, A whether
// its constraints changed (a retry then), B its result future.
package androidx.work.impl.workers;

import futures.SettableResult;

public class ConstraintTrackingWorker {
    public final Object z = new Object();
    public volatile boolean A;
    public final SettableResult B = new SettableResult();
}
