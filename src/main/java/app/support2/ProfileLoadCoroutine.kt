/*
 * Suspends until loadAnonymousSupportMessages finishes, and passes all four states and the context
 * through unchanged.
 */
package app.support2

import android.content.Context

suspend fun ProfileLoadCoroutine(
    bottomSheetVisible: p0.v0_2,
    showBottomSheet: p0.v0_2,
    messages: p0.v0_2,
    messagesLoading: p0.v0_2,
    context: Context
) {
    loadAnonymousSupportMessages(bottomSheetVisible, showBottomSheet, messages, messagesLoading, context)
}
