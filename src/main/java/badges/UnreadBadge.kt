package badges

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** The unread count shown as a badge on the Support tab. */
object UnreadBadge {
    @JvmField
    val count = Count()

    /**
     * The count as a state flow. The lowered logout writes it as R8 left StateFlowImpl:
     * k(expected, value), the flow's updateState(expectedState, newState), that setValue calls
     * with a null expected state.
     */
    @OptIn(ExperimentalForInheritanceCoroutinesApi::class)
    class Count(private val flow: MutableStateFlow<Int> = MutableStateFlow(0)) : MutableStateFlow<Int> by flow {
        fun k(expected: Any?, value: Any?): Boolean =
            if (expected == null) { flow.value = value as Int; true } else flow.compareAndSet(expected as Int, value as Int)
    }
}
