/*
 * Sets stateA to false, then, depending on toggle, either invokes listener or forwards the
 * remaining captured values to AccountStrings.runAction. The fifteen arguments to runAction follow
 * the order in which the constructor received them after stateA, so the two lists have to stay
 * aligned.
 */
package app.support2;

import android.content.Context;

import account.AccountStrings;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ResetAndRun implements Function0 {
    public final boolean toggle;
    public final Function0 listener;
    public final MutableState stateA;
    public final boolean flag;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final MutableState stateE;
    public final Context context;
    public final Function1 callback;
    public final CoroutineScope scope;
    public final Function2 action;
    public final MutableState stateF;
    public final MutableState stateG;
    public final MutableState stateH;
    public final MutableState stateI;
    public final MutableState stateJ;
    public final MutableState stateK;

    /**
     * Takes the same parameters as ToggleOrRefresh plus listener in second place. mutableState,
     * stored as stateA, is only ever set to false here and is never passed on.
     */
    public ResetAndRun(boolean toggle, Function0 function0, MutableState mutableState, boolean flag, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, Context context, Function1 function1, CoroutineScope coroutineScope, Function2 function2, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11) {
        this.toggle = toggle;
        this.listener = function0;
        this.stateA = mutableState;
        this.flag = flag;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
        this.stateE = mutableState5;
        this.context = context;
        this.callback = function1;
        this.scope = coroutineScope;
        this.action = function2;
        this.stateF = mutableState6;
        this.stateG = mutableState7;
        this.stateH = mutableState8;
        this.stateI = mutableState9;
        this.stateJ = mutableState10;
        this.stateK = mutableState11;
    }

    @Override
    public final Object invoke() {
        // Cleared before either branch runs, so stateA is already false even if listener or
        // runAction then throws.
        this.stateA.setValue(Boolean.FALSE);
        // When toggle is true, runAction is skipped entirely and flag and the other states are
        // unused for this call.
        if (this.toggle) {
            this.listener.invoke();
        } else {
            AccountStrings.runAction(this.flag, this.stateB, this.stateC, this.stateD, this.stateE, this.context, this.callback, this.scope, this.action, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK);
        }
        return Unit.INSTANCE;
    }
}
