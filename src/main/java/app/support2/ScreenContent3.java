/*
 * Draws one support-thread card. On each call it either skips drawing or builds three no-argument
 * actions and passes them, with the thread and the enabled flag, to
 * AccountStrings.SupportThreadCard. Each action is the object returned by composer.L unless one of
 * that action's composer checks returns true or L returns p0.l_2.a; only then is a new one built
 * and handed to composer.f0. The eighteen constructor arguments are stored once and only read,
 * split among MarkThreadReadAction, SupportThreadOpener and SelectionToggleAction.
 */
package app.support2;

import android.content.Context;

import app.account.AccountStrings;

import com.dorletia.madaflixapp.data.ZentetiaUser;
import com.dorletia.madaflixapp.data.SupportThread;

import kotlin.Unit;

public final class ScreenContent3 implements ee.e_2 {
    public final SupportThread thread;
    public final boolean enabled;
    public final p0.v0_2 sheetState;
    public final p0.v0_2 searchState;
    public final Context context;
    public final String query;
    public final ee.e_2 onAction;
    public final ZentetiaUser user;
    public final String title;
    public final ee.c_2 onSelect;
    public final boolean showDetails;
    public final pe.z_2 listState;
    public final p0.v0_2 pageState;
    public final p0.v0_2 filterState;
    public final p0.v0_2 sortState;
    public final p0.v0_2 viewState;
    public final p0.v0_2 loadState;
    public final p0.v0_2 retryState;

    public ScreenContent3(SupportThread supportThread, boolean z5, p0.v0_2 mutableState, p0.v0_2 mutableState2, Context context, String str, ee.e_2 cVar, ZentetiaUser zentetiaUser, String str2, ee.c_2 kVar, boolean z10, pe.z_2 coroutineScope, p0.v0_2 mutableState3, p0.v0_2 mutableState4, p0.v0_2 mutableState5, p0.v0_2 mutableState6, p0.v0_2 mutableState7, p0.v0_2 mutableState8) {
        this.thread = supportThread;
        this.enabled = z5;
        this.sheetState = mutableState;
        this.searchState = mutableState2;
        this.context = context;
        this.query = str;
        this.onAction = cVar;
        this.user = zentetiaUser;
        this.title = str2;
        this.onSelect = kVar;
        this.showDetails = z10;
        this.listState = coroutineScope;
        this.pageState = mutableState3;
        this.filterState = mutableState4;
        this.sortState = mutableState5;
        this.viewState = mutableState6;
        this.loadState = mutableState7;
        this.retryState = mutableState8;
    }

    @Override // ee.e_2
    public final Object invoke(Object obj, Object obj2) {
        p0.q_2 composer = (p0.q_2) obj;
        // Skipping needs both the low two bits of obj2 to equal 2 and composer.C() to return true:
        // obj2 = 6 gives 6 & 3 = 2 and may skip, while obj2 = 7 gives 3 and always draws.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            composer.V(636632909);
            // Uses | instead of ||, so every composer call in the chain runs even after an earlier
            // one returns true; short-circuiting would leave the later calls out.
            boolean zG = composer.g(this.enabled) | composer.h(this.thread) | composer.f(this.sheetState);
            p0.v0_2 mutableState = this.searchState;
            boolean zF = zG | composer.f(mutableState) | composer.h(this.context) | composer.f(this.query) | composer.f(this.onAction);
            Object objL = composer.L();
            if (zF || objL == p0.l_2.a) {
                // pageState is passed in but is not among the checks above, so a different
                // pageState object alone does not produce a new MarkThreadReadAction.
                objL = new MarkThreadReadAction(this.enabled, this.thread, this.context, this.query, (kotlin.jvm.functions.Function2) this.onAction, (androidx.compose.runtime.MutableState) this.sheetState, (androidx.compose.runtime.MutableState) mutableState, (androidx.compose.runtime.MutableState) this.pageState);
                composer.f0(objL);
            }
            // Each composer.V call in this method is followed by composer.p(false) before the next
            // V, and the three blocks keep that order.
            composer.p(false);
            ee.a_2 aVar = (ee.a_2) objL;
            composer.V(636629395);
            p0.v0_2 mutableState2 = this.filterState;
            // The checks cover user, title, onSelect, showDetails, listState and thread;
            // filterState, sortState, viewState and loadState are passed to SupportThreadOpener
            // but not checked.
            boolean zF2 = composer.f(this.user) | composer.f(this.title) | composer.f(this.onSelect) | composer.g(this.showDetails) | composer.h(this.listState) | composer.h(this.thread);
            Object objL2 = composer.L();
            if (zF2 || objL2 == p0.l_2.a) {
                objL2 = new SupportThreadOpener(this.thread, this.title, (kotlin.jvm.functions.Function1) this.onSelect, this.showDetails, this.listState, this.user, (androidx.compose.runtime.MutableState) mutableState2, (androidx.compose.runtime.MutableState) this.sortState, (androidx.compose.runtime.MutableState) this.viewState, (androidx.compose.runtime.MutableState) this.loadState);
                composer.f0(objL2);
            }
            composer.p(false);
            ee.a_2 aVar2 = (ee.a_2) objL2;
            composer.V(636669988);
            boolean zH = composer.h(this.thread) | composer.g(this.enabled);
            Object objL3 = composer.L();
            if (zH || objL3 == p0.l_2.a) {
                // Rebuilt only when the thread or enabled check returns true; retryState is passed
                // but not checked.
                objL3 = new SelectionToggleAction(this.thread, this.enabled, this.retryState);
                composer.f0(objL3);
            }
            composer.p(false);
            ee.a_2 aVar3 = (ee.a_2) objL3;
            // The final argument is a literal 0, whereas the other callables in this package pass
            // a value from p0.d_2.c0.
            AccountStrings.SupportThreadCard(this.thread, this.enabled, aVar, aVar2, aVar3, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
