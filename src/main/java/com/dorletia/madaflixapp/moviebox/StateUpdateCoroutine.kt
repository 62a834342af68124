/*
 * Two suspend helpers. updateFlagAfterDelay waits delayMillis, skipping the wait when the value is
 * zero or negative, then sets flag.value to true. updateSourceAfterDelay forwards delayMillis to
 * source.I.f.
 */
package com.dorletia.madaflixapp.moviebox

import kotlinx.coroutines.delay
import p0.v0_2

internal suspend fun updateFlagAfterDelay(
    delayMillis: Int,
    flag: v0_2
) {
    if (delayMillis > 0) {
        delay(delayMillis.toLong())
    }
    flag.value = true
}

internal suspend fun updateSourceAfterDelay(
    delayMillis: Int,
    source: z.n0_2
) {
    source.I.f(delayMillis)
}
