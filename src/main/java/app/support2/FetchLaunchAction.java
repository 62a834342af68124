/*
 * Click action that starts the startup load: each invocation hands a new StartupLoader, together
 * with the coroutine scope, to pe.b0_2.v. The loader receives the API client, the query, the admin
 * query, the shared started flag, eleven v0_2 state holders, two z0_2 holders and the callback.
 * invoke itself returns Unit, so anything the loader produces must reach callers through those
 * holders or the callback.
 */
package app.support2;

import com.dorletia.madaflixapp.data.ZentetiaApi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import p0.v0_2;
import p0.z0_2;
import kotlinx.coroutines.CoroutineScope;

public final class FetchLaunchAction implements Function0 {
    public final AdminUsersQuery adminQuery;
    public final ZentetiaApi api;
    public final z0_2 viewHolder;
    public final CoroutineScope scope;
    public final v0_2 cacheState;
    public final v0_2 filterState;
    public final v0_2 flagState;
    public final z0_2 userHolder;
    public final v0_2 prefsState;
    public final v0_2 userState;
    public final String query;
    public final v0_2 refreshState;
    /**
     * The same AtomicBoolean instance goes to every loader this action creates, so all launches
     * see one shared flag.
     */
    public final AtomicBoolean started;
    public final v0_2 selectionState;
    public final v0_2 sessionState;
    public final v0_2 sortState;
    public final v0_2 storeState;
    public final v0_2 settingsState;
    public final Function1 callback;

    /**
     * The parameter order here differs from the StartupLoader argument order used in invoke. Many
     * parameters share the type v0_2, so a mismatch compiles and silently crosses two states.
     */
    public FetchLaunchAction(ZentetiaApi api, Function1 callback, String query, AtomicBoolean started, AdminUsersQuery adminQuery, v0_2 sessionState, v0_2 flagState, v0_2 storeState, v0_2 selectionState, v0_2 filterState, v0_2 cacheState, v0_2 sortState, v0_2 refreshState, v0_2 settingsState, v0_2 prefsState, v0_2 userState, z0_2 viewHolder, z0_2 userHolder, CoroutineScope scope) {
        this.scope = scope;
        this.started = started;
        this.adminQuery = adminQuery;
        this.sessionState = sessionState;
        this.flagState = flagState;
        this.storeState = storeState;
        this.selectionState = selectionState;
        this.filterState = filterState;
        this.cacheState = cacheState;
        this.sortState = sortState;
        this.viewHolder = viewHolder;
        this.refreshState = refreshState;
        this.api = api;
        this.query = query;
        this.settingsState = settingsState;
        this.prefsState = prefsState;
        this.userHolder = userHolder;
        this.userState = userState;
        this.callback = callback;
    }

    @Override // ee.Function0
    public final Object invoke() {
        // The trailing null fills StartupLoader's last parameter. A new loader is built on every
        // call, so invoking twice passes two separate loaders to pe.b0_2.v.
        pe.b0_2.v(this.scope, null, null, new StartupLoader(this.started, this.adminQuery, this.sessionState, this.flagState, this.storeState, this.selectionState, this.filterState, this.cacheState, this.sortState, this.viewHolder, this.refreshState, this.api, this.query, this.settingsState, this.prefsState, this.userHolder, this.userState, this.callback, null), 3);
        return Unit.INSTANCE;
    }
}
