// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the invented name
// xd.SuspendLambda: it IS the real SuspendLambda; the lowered create(value, vd.Continuation) is
// what the real create(value, completion) hands on to.
package xd;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements vd.Continuation<Object> {
    public SuspendLambda(int arity, vd.Continuation completion) {
        super(arity, completion);
    }

    public abstract vd.Continuation create(Object value, vd.Continuation completion);

    @Override
    public final Continuation<Unit> create(Object value, Continuation completion) {
        return (Continuation) create(value, vd.Continuation.of(completion));
    }
}
