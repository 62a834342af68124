// Stand-in for kotlin.coroutines.Continuation under its R8 name vd.d_2: the real interface, and
// of(...) hands a real continuation that is not one to the lowered code in a delegating wrapper.
package vd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2<T> extends Continuation<T> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    static d_2 of(Continuation continuation) {
        if (continuation == null || continuation instanceof d_2) return (d_2) continuation;
        return new Wrapped(continuation);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    final class Wrapped implements d_2<Object> {
        private final Continuation real;
        Wrapped(Continuation real) { this.real = real; }
        @Override public CoroutineContext getContext() { return real.getContext(); }
        @Override public void resumeWith(Object result) { real.resumeWith(result); }
    }
}
