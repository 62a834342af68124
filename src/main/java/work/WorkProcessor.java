package work;

import java.util.ArrayList;
import java.util.List;

/** Runs work items; its listeners are told of each, under its lock. */
public class WorkProcessor {
    public final Object lock = new Object();
    public final List<ExecutionListener> listeners = new ArrayList<>();
}
