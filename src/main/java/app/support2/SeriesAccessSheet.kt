package app.support2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui2.AppUiHelpers
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.SeriesAccessRequestOptions
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.ZentetiaApi
import app.tasks.coroutines.FetchEpisodesAction
import com.dorletia.madaflixapp.moviebox.MovieBoxClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The series access request, the sheet the "Demande d’accès" chip opens for a signed-in
 * member: the series they may still ask for (access_request/options) load on opening, the search
 * narrows them, the ticked ones are sent (access_request/send) and the support thread the server
 * returns is handed to [onThread] after [onDismiss]. SeriesAccessSheetContent draws it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SeriesAccessSheet(onDismiss: () -> Unit, onThread: (SupportThread) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val controller = remember(scope) { ue.e_2(scope.coroutineContext) }
    val api = remember { ZentetiaApi() }
    val searchQuery = remember { p0.v0_2(mutableStateOf("")) }
    val series = remember { z0.o_2() }
    val isLoading = remember { p0.v0_2(mutableStateOf(true)) }
    val errorMessage = remember { p0.v0_2(mutableStateOf(null)) }
    val accessOptions = remember { p0.v0_2(mutableStateOf(null)) }
    val isSubmitting = remember { p0.v0_2(mutableStateOf(false)) }
    val loader = remember(context) { FetchEpisodesAction(MovieBoxClient(context)) }
    // Loads on opening, and again each time « Réessayer » (RetryLoadAction) raises the loading flag.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(isLoading.value) {
        if (isLoading.value == true) loader.loadSeriesAccessOptions(api, accessOptions as MutableState<SeriesAccessRequestOptions?>,
            errorMessage as MutableState<String?>, isLoading as MutableState<Boolean>)
    }
    val all = (accessOptions.value as SeriesAccessRequestOptions?)?.categories.orEmpty()
    val query = (searchQuery.value as String).trim()
    val categories = if (query.isEmpty()) all else all.filter { it.title.ifBlank { it.name }.contains(query, ignoreCase = true) }
    val chosen = all.filter { it.id in series }
    val onClose = remember(onDismiss) { action0 { onDismiss() } }
    val onSelect = remember(onThread) { action1 { onThread(it as SupportThread) } }
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
        SeriesAccessSheetContent(searchQuery, series, controller, api, context, onClose, onSelect, chosen, categories,
            isLoading, errorMessage, accessOptions, isSubmitting).invoke(this, p0.q_2(currentComposer), 0)
    }
}

private fun action0(block: () -> Unit): ee.a_2 = object : ee.a_2 {
    override fun invoke(): Any? = block()
}

private fun action1(block: (Any?) -> Unit): ee.c_2 = object : ee.c_2 {
    override fun invoke(p1: Any?): Any? = block(p1)
}

/**
 * The sheet's fixed pieces: the close button's cross, the search hint and icon
 * (n8.ComposableContent 21 « Rechercher une série » and 22, the magnifier), the retry label (SupportContentComposable 6's).
 */
object SeriesAccessSheetSingletons {
    @JvmField val closeIcon = x0.a_2(SeriesAccessSheetPiece(0), false, 0)
    @JvmField val searchLabel = n8.ComposableContent.searchSeries
    @JvmField val searchPlaceholder = n8.ComposableContent.searchIcon
    @JvmField val retryLabel = x0.a_2(SeriesContentSlots.buttonContent, false, 0)
}

/** Kind 0: the cross. */
class SeriesAccessSheetPiece(private val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() = Icon(Icons.Filled.Close, contentDescription = "Fermer")
}

/** Kind 3: the sheet's summary, the series ticked so far ([items], AppCategory) and their count. */
class ListComposableContent(private val kind: Int, private val items: List<*>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val chosen = items.filterIsInstance<AppCategory>()
        Column(Modifier.fillMaxWidth().padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                if (chosen.isEmpty()) "Aucune série sélectionnée" else "${chosen.size} série(s) sélectionnée(s)",
                fontWeight = FontWeight.Bold, fontSize = 14.sp,
            )
            Text(
                if (chosen.isEmpty()) "Cochez les séries que vous voulez ajouter à votre compte."
                else chosen.joinToString(", ") { it.title.ifBlank { it.name } },
                color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp,
            )
        }
    }
}

/**
 * A text field's clear button, which empties [state]: kind 16 the access sheet's search, kind 15
 * the king's message (SupportScreenContent2, as SupportFieldContent). Nothing while it is empty.
 */
class StateComposableContent(private val kind: Int, private val state: MutableState<*>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if ((state.value as String).isEmpty()) return
        @Suppress("UNCHECKED_CAST")
        IconButton(onClick = { (state as MutableState<Any?>).value = "" }) { Icon(Icons.Filled.Close, contentDescription = "Effacer") }
    }
}

typealias SupportFieldContent = StateComposableContent

/** Kind 16: the search field's typing, the text into [state]. */
class StateValueSetter(private val kind: Int, private val state: p0.v0_2) : ee.c_2 {
    override fun invoke(p1: Any?): Any? {
        state.value = p1 as String
        return Unit
    }
}

/** Kind 11: the list while the series load, five placeholder rows. */
class ListItemsBuilder(private val kind: Int) : ee.c_2 {
    override fun invoke(p1: Any?): Any? {
        (p1 as LazyListScope).items(5) {
            AppUiHelpers.SkeletonRow(Modifier.size(40.dp).clip(RoundedCornerShape(12.dp)), .6f, .35f, Modifier.padding(vertical = 6.dp))
        }
        return Unit
    }
}

/**
 * « Réessayer » after a failed load: clears the error and raises the loading flag, on which SeriesAccessSheet loads the
 * options again (FetchEpisodesAction.loadSeriesAccessOptions); the other states handed to it are not read.
 */
class RetryLoadAction(
    private val controller: ue.e_2,
    private val isLoading: p0.v0_2,
    private val errorMessage: p0.v0_2,
    private val api: ZentetiaApi,
    private val accessOptions: p0.v0_2,
) : ee.a_2 {
    override fun invoke(): Any? {
        isLoading.value = true
        errorMessage.value = null
        return Unit
    }
}

/**
 * « Envoyer la demande »: sends the ticked series ([series], category ids). Once the server took it,
 * the managed inbox counts one more, a toast says so, [onClose] closes the sheet and [onSelect]
 * gets the request's thread when the server returns one; a failure goes to [errorMessage].
 * [isSubmitting] holds while it runs (MultiStepCoroutine case 6).
 */
class SubmitAccessRequestAction(
    private val series: z0.o_2,
    private val controller: ue.e_2,
    private val isSubmitting: p0.v0_2,
    private val errorMessage: p0.v0_2,
    private val api: ZentetiaApi,
    private val context: Context,
    private val onClose: ee.a_2,
    private val onSelect: ee.c_2,
) : ee.a_2 {
    override fun invoke(): Any? {
        isSubmitting.value = true
        errorMessage.value = null
        @Suppress("UNCHECKED_CAST")
        controller.launch {
            app.support.MultiStepCoroutine(api, series, context, { onClose.invoke() }, { onSelect.invoke(it) },
                errorMessage as MutableState<String?>, isSubmitting as MutableState<Boolean>).invoke(null)
        }
        return Unit
    }
}
