package listenable;

import java.util.concurrent.CompletableFuture;

/** A future whose completion can be listened to. */
public class ListenableResult extends CompletableFuture<Object> {
}
