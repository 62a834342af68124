// Stand-in for androidx.work's internal constraints tracker (not served here). Every constraint the
// WorkManager stand-in keeps is a network type, and the host is always connected, so a tracked
// work's constraints are met.
package androidx.work.impl.constraints

import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

sealed class ConstraintsState {
    object ConstraintsMet : ConstraintsState()
    class ConstraintsNotMet(val reason: Int) : ConstraintsState()
}

fun interface OnConstraintsStateChangedListener {
    fun onConstraintsStateChanged(workSpec: WorkSpec, state: ConstraintsState)
}

class WorkConstraintsTracker {
    fun track(spec: WorkSpec): Flow<ConstraintsState> = flowOf(ConstraintsState.ConstraintsMet)
}
