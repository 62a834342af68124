/*
 * Sets a Compose MutableState flag to true as a coroutine body with no suspension point. All seven
 * mode values behave the same way; create only copies mode forward. invoke uses create to build a
 * fresh instance bound to the given continuation and runs that instance's invokeSuspend with Unit,
 * so the flag is set during the invoke call itself and Unit is returned.
 */
package app.support2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;

public final class SetTrueSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Values 0 to 6 are kept as given, and create maps any other value to 6, so mode 9 becomes 6
     * in the copy. No branch reads it for behaviour.
     */
    public final int mode;
    /**
     * Every copy made by create holds this same reference, so all copies write to one state.
     */
    public final MutableState flag;

    public SetTrueSuspendLambda(int n5, MutableState mutableState, Continuation continuation) {
        // The arity of 2 matches invoke, which takes the coroutine scope and the continuation.
        super(2, continuation);
        this.mode = n5;
        this.flag = mutableState;
    }

    /**
     * Ignores its first argument and returns a new instance built with the given continuation,
     * leaving this instance unchanged.
     */
    @Override
    public final Continuation create(Object object, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new SetTrueSuspendLambda(0, this.flag, continuation);
            case 1:
                return new SetTrueSuspendLambda(1, this.flag, continuation);
            case 2:
                return new SetTrueSuspendLambda(2, this.flag, continuation);
            case 3:
                return new SetTrueSuspendLambda(3, this.flag, continuation);
            case 4:
                return new SetTrueSuspendLambda(4, this.flag, continuation);
            case 5:
                return new SetTrueSuspendLambda(5, this.flag, continuation);
            default:
                return new SetTrueSuspendLambda(6, this.flag, continuation);
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n5 = this.mode;
        CoroutineScope scope = (CoroutineScope)object;
        Continuation continuation = (Continuation)object2;
        switch (n5) {
            case 0: {
                // Runs the new instance, not this one. The cast cannot fail because every branch
                // of create returns a SetTrueSuspendLambda, and invokeSuspend's result is dropped
                // because it is Unit whenever it returns.
                SetTrueSuspendLambda lambda = (SetTrueSuspendLambda)this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                SetTrueSuspendLambda lambda = (SetTrueSuspendLambda)this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                SetTrueSuspendLambda lambda = (SetTrueSuspendLambda)this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                SetTrueSuspendLambda lambda = (SetTrueSuspendLambda)this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                SetTrueSuspendLambda lambda = (SetTrueSuspendLambda)this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                SetTrueSuspendLambda lambda = (SetTrueSuspendLambda)this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                // Any mode value other than 0 to 5 reaches this branch, which acts like every
                // other case.
                SetTrueSuspendLambda lambda = (SetTrueSuspendLambda)this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int n5 = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState flag = this.flag;
        switch (n5) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // object is the result to resume with, and throwOnFailure rethrows its exception
                // if it is a failure, so the flag is set only on a successful start.
                ResultKt.throwOnFailure(object);
                // Writes Boolean.TRUE without reading the old value first, so running again when
                // the flag is already true leaves it true and still returns Unit.
                flag.setValue(Boolean.TRUE);
                return unit;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                flag.setValue(Boolean.TRUE);
                return unit;
            }
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                flag.setValue(Boolean.TRUE);
                return unit;
            }
            case 3: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                flag.setValue(Boolean.TRUE);
                return unit;
            }
            case 4: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                flag.setValue(Boolean.TRUE);
                return unit;
            }
            case 5: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                flag.setValue(Boolean.TRUE);
                return unit;
            }
            // Covers mode 6 and any larger value set through the constructor, with the same
            // outcome.
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                flag.setValue(Boolean.TRUE);
                return unit;
            }
        }
    }
}
