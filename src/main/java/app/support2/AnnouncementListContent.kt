/*
 * Renders one row of a lazy announcement list: the item index picks a list of announcements from
 * rows, and each announcement is drawn as an AnnouncementCard in an equal-width cell. For every
 * card it remembers two callbacks: an AnnouncementStateLoader built from the shared MutableState
 * fields, and a NoticeDispatchAction built from the coroutine scope, onAction and actionState. The
 * same callback objects therefore survive recomposition until their keys change.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorletia.madaflixapp.data.KingAnnouncementItem
import kotlinx.coroutines.CoroutineScope
import ui.AnnouncementCard

class AnnouncementListContent(
    val rows: ArrayList<List<KingAnnouncementItem>>,
    val secondField: MutableState<*>,
    val thirdField: MutableState<*>,
    val fourthField: MutableState<*>,
    val fifthField: MutableState<*>,
    val sixthField: MutableState<*>,
    val seventhField: MutableState<*>,
    val eighthField: MutableState<*>,
    val ninthField: MutableState<*>,
    val tenthField: MutableState<*>,
    val eleventhField: MutableState<*>,
    val scope: CoroutineScope,
    val onAction: (KingAnnouncementItem) -> Unit,
    val actionState: MutableState<*>,
    val firstField: MutableState<*>,
    val twelfthField: MutableState<*>,
    val thirteenthField: MutableState<*>,
    val fourteenthField: MutableState<*>
) : ContentSlotRenderer {
    @Composable
    override fun invoke(p0: LazyItemScope, p1: Int) {
        // p1 must be a valid index into rows, otherwise this access throws.
        val pair = rows[p1]

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each item gets weight 1f, so two items split the row evenly after the 8dp gap.
            pair.forEach { item ->
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The loader is rebuilt only when the item or one of the listed state holders
                    // changes; otherwise the earlier instance is reused across recompositions.
                    val onOpen = remember(
                        secondField, thirdField, fourthField, fifthField, sixthField,
                        seventhField, eighthField, ninthField, tenthField, eleventhField, item
                    ) {
                        AnnouncementStateLoader(
                            item, firstField, secondField, thirdField, fourthField, fifthField,
                            sixthField, seventhField, eighthField, ninthField, tenthField,
                            eleventhField, twelfthField, thirteenthField, fourteenthField
                        )
                    }
                    // The action is keyed on the scope, item, callback and actionState. It
                    // receives ue.e_2 applied to the scope's coroutineContext, and 0 as its last
                    // argument.
                    val onDispatch = remember(scope, item, onAction, actionState) {
                        NoticeDispatchAction(ue.e_2(scope.coroutineContext), item, onAction, actionState, 0)
                    }
                    // The card receives the remembered loader and dispatch action as its two
                    // callbacks.
                    AnnouncementCard(item, onOpen, onDispatch)
                }
            }
            // A lone item keeps half the width instead of stretching over the row
            if (pair.size == 1) Spacer(modifier = Modifier.weight(1f))
        }
    }
}
