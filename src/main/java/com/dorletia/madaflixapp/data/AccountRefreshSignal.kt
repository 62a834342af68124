package com.dorletia.madaflixapp.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Tells the screens that the signed-in account was fetched again (after an "account updated"
 * push): each publish moves [version], and the screens showing the account read it afresh.
 */
object AccountRefreshSignal {
    private val versionFlow = MutableStateFlow(0L)

    val version: StateFlow<Long> get() = versionFlow

    /** The message of the last refresh that failed: why a refresh cleared the session, if it did. */
    @Volatile var failure: String? = null

    fun publish() {
        versionFlow.value += 1
    }
}
