/*
 * Decides whether to start a content sync from UI state. When the invoke operator is called from a
 * coroutine, it checks four Boolean states and the list's scroll position. Only if all checks pass
 * does it hand the remaining states, flag, label and context to ActionStrings.syncContent.
 */
package app.support2

import android.content.Context
import app.dispatch.ActionStrings
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ContentSyncWorker(
    private val scrollHolder: LazyListState,
    private val stateA: MutableState<Boolean>,
    private val stateB: MutableState<Boolean>,
    private val stateC: MutableState<Boolean>,
    private val stateD: MutableState<Boolean>,
    private val stateE: MutableState<Boolean>,
    private val flag: Boolean,
    private val label: String,
    private val context: Context,
    private val stateF: MutableState<Boolean>,
    private val stateG: MutableState<Boolean>,
    private val stateH: MutableState<Boolean>,
    private val stateI: MutableState<Boolean>,
    private val stateJ: MutableState<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The call runs only when A and B are set, C and D are clear, and the list shows item 0 or
        // 1 first. At index 2 or beyond nothing happens.
        if (stateA.value &&
            stateB.value &&
            !stateC.value &&
            !stateD.value &&
            scrollHolder.firstVisibleItemIndex <= 1) {
            // stateB, stateC and stateD, which gate the call, are passed on too, but in a
            // different argument order than the constructor declares them.
            ActionStrings.syncContent(
                stateE, stateC, stateD, flag, label, context,
                stateF, stateG, stateH, stateI, stateB, stateJ
            )
        }
    }
}
