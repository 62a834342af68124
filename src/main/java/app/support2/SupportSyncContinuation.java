/*
 * Holds the saved locals of a suspended accounts.AccountStrings.syncSupport call: a search query,
 * a cursor, a limit and offset, a SupportRole, a refresh flag, a result callback and many state
 * holders. invokeSuspend calls syncSupport with fourteen nulls, then false, then this object, so
 * only these fields carry state into that call.
 */
package app.support2;

import androidx.compose.runtime.MutableState;
import accounts.AccountStrings;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SupportSyncContinuation extends ContinuationImpl {
    public Object resultValue;
    public int stateBits;
    public String searchQuery;
    public MutableState countFlow;
    public MutableState filterFlow;
    public MutableState selectedFlow;
    public MutableState sortFlow;
    public String nextCursor;
    public Function1 onResult;
    public int limit;
    public MutableState emptyFlow;
    public p0.z0_2 itemsState;
    public SupportRole supportState;
    public MutableState errorFlow;
    public boolean isRefreshing;
    public MutableState pageFlow;
    public MutableState stateFlow;
    public int offset;
    public MutableState loadingFlow;

    public SupportSyncContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the result, flag the resumption and re-enter the suspend function.
        this.resultValue = obj;
        // The OR sets only the sign bit; for example, stateBits 3 becomes -2147483645.
        this.stateBits |= Integer.MIN_VALUE;
        return AccountStrings.syncSupport(null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, this);
    }
}
