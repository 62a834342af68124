package tasks;

import threads.TaskFuture;

/** The setting side of a task. */
public class CompletionSource {
    public final TaskFuture task = new TaskFuture();

    public void setResult(Object result) { task.set(result); }
}
