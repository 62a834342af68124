/*
 * A no-argument click handler that starts closing a support thread. It returns without effect
 * while either closingState or busyState holds true. When ErrorMessageHelper.isOnline reports no
 * connection, it passes a fixed French error text, the tag "error" and showMessage to j0.a_2.F and
 * changes no state. Otherwise it sets closingState to true and hands a CloseSupportThread, built
 * from every stored field, to pe.b0_2.v with the scope. The job receives the same state objects
 * this handler reads, including closingState as its last state argument.
 */
package app.support2;

import android.content.Context;

import com.dorletia.madaflixapp.data.SupportThread;

import kotlin.Unit;

public final class CloseThreadAction implements ee.a_2 {
    public final SupportThread thread;
    public final Context context;
    public final ee.c_2 showMessage;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final p0.v0_2 closingState;
    public final p0.v0_2 busyState;
    public final p0.v0_2 titleState;
    public final p0.v0_2 userState;
    public final p0.v0_2 messagesState;
    public final boolean connectedFlag;
    public final p0.v0_2 pageState;
    public final ee.e_2 content;
    public final p0.v0_2 filterState;
    public final p0.v0_2 selectedSeries;
    public final p0.v0_2 sortState;
    public final p0.v0_2 errorState;
    public final p0.v0_2 loadingState;

    public CloseThreadAction(SupportThread thread, Context context, ee.c_2 showMessage, kotlinx.coroutines.CoroutineScope scope,
            p0.v0_2 closingState, p0.v0_2 busyState, p0.v0_2 titleState, p0.v0_2 userState, p0.v0_2 messagesState,
            boolean connectedFlag, p0.v0_2 pageState, ee.e_2 content, p0.v0_2 filterState, p0.v0_2 selectedSeries,
            p0.v0_2 sortState, p0.v0_2 errorState, p0.v0_2 loadingState) {
        this.thread = thread;
        this.context = context;
        this.showMessage = showMessage;
        this.scope = scope;
        this.closingState = closingState;
        this.busyState = busyState;
        this.titleState = titleState;
        this.userState = userState;
        this.messagesState = messagesState;
        this.connectedFlag = connectedFlag;
        this.pageState = pageState;
        this.content = content;
        this.filterState = filterState;
        this.selectedSeries = selectedSeries;
        this.sortState = sortState;
        this.errorState = errorState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        p0.v0_2 closingState = this.closingState;
        // Both flags are cast to Boolean and unboxed, so a state that holds null throws
        // NullPointerException instead of returning.
        if ((Boolean) closingState.getValue()) {
            return Unit.INSTANCE;
        }
        p0.v0_2 busyState = this.busyState;
        if ((Boolean) busyState.getValue()) {
            return Unit.INSTANCE;
        }
        boolean online = ErrorMessageHelper.isOnline(context);
        if (!online) {
            j0.a_2.F("Pas de connexion internet. Impossible de fermer la discussion ouverte.", "error", showMessage);
        } else {
            // The flag is set before the job is handed off. A second tap that arrives before
            // anything clears it therefore returns at the first check. Nothing in this class sets
            // the flag back to false.
            closingState.setValue(Boolean.TRUE);
            pe.b0_2.v(scope, null, null,
                    new CloseSupportThread(thread, context, showMessage, titleState, userState, messagesState,
                            connectedFlag, scope, busyState, pageState, content, filterState, selectedSeries, sortState,
                            errorState, loadingState, closingState, null),
                    3);
        }
        return Unit.INSTANCE;
    }
}
