// The invented name suspending.SuspendLambda for the Kotlin stdlib's SuspendLambda
// (kotlin.coroutines.jvm.internal.SuspendLambda; internal to Kotlin, public to Java): the same
// class under that name.
package suspending;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public SuspendLambda(int arity) {
        super(arity);
    }
}
