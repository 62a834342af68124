/*
 * Coroutine body that reloads a list whenever a refresh counter is positive. It uses the managed
 * or the standard pipeline according to the captured ManagementMode. create copies every captured
 * field into a new instance tied to the given continuation, and invoke runs that instance's
 * invokeSuspend once with Unit. The body calls into AccountStrings without suspending, so it
 * completes in one step and returns Unit.
 */
package app.support2;

import android.content.Context;

import accounts.AccountStrings;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;

public final class RefreshSyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ManagementMode mode;
    /**
     * Read once per run. A value of 0 or less makes the run do nothing, while any positive count
     * triggers the same refresh regardless of its size.
     */
    public final MutableState refreshCount;
    public final boolean managedEnabled;
    public final Settings settings;
    public final boolean filterByRole;
    public final UserRoleFilter roleFilter;
    public final CoroutineScope scope;
    public final MutableState queryState;
    public final MutableState managedItemsState;
    public final MutableState managedLoadingState;
    public final MutableState errorState;
    public final Context context;
    public final String label;
    public final MutableState managedPageState;
    public final MutableState managedHasMoreState;
    public final MutableState managedLoadingMoreState;
    public final MutableState summaryState;
    public final MutableState standardItemsState;
    public final MutableState standardLoadingState;
    public final MutableState standardHasMoreState;
    public final MutableState standardLoadingMoreState;

    public RefreshSyncTask(ManagementMode mode, MutableState refreshCount, boolean managedEnabled, Settings settings, boolean filterByRole, UserRoleFilter roleFilter, CoroutineScope scope, MutableState queryState, MutableState managedItemsState, MutableState managedLoadingState, MutableState errorState, Context context, String label, MutableState managedPageState, MutableState managedHasMoreState, MutableState managedLoadingMoreState, MutableState summaryState, MutableState standardItemsState, MutableState standardLoadingState, MutableState standardHasMoreState, MutableState standardLoadingMoreState, Continuation continuation) {
        super(2, continuation);
        this.mode = mode;
        this.refreshCount = refreshCount;
        this.managedEnabled = managedEnabled;
        this.settings = settings;
        this.filterByRole = filterByRole;
        this.roleFilter = roleFilter;
        this.scope = scope;
        this.queryState = queryState;
        this.managedItemsState = managedItemsState;
        this.managedLoadingState = managedLoadingState;
        this.errorState = errorState;
        this.context = context;
        this.label = label;
        this.managedPageState = managedPageState;
        this.managedHasMoreState = managedHasMoreState;
        this.managedLoadingMoreState = managedLoadingMoreState;
        this.summaryState = summaryState;
        this.standardItemsState = standardItemsState;
        this.standardLoadingState = standardLoadingState;
        this.standardHasMoreState = standardHasMoreState;
        this.standardLoadingMoreState = standardLoadingMoreState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance receives the same state holder references, so each run reads and writes
        // the holders shared with the caller.
        return new RefreshSyncTask(this.mode, this.refreshCount, this.managedEnabled, this.settings, this.filterByRole, this.roleFilter, this.scope, this.queryState, this.managedItemsState, this.managedLoadingState, this.errorState, this.context, this.label, this.managedPageState, this.managedHasMoreState, this.managedLoadingMoreState, this.summaryState, this.standardItemsState, this.standardLoadingState, this.standardHasMoreState, this.standardLoadingMoreState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshSyncTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before any state is touched.
        ResultKt.throwOnFailure(obj);
        if (((Number) this.refreshCount.getValue()).intValue() > 0) {
            // Managed mode refreshes the list first and then its summary. It passes managedEnabled
            // on rather than checking it here. Any other mode takes the standard path.
            if (this.mode == ManagementMode.Managed) {
                // The list refresh gets the managed items, loading, page, has-more and
                // loading-more states, plus the errorState shared with the standard path.
                AccountStrings.refreshManagedList(this.managedEnabled, this.settings, this.filterByRole, this.roleFilter, this.scope, this.queryState, this.managedItemsState, this.managedLoadingState, this.errorState, this.context, this.label, this.managedPageState, this.managedHasMoreState, this.managedLoadingMoreState);
                // The summary refresh takes only the enabled flag, scope, query, context and
                // summaryState.
                AccountStrings.refreshManagedSummary(this.managedEnabled, this.scope, this.queryState, this.context, this.summaryState);
            } else {
                // Standard mode also writes through summaryState and reuses errorState. It has no
                // page state and never touches the managed holders.
                AccountStrings.refreshStandardList(this.scope, this.queryState, this.summaryState, this.standardItemsState, this.errorState, this.context, this.standardLoadingState, this.standardHasMoreState, this.standardLoadingMoreState);
            }
        }
        return Unit.INSTANCE;
    }
}
