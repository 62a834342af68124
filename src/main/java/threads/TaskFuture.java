package threads;

import java.util.concurrent.CompletableFuture;

/** A future set once with a value or an exception. */
public class TaskFuture extends CompletableFuture<Object> {
    public boolean set(Object value) { return complete(value); }
    public boolean setException(Throwable e) { return completeExceptionally(e); }
}
