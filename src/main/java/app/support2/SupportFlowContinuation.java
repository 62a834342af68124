/*
 * Holds the saved locals of a suspended app.support.AdminUsersUpdater.updateUsers call: a keyword,
 * a page index, a loading flag, an AtomicBoolean, a callback, a session token and many state
 * holders. invokeSuspend calls updateUsers with null, 0 and false for every other argument and
 * this object last, so only these fields carry state into that call.
 */
package app.support2;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.compose.runtime.MutableState;
import app.support.AdminUsersUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SupportFlowContinuation extends ContinuationImpl {
    public String keyword;
    public boolean isLoading;
    public int pageIndex;
    public Object resultValue;
    public int stateBits;
    public MutableState memberFlow;
    public MutableState sortFlow;
    public MutableState countFlow;
    public Function1 jobSource;
    public MutableState searchFlow;
    public AtomicBoolean loadingFlag;
    public MutableState nameFlow;
    public MutableState flagFlow;
    public MutableState ownerFlow;
    public MutableState pathFlow;
    public MutableState sizeFlow;
    public p0.z0_2 cacheState;
    public p0.z0_2 filterState;
    public MutableState selectionFlow;
    public String sessionToken;

    public SupportFlowContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the result, flag the resumption and re-enter the suspend function.
        this.resultValue = obj;
        // The OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits; for
        // example, stateBits 2 becomes -2147483646.
        this.stateBits |= Integer.MIN_VALUE;
        return AdminUsersUpdater.updateUsers(null, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, this);
    }
}
