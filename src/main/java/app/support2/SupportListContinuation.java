/*
 * Holds the saved locals of a suspended app.admin.AdminUsersUpdater.loadUsers call: a title, a
 * result callback, an item list and several state holders. invokeSuspend calls loadUsers with null
 * for the seven leading arguments and this object last.
 */
package app.support2;

import java.util.List;

import androidx.compose.runtime.MutableState;
import app.admin.AdminUsersUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SupportListContinuation extends ContinuationImpl {
    public Object result;
    public int bits;
    public String title;
    public Function1 onResult;
    public List items;
    public p0.z0_2 itemsState;
    public MutableState flagFlow;
    public MutableState stateFlow;

    public SupportListContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the result, flag the resumption and re-enter the suspend function.
        this.result = obj;
        // The OR sets only the sign bit, so the lower bits stay as they were.
        this.bits |= Integer.MIN_VALUE;
        return AdminUsersUpdater.loadUsers(null, null, null, null, null, null, null, this);
    }
}
