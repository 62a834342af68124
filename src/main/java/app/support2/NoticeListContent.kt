/*
 * Renders one row of a lazy list. The index picks a group of notices from grouped, and each notice
 * in that group becomes a card in an equal-weight box. Each card gets a click handler and a
 * dispatch handler, both remembered per notice. The handlers receive the MutableState holders and
 * the coroutine scope passed to the constructor, so any writes they make reach every other reader
 * of those holders.
 */
package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorletia.madaflixapp.data.KingSeriesNoticeItem
import components.KingSeriesNoticeCard
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

class NoticeListContent(
    private val grouped: ArrayList<List<KingSeriesNoticeItem>>,
    private val mediaState: MutableState<*>,
    private val seasonState: MutableState<*>,
    private val hapticsState: MutableState<*>,
    private val headerExpanded: MutableState<Boolean>,
    private val latestVisible: MutableState<Int>,
    private val navigateToSeries: MutableState<Boolean>,
    private val pendingNavigation: MutableState<*>,
    private val coroutineScope: CoroutineScope,
    private val onLoadingChange: (Boolean) -> Unit,
    private val selectedNavIndex: MutableState<*>,
    private val selectedIndex: MutableState<*>,
    private val headerVisible: MutableState<Boolean>,
    private val headerSnoozeUntilMs: MutableState<Boolean>,
) : Lambda<Unit>(4), ContentSlotRenderer {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be below grouped.size, or this lookup throws. An empty group produces an
        // empty Row with no spacer, because its size is 0 and not 1.
        val group = grouped[index]
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (notice in group) {
                // Every box has weight 1f, so with two notices each card gets half the row width,
                // minus the 8dp gap.
                Box(Modifier.weight(1f)) {
                    // The handler object is kept across recompositions and rebuilt only when one
                    // of these keys changes, so the card does not receive a new lambda on every
                    // pass.
                    val onClick = remember(
                        mediaState,
                        seasonState,
                        hapticsState,
                        headerExpanded,
                        latestVisible,
                        navigateToSeries,
                        pendingNavigation,
                        notice,
                    ) {
                        MainScreenSync(
                            notice,
                            selectedIndex,
                            mediaState,
                            seasonState,
                            hapticsState,
                            headerExpanded,
                            latestVisible,
                            navigateToSeries,
                            headerVisible,
                            headerSnoozeUntilMs,
                            pendingNavigation,
                        )
                    }
                    // This handler is rebuilt only when the scope, the notice, the loading
                    // callback or the nav-index holder changes. The literal 1 is passed through
                    // unchanged as the last argument.
                    val onDispatch = remember(coroutineScope, notice, onLoadingChange, selectedNavIndex) {
                        ScopedNoticeAction(coroutineScope, notice, onLoadingChange, selectedNavIndex, 1)
                    }
                    KingSeriesNoticeCard(notice, onClick, onDispatch)
                }
            }
            // Keeps a lone notice at the same width as in a full row.
            if (group.size == 1) {
                // Example: a one-notice group gives the box weight 1 and the spacer weight 1, so
                // the card takes half the width, just as it would in a pair.
                Spacer(Modifier.weight(1f))
            }
        }
    }
}
