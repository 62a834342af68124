package work;

import futures.SettableResult;

/** Runs one work item; its result future is what its caller waits on. */
public class WorkRunner {
    public final SettableResult resultFuture = new SettableResult();
}
