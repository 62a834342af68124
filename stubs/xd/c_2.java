// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its R8 name xd.c_2: it IS the
// real ContinuationImpl (the saved frame of a suspend function).
package xd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class c_2 extends ContinuationImpl implements vd.d_2<Object> {
    public c_2(Continuation completion) {
        super(completion);
    }
}
