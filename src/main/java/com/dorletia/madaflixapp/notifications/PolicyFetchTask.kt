package com.dorletia.madaflixapp.notifications

import app.update.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/**
 * A server fetch run as a coroutine block, chosen by [kind]; kind 14 (the update check's,
 * `withContext(Dispatchers.IO, PolicyFetchTask(viewModel, null, 14))`) loads the app's update
 * policy for the [AuthViewModel] in [target], null when it cannot be had.
 */
class PolicyFetchTask(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        14 -> runCatching { (target as AuthViewModel).api.fetchAppUpdatePolicy() }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
