// Stand-in for Ktor's writer scope under its R8 name io.ktor.utils.io.u_2: the coroutine scope of a
// writer and its channel (u).
package io.ktor.utils.io

import kotlinx.coroutines.CoroutineScope

class u_2(scope: CoroutineScope, @JvmField val u: m_2) : CoroutineScope by scope
