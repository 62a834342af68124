/*
 * Reset action that, on each invocation, passes sixteen shared state holders to FormReset.reset in
 * one fixed order. It keeps nothing beyond those references, so invoking it again repeats the same
 * reset on the same holders.
 */
package app.support2;

import kotlin.jvm.functions.Function0;
import app.support.FormReset;
import kotlin.Unit;
import p0.v0_2;

public final class StateUpdateAction implements Function0 {
    public final v0_2 cacheState;
    public final v0_2 errorState;
    public final v0_2 filterState;
    public final v0_2 flagState;
    public final v0_2 loadingState;
    public final v0_2 pageState;
    public final v0_2 prefsState;
    public final v0_2 selectedStore;
    public final v0_2 selectionState;
    public final v0_2 settingsState;
    public final v0_2 sessionState;
    public final v0_2 sortState;
    public final v0_2 storeState;
    public final v0_2 userStore;
    public final v0_2 viewState;
    public final v0_2 refreshState;

    /**
     * Parameters arrive in exactly the order reset takes them. All sixteen are v0_2, so swapping
     * two compiles and resets the wrong state; keep the constructor and the call below aligned.
     */
    public StateUpdateAction(v0_2 sessionState, v0_2 flagState, v0_2 storeState, v0_2 selectionState, v0_2 filterState, v0_2 cacheState, v0_2 sortState, v0_2 viewState, v0_2 pageState, v0_2 loadingState, v0_2 errorState, v0_2 refreshState, v0_2 settingsState, v0_2 prefsState, v0_2 userStore, v0_2 selectedStore) {
        this.sessionState = sessionState;
        this.flagState = flagState;
        this.storeState = storeState;
        this.selectionState = selectionState;
        this.filterState = filterState;
        this.cacheState = cacheState;
        this.sortState = sortState;
        this.viewState = viewState;
        this.pageState = pageState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.refreshState = refreshState;
        this.settingsState = settingsState;
        this.prefsState = prefsState;
        this.userStore = userStore;
        this.selectedStore = selectedStore;
    }

    @Override // ee.Function0
    public final Object invoke() {
        // viewState, pageState, loadingState and errorState sit between sortState and refreshState
        // in this call. The field declarations are grouped differently and do not show this order.
        FormReset.reset(this.sessionState, this.flagState, this.storeState, this.selectionState, this.filterState, this.cacheState, this.sortState, this.viewState, this.pageState, this.loadingState, this.errorState, this.refreshState, this.settingsState, this.prefsState, this.userStore, this.selectedStore);
        return Unit.INSTANCE;
    }
}
