// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its R8 name xd.i_2: it IS the
// real SuspendLambda; the lowered create(value, vd.d_2) is what the real create(value, completion)
// hands on to.
package xd;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class i_2 extends SuspendLambda implements vd.d_2<Object> {
    public i_2(int arity, vd.d_2 completion) {
        super(arity, completion);
    }

    public abstract vd.d_2 create(Object value, vd.d_2 completion);

    @Override
    public final Continuation<Unit> create(Object value, Continuation completion) {
        return (Continuation) create(value, vd.d_2.of(completion));
    }
}
