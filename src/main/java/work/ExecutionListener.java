package work;

import model.WorkId;

/** Told when a work item has run (and whether it is to be rescheduled). */
public interface ExecutionListener {
    void onExecuted(WorkId id, boolean needsReschedule);
}
