/*
 * A two-argument suspend block that tells a CategoriesViewModel whether the categories list in a
 * state holder is non-empty, but only when the stored count is positive. invoke makes a fresh copy
 * through create, then runs invokeSuspend on that copy right away with Unit and returns Unit.
 * invokeSuspend has no suspension point.
 */
package app.support2;

import java.util.Collection;

import androidx.compose.runtime.MutableState;
import app.series.CategoriesUiState;
import app.series.CategoriesViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MembersNonEmptyLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    /**
     * Gates the update: zero or a negative value leaves the view model untouched.
     */
    public final int remaining;
    public final CategoriesViewModel countCollector;
    public final MutableState membersFlow;

    /**
     * The super call passes arity 2 to match the two arguments that invoke takes.
     */
    public MembersNonEmptyLambda(int remaining, CategoriesViewModel countCollector, MutableState membersFlow, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.remaining = remaining;
        this.countCollector = countCollector;
        this.membersFlow = membersFlow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each branch copies the same captured values, and the scope argument is not kept. A copy
        // made from mode 0 keeps mode 0, and any other mode yields a copy with mode 1.
        switch (this.mode) {
            case 0:
                return new MembersNonEmptyLambda(this.remaining, this.countCollector, this.membersFlow, continuation, 0);
            default:
                return new MembersNonEmptyLambda(this.remaining, this.countCollector, this.membersFlow, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MembersNonEmptyLambda membersNonEmptyLambda = (MembersNonEmptyLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        membersNonEmptyLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        va.b_2.B(obj);
        if (this.remaining > 0) {
            // The state holder must hold a CategoriesUiState whose categories is a Collection, or
            // a cast throws ClassCastException. For example, remaining 3 with an empty list sets
            // hasCategories to false.
            this.countCollector.setHasCategories(!((Collection) ((CategoriesUiState) this.membersFlow.getValue()).categories).isEmpty());
        }
        return Unit.INSTANCE;
    }
}
