// Stand-in for kotlin.coroutines.Continuation under the invented name vd.Continuation: the real
// interface, and of(...) hands a real continuation that is not one on in a delegating wrapper.
package vd;

import kotlin.coroutines.CoroutineContext;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Continuation of(kotlin.coroutines.Continuation continuation) {
        if (continuation == null || continuation instanceof Continuation) return (Continuation) continuation;
        return new Wrapped(continuation);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    final class Wrapped implements Continuation<Object> {
        private final kotlin.coroutines.Continuation real;
        Wrapped(kotlin.coroutines.Continuation real) { this.real = real; }
        @Override public CoroutineContext getContext() { return real.getContext(); }
        @Override public void resumeWith(Object result) { real.resumeWith(result); }
    }
}
