// Stand-in for kotlinx.coroutines.flow.MutableSharedFlow under its R8 name se.c0_2: wraps a real
// one. h() = subscriptionCount, b() = resetReplayCache(), c(value) = tryEmit(value).
package se

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

class c0_2<T>(@JvmField val real: MutableSharedFlow<T>) : MutableSharedFlow<T> by real {
    fun h(): StateFlow<Int> = real.subscriptionCount

    @OptIn(ExperimentalCoroutinesApi::class)
    fun b() = real.resetReplayCache()

    fun c(value: T): Boolean = real.tryEmit(value)
}
