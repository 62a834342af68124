/*
 * Flow collector that loads the next page of a paged list as scrolling nears its end. It chooses
 * between a managed and a standard pipeline by the captured ManagementMode. Each emitted value
 * carries two numbers. When they meet the threshold, a ManagedNextPageTask or NextPageTask is
 * built with that pipeline's loading, items, page, has-more and error states, and it is handed to
 * pe.b0_2.v together with the captured scope. The two pipelines keep separate state holders but
 * share the scope, query state, context and onMessage callback.
 */
package app.support2;

import android.content.Context;

import com.dorletia.madaflixapp.moviebox.NextPageTask;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;

public final class ProgressCollector implements FlowCollector {
    public final ManagementMode mode;
    public final boolean managedEnabled;
    public final Settings settings;
    public final boolean filterByRole;
    public final UserRoleFilter roleFilter;
    public final CoroutineScope scope;
    public final MutableState loadingMoreState;
    public final MutableState hasMoreState;
    public final MutableState queryState;
    public final MutableState itemsState;
    public final Context context;
    public final String label;
    public final MutableState pageState;
    public final MutableState errorState;
    public final Function1 onMessage;
    public final MutableState standardLoadingMoreState;
    public final MutableState standardHasMoreState;
    public final MutableState standardItemsState;
    public final MutableState standardPageState;
    public final MutableState standardErrorState;

    public ProgressCollector(ManagementMode mode, boolean managedEnabled, Settings settings, boolean filterByRole, UserRoleFilter roleFilter, CoroutineScope scope, MutableState loadingMoreState, MutableState hasMoreState, MutableState queryState, MutableState itemsState, Context context, String label, MutableState pageState, MutableState errorState, Function1 onMessage, MutableState standardLoadingMoreState, MutableState standardHasMoreState, MutableState standardItemsState, MutableState standardPageState, MutableState standardErrorState) {
        this.mode = mode;
        this.managedEnabled = managedEnabled;
        this.settings = settings;
        this.filterByRole = filterByRole;
        this.roleFilter = roleFilter;
        this.scope = scope;
        this.loadingMoreState = loadingMoreState;
        this.hasMoreState = hasMoreState;
        this.queryState = queryState;
        this.itemsState = itemsState;
        this.context = context;
        this.label = label;
        this.pageState = pageState;
        this.errorState = errorState;
        this.onMessage = onMessage;
        this.standardLoadingMoreState = standardLoadingMoreState;
        this.standardHasMoreState = standardHasMoreState;
        this.standardItemsState = standardItemsState;
        this.standardPageState = standardPageState;
        this.standardErrorState = standardErrorState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        rd.k_2 pair = (rd.k_2) obj;
        int intValue = ((Number) pair.u).intValue();
        // For a second value of 20, first values of 14 and above trigger a load while 13 does not.
        // A second value of 0 or less never loads.
        int intValue2 = ((Number) pair.v).intValue();
        // Load the next page once the last visible item is within six items of the end.
        if (intValue2 > 0 && intValue >= intValue2 - 6) {
            CoroutineScope scope = this.scope;
            MutableState queryState = this.queryState;
            if (this.mode == ManagementMode.Managed) {
                // In managed mode nothing happens unless managedEnabled is true, no load is
                // already marked as running and more pages remain. A disabled managed mode does
                // not fall back to the standard pipeline.
                if (this.managedEnabled && !((Boolean) this.loadingMoreState.getValue()) && ((Boolean) this.hasMoreState.getValue())) {
                    String query = (String) queryState.getValue();
                    Settings settings = this.settings;
                    String id = settings.id;
                    boolean filterByRole = this.filterByRole;
                    UserRoleFilter roleFilter = this.roleFilter;
                    // Without role filtering the role is sent as an empty string. The filter flag
                    // and filter object are still passed to the task either way.
                    String role = filterByRole ? roleFilter.value : "";
                    pe.b0_2.v(scope, null, null, new ManagedNextPageTask(this.loadingMoreState, this.itemsState, id, query, role, settings, filterByRole, roleFilter, this.context, this.label, queryState, this.pageState, this.hasMoreState, this.errorState, this.onMessage, null), 3);
                }
            } else if (!((Boolean) this.standardLoadingMoreState.getValue()) && ((Boolean) this.standardHasMoreState.getValue())) {
                String query = (String) queryState.getValue();
                pe.b0_2.v(scope, null, null, new NextPageTask(this.standardLoadingMoreState, this.standardItemsState, query, this.context, queryState, this.standardPageState, this.standardHasMoreState, this.standardErrorState, this.onMessage, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
