/*
 * Coroutine body that loads user data for the management screen when given a positive count. In
 * Managed mode it calls the managed users loader and then the managed details loader; in any other
 * mode it calls the directory loader. Every input and every state holder the loaders use is
 * captured at construction, and create copies them onto a new instance bound to a fresh
 * continuation.
 */
package app.support2;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import management.AccountStrings;
import p0.v0_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadContentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    /**
     * A count of zero or less skips all loading, and the coroutine then finishes at once with
     * Unit.
     */
    public final int count;
    public final v0_2 categories;
    public final boolean admin;
    public final v0_2 error;
    public final v0_2 hasMore;
    public final v0_2 limitState;
    public final boolean showAll;
    public final v0_2 loadingState;
    public final v0_2 selected;
    public final Context appContext;
    public final v0_2 selectionState;
    public final v0_2 sortBy;
    /**
     * Only ManagementMode.Managed takes the managed path. Any other value, including null, goes to
     * the directory loader.
     */
    public final ManagementMode mode;
    public final String token;
    public final v0_2 total;
    public final model.DiscussionFilter sort;
    public final v0_2 users;
    public final UserRoleFilter roleFilter;
    public final v0_2 queryState;
    public final v0_2 pageState;

    public LoadContentCoroutine(int count, ManagementMode mode, boolean admin, model.DiscussionFilter sort, boolean showAll, UserRoleFilter roleFilter, CoroutineScope scope, v0_2 selectionState, v0_2 queryState, v0_2 pageState, v0_2 limitState, Context appContext, String token, v0_2 loadingState, v0_2 users, v0_2 total, v0_2 error, v0_2 hasMore, v0_2 selected, v0_2 categories, v0_2 sortBy, Continuation continuation) {
        super(2, continuation);
        this.count = count;
        this.mode = mode;
        this.admin = admin;
        this.sort = sort;
        this.showAll = showAll;
        this.roleFilter = roleFilter;
        this.scope = scope;
        this.selectionState = selectionState;
        this.queryState = queryState;
        this.pageState = pageState;
        this.limitState = limitState;
        this.appContext = appContext;
        this.token = token;
        this.loadingState = loadingState;
        this.users = users;
        this.total = total;
        this.error = error;
        this.hasMore = hasMore;
        this.selected = selected;
        this.categories = categories;
        this.sortBy = sortBy;
    }

    /**
     * This copies every field in constructor order. The first argument is ignored, so the loaders
     * always get the captured scope field rather than the receiver passed in.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadContentCoroutine(this.count, this.mode, this.admin, this.sort, this.showAll, this.roleFilter, this.scope, this.selectionState, this.queryState, this.pageState, this.limitState, this.appContext, this.token, this.loadingState, this.users, this.total, this.error, this.hasMore, this.selected, this.categories, this.sortBy, continuation);
    }

    @Override // ee.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance through create and runs it from the start, with Unit as
        // the resume value.
        return ((LoadContentCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes to va.b_2.B before any loading work.
        va.b_2.B(obj);
        if (this.count > 0) {
            if (this.mode == ManagementMode.Managed) {
                // Managed users are requested before details. The users, total, loadingState,
                // token, queryState and pageState holders are used only by this call, while error
                // is shared with the details call and the directory branch.
                AccountStrings.loadManagedUsers(this.admin, this.sort, this.showAll, this.roleFilter, this.scope, this.selectionState, this.queryState, this.pageState, this.limitState, this.appContext, this.token, this.loadingState, this.users, this.total);
                AccountStrings.loadManagedDetails(this.admin, this.scope, this.selectionState, this.appContext, this.error);
            } else {
                // Only the directory loader uses hasMore, selected, categories and sortBy. It
                // shares limitState with the managed users call.
                AccountStrings.loadDirectoryUsers(this.scope, this.selectionState, this.error, this.hasMore, this.limitState, this.appContext, this.selected, this.categories, this.sortBy);
            }
        }
        // No call here is given a continuation, so the body always completes in one pass and never
        // returns the suspended marker.
        return Unit.INSTANCE;
    }
}
