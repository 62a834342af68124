/*
 * Builds a Compose card where the user picks series from a two-column grid and sends an access
 * request. The card has a header, a selection summary, skeleton rows or an error banner or the
 * series grid, and then either a progress block or a send button. The class is itself a
 * three-argument function: invoke takes the Composer and change flags from its second and third
 * arguments and runs either the bare card body or that body wrapped in a Card, depending on mode.
 * All loading flags, error text, series groups, selected ids and the send lock arrive as
 * caller-owned Compose state, so writes made here or elsewhere cause recomposition. Tapping a
 * series card toggles its id in selectedIds, and pressing send passes the categories and state
 * holders to launchRequest on the given coroutine scope.
 */
package app.support2

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.DeviceInfo
import icons.accessRequestIcon
import kotlinx.coroutines.CoroutineScope

/**
 * showLoading and categories are plain values read during composition, so changing them takes a
 * new instance. The MutableState and SnapshotStateList fields are read on each recomposition and
 * can change without one. mode selects the receiver type that invoke expects.
 */
class RequestContent(
    val showLoading: Boolean,
    val categories: List<AppCategory>,
    val listener: CoroutineScope,
    val deviceInfo: DeviceInfo,
    val dialogState: MutableState<Any?>,
    val requestState: MutableState<Any?>,
    val context: Context,
    val categoriesLoading: MutableState<Boolean>,
    val errorMessage: MutableState<String?>,
    val seriesGroups: MutableState<List<AppCategory>>,
    val selectedIds: SnapshotStateList<String>,
    val accentColor: Long,
    val sendLocked: MutableState<Boolean>,
    val mode: Int
) : Function3<Any?, Any?, Any?, Any> {

    // Body of the request card; the item content below wraps it in a Card.
    private val cardContent: @Composable ColumnScope.() -> Unit = {
        Column(modifier = Modifier.padding(18.dp)) {
            // Header row with an icon tile on the left and a title and explanation on the right.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    modifier = Modifier
                        .size(42.dp)
                        .clip(RoundedCornerShape(15.dp))
                        .background(Color(0xFF5B5FEF).copy(alpha = 0.22f)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        accessRequestIcon(),
                        null,
                        Modifier.size(23.dp),
                        tint = Color(0xFFB9B6FF)
                    )
                }
                Spacer(modifier = Modifier.width(12.dp))
                // weight(1f) gives the text column whatever width is left after the 42dp icon tile
                // and the 12dp spacer, so long text wraps instead of pushing the row wider.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = "Demande d’accès Zentetia",
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = "Sélectionnez les séries puis envoyez la demande. Assistant Zentetia poursuivra directement avec vous dans la messagerie Zentetia.",
                        color = Color(0xFFC7CAD8),
                        fontSize = 11.5.sp,
                        lineHeight = 15.sp
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(18.dp),
                color = Color(0xFF0F1524),
                border = BorderStroke(1.dp, Color.White.copy(alpha = 0.08f))
            ) {
                // The summary is built from the full categories list rather than from
                // seriesGroups, then invoked as a composable with 0 as its change flags.
                SelectionContent(1, this@RequestContent.categories)(p0.q_2(androidx.compose.runtime.currentComposer), 0)
            }
            Spacer(modifier = Modifier.height(16.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "Séries disponibles",
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                // The count badge sits in a circular surface at the end of the row, after the
                // title takes the remaining width.
                Surface(shape = CircleShape, color = Color(0xFF242A44)) {
                    AvailableSeriesBadge()
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = "Touchez une ou plusieurs séries pour les ajouter à votre demande.",
                color = Color(0xFFFFD54F),
                fontSize = 10.5.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 13.5.sp
            )
            Spacer(modifier = Modifier.height(8.dp))

            // While categoriesLoading is true, three rows of two skeleton placeholders stand in
            // for the grid, and neither the error nor the list is drawn until the flag turns
            // false.
            if (this@RequestContent.categoriesLoading.value) {
                repeat(3) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        RegistrationSeriesSkeleton(Modifier.weight(1f))
                        RegistrationSeriesSkeleton(Modifier.weight(1f))
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                }
            } else {
                // A non-null error message wins over the list. ErrorBanner receives the writable
                // holders for both the message and the loading flag.
                if (this@RequestContent.errorMessage.value != null) {
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(16.dp),
                        color = Color(0xFF5A1F30)
                    ) {
                        ErrorBanner(this@RequestContent.errorMessage, this@RequestContent.categoriesLoading)
                    }
                } else {
                    // Pairs the groups into rows; for example, five groups a to e give [[a, b],
                    // [c, d], [e]]. An empty seriesGroups gives no rows at all.
                    val chunkedList = this@RequestContent.seriesGroups.value.chunked(2)
                    chunkedList.forEach { rowItems ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            rowItems.forEach { categoryItem ->
                                val id = categoryItem.id
                                // selected is recomputed from selectedIds on every composition.
                                // onClick toggles membership, so a second tap removes the id, and
                                // the contains check keeps the same id from being added twice.
                                RegistrationSeriesCard(
                                    category = categoryItem,
                                    selected = this@RequestContent.selectedIds.contains(id),
                                    onClick = { if (this@RequestContent.selectedIds.contains(id)) this@RequestContent.selectedIds.remove(id) else this@RequestContent.selectedIds.add(id) },
                                    modifier = Modifier.weight(1f)
                                )
                            }
                            // Pads a short last row. With one item, repeat(1) adds one weighted
                            // spacer, so the lone card keeps half the width instead of stretching
                            // across the row. A full row adds nothing.
                            repeat(2 - rowItems.size) {
                                Spacer(modifier = Modifier.weight(1f))
                            }
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
            }

            Spacer(modifier = Modifier.height(12.dp))
            // showLoading picks between the progress block and the send button. Only one of them
            // is ever composed.
            if (this@RequestContent.showLoading) {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(18.dp),
                    color = Color(0xFF241D38),
                    border = BorderStroke(1.dp, Color(0xFFB9B6FF).copy(alpha = 0.35f))
                ) {
                    ProgressBlock(accentColor = this@RequestContent.accentColor)
                }
            } else {
                // The button is disabled while sendLocked is true or when the categories list is
                // empty.
                val enabled = !this@RequestContent.sendLocked.value && this@RequestContent.categories.isNotEmpty()
                Button(
                    onClick = { listener.launchRequest(categories = this@RequestContent.categories, sendLocked = this@RequestContent.sendLocked, deviceInfo = this@RequestContent.deviceInfo, context = this@RequestContent.context, dialogState = this@RequestContent.dialogState, requestState = this@RequestContent.requestState) },
                    modifier = Modifier.fillMaxWidth().height(48.dp),
                    enabled = enabled,
                    shape = RoundedCornerShape(20.dp),
                    colors = registrationButtonColors(),
                    elevation = ButtonDefaults.buttonElevation(defaultElevation = 3.dp, pressedElevation = 1.dp)
                ) {
                    // The label reads the same sendLocked holder, so the button's text and enabled
                    // state change together when the lock flips.
                    SendButtonLabel(this@RequestContent.sendLocked)
                }
            }
        }
    }

    /**
     * Wraps the card body in a Card for use as a lazy list item; mode values other than 0 select
     * this path in invoke.
     */
    private val itemContent: @Composable LazyItemScope.() -> Unit = {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(22.dp),
            colors = CardDefaults.cardColors(containerColor = Color(0xFF151B2C)),
            content = cardContent
        )
    }

    // Composable lambdas take the composer and the change flags as extra arguments at runtime.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // A caller that passes anything other than a Composer here fails with ClassCastException
        // before anything is drawn.
        val composer = p2 as Composer
        // Casting to Number accepts any boxed numeric type for the change flags and narrows it to
        // Int.
        val changed = (p3 as Number).toInt()
        when (this.mode) {
            // Mode 0 runs the bare card body in a ColumnScope. Every other mode value wraps it in
            // the Card and expects a LazyItemScope as p1, so the mode must match the receiver the
            // caller supplies.
            // A composable lambda is called through its ComposableLambda type: a cast to a Function3 is
            // refused, Kotlin reads its arity as 2 (ComposableLambda is a Function2 first).
            0 -> (cardContent as androidx.compose.runtime.internal.ComposableLambda).invoke(p1 as ColumnScope, composer, changed)
            else -> (itemContent as androidx.compose.runtime.internal.ComposableLambda).invoke(p1 as LazyItemScope, composer, changed)
        }
        // The lambdas produce no value, so invoke always returns Unit to satisfy the Any return
        // type.
        return Unit
    }
}
