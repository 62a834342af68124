package futures;

import java.util.concurrent.CompletableFuture;
import listenable.ListenableResult;

/** A future set with a value or from another future; value is its outcome, a Cancellation once cancelled. */
public class SettableResult extends ListenableResult {
    public volatile Object value;

    public boolean set(Object result) {
        boolean completed = complete(result);
        if (completed) value = result;
        return completed;
    }

    public boolean setFuture(CompletableFuture<?> future) {
        future.whenComplete((result, error) -> {
            if (error != null) completeExceptionally(error);
            else set(result);
        });
        return true;
    }

    @Override public boolean cancel(boolean mayInterrupt) {
        boolean cancelled = super.cancel(mayInterrupt);
        if (cancelled) value = new Cancellation(mayInterrupt);
        return cancelled;
    }
}
