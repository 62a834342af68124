// Stand-in for Compose foundation's BringIntoViewRequester under its R8 name a0.c_2: wraps the real
// requester; a(rect) = bringIntoView(rect).
package a0

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester

@OptIn(ExperimentalFoundationApi::class)
class c_2(private val real: BringIntoViewRequester) {
    suspend fun a(rect: h1.d_2?) = real.bringIntoView(rect?.real)
}
