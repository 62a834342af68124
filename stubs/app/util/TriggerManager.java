// Stand-in for Play services measurement's trigger registration (R8-merged under app.util in the
// callers' names; TypedHolder.handleRegistrationFailure): the queue of pending trigger URIs, the one
// being registered, the retry delay and its task, the background restriction seen, its log and its
// saved triggers. No served package holds it; the measurement service itself is not rebuilt, so a
// registration is only taken off the queue. Java, so its retry task reads as a platform type.
package app.util;

import java.util.ArrayList;
import java.util.List;

public class TriggerManager {
    public boolean registering;
    public boolean backgroundRestricted;
    public int retryDelaySeconds = 1;
    public RetryTask retryTask;
    public Object host;
    public PendingTrigger current;
    private final List<PendingTrigger> pending = new ArrayList<>();
    private final MeasurementLog log = new MeasurementLog();
    private final TriggerPreferences preferences = new TriggerPreferences();

    public TriggerManager(Object host) {
        this.host = host;
    }

    /** Registration runs on the measurement worker; this stand-in has no other thread to check against. */
    public void checkOnWorker() {
    }

    /** The next pending trigger is taken off the queue as the one being registered. */
    public void registerNext() {
        current = pending.isEmpty() ? null : pending.remove(0);
        registering = current != null;
    }

    public MeasurementLog logger() {
        return log;
    }

    public List<PendingTrigger> pendingTriggers() {
        return pending;
    }

    public TriggerPreferences preferences() {
        return preferences;
    }
}
