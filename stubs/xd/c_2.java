// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its R8 name xd.c_2: the base of
// the compiled suspend functions' continuation classes.
package xd;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
