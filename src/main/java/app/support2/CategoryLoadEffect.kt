/*
 * Runs one load step when retryCount is positive: it calls jf.d_2.t with the state holders and
 * whether the category list is currently empty, then jf.d_2.U with the scope, context and
 * snackbar, always in that order.
 */
package app.support2

import android.content.Context

suspend fun CategoryLoadEffect(
    retryCount: Int,
    categoriesState: p0.v0_2,
    loadingState: p0.v0_2,
    errorState: p0.v0_2,
    refreshState: p0.v0_2,
    isOffline: Boolean,
    network: String,
    context: Context,
    isOnline: p0.v0_2,
    feedbackSnackbarState: p0.v0_2,
    latestFeedbackRequestState: p0.v0_2,
    historyState: p0.v0_2,
    eventsState: p0.v0_2,
    scope: z0.o_2,
    snackbar: p0.v0_2
) {
    // A retryCount of 0 or below returns without touching any state; 1 or more runs both calls.
    if (retryCount <= 0) {
        return
    }
    // categoriesState.value must be a List, otherwise the cast throws; the emptiness is taken
    // once, before either call runs.
    val categoriesEmpty = (categoriesState.value as List<*>).isEmpty()
    jf.d_2.t(
        loadingState,
        errorState,
        refreshState,
        isOffline,
        network,
        context,
        isOnline,
        feedbackSnackbarState,
        latestFeedbackRequestState,
        categoriesState,
        historyState,
        eventsState,
        categoriesEmpty,
        false
    )
    jf.d_2.U(
        scope,
        context,
        snackbar,
        network,
        isOnline,
        feedbackSnackbarState,
        latestFeedbackRequestState,
        categoriesState,
        loadingState,
        historyState,
        eventsState
    )
}
