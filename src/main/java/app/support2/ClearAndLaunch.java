/*
 * Takes a snapshot of the list held in stateA, empties that state, and hands the snapshot, the
 * api, the callback and the other states to a BulkActionSuspendLambda. That lambda is passed with
 * the scope to pe.b0_2.v. Mode 0 builds the lambda as variant 0 and every other mode value builds
 * variant 1, which is the only difference between the two branches.
 */
package app.support2;

import com.dorletia.madaflixapp.data.ZentetiaApi;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class ClearAndLaunch implements ee.a_2 {
    /**
     * Zero selects lambda variant 0; any other value, for example 5, selects variant 1.
     */
    public final int mode;
    public final Function1 callback;
    public final MutableIntState android;
    public final CoroutineScope scope;
    public final ZentetiaApi api;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;

    public ClearAndLaunch(int mode, ZentetiaApi api, Function1 function1, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableIntState android, CoroutineScope coroutineScope) {
        this.mode = mode;
        this.scope = coroutineScope;
        this.stateA = mutableState;
        this.api = api;
        this.stateB = mutableState2;
        this.callback = function1;
        this.stateC = mutableState3;
        this.android = android;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // The list has to be read before the reset below, because reading it afterwards
                // would hand the lambda the empty list instead of the selection.
                List list = (List)this.stateA.getValue();
                this.stateA.setValue(EmptyList.INSTANCE);
                BulkActionSuspendLambda bulkActionSuspendLambda = new BulkActionSuspendLambda(list, this.api, this.stateB, this.callback, this.stateC, this.android, null, 0);
                pe.b0_2.v(this.scope, null, null, bulkActionSuspendLambda, 3);
                break;
            }
            default: {
                // Uses the same read-then-clear order as the mode 0 branch.
                List list = (List)this.stateA.getValue();
                this.stateA.setValue(EmptyList.INSTANCE);
                BulkActionSuspendLambda bulkActionSuspendLambda = new BulkActionSuspendLambda(list, this.api, this.stateB, this.callback, this.stateC, this.android, null, 1);
                pe.b0_2.v(this.scope, null, null, bulkActionSuspendLambda, 3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
