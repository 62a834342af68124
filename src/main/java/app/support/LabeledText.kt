package app.support

import androidx.compose.material.icons.outlined.PersonAdd
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Label
import androidx.compose.material.icons.outlined.DoneAll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import app.ui2.AppUiHelpers
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import p0.run
import kotlinx.coroutines.launch
import com.dorletia.madaflixapp.data.ZentetiaDateTime

/**
 * Shared helpers the screens call as LabeledText.member(): icons and small pieces of content. Callers
 * import it from several packages; this is the one copy.
 */
object LabeledText {
    /** Compose's KeyEventType of an Android key event: 2 key down, 1 key up, 0 unknown. */
    @JvmStatic
    fun keyEventType(event: android.view.KeyEvent): Int = when (event.action) {
        android.view.KeyEvent.ACTION_DOWN -> 2
        android.view.KeyEvent.ACTION_UP -> 1
        else -> 0
    }

    /** A labelled value on one line (the download diagnostic's rows): [label] at the start, [value] at the end. */
    @Composable
    operator fun invoke(label: String, value: String) = AppUiHelpers.LabelValueRow(label, value)

    /** A labelled text field (the sign-in fields of ScreenItemContent 1). */
    @Composable
    operator fun invoke(
        value: String, onValueChange: (String) -> Unit, label: String, modifier: Modifier,
        leadingIcon: @Composable (() -> Unit)? = null, trailingIcon: @Composable (() -> Unit)? = null,
        visualTransformation: androidx.compose.ui.text.input.VisualTransformation = androidx.compose.ui.text.input.VisualTransformation.None,
    ) = androidx.compose.material3.OutlinedTextField(
        value, onValueChange, modifier, label = { Text(label) }, leadingIcon = leadingIcon, trailingIcon = trailingIcon,
        visualTransformation = visualTransformation, singleLine = true,
    )

    /**
     * The position save loop that PlaybackProgressCollector runs: with [seek], [seekState] is handed
     * the position saved for [videoId]; then, while the video plays (or starts by itself) and no
     * error is shown, the shown position and duration are saved for it every 500 ms.
     */
    suspend fun collectProgress(
        isPlaying: Boolean, videoId: String, position: androidx.compose.runtime.MutableState<*>,
        duration: androidx.compose.runtime.MutableState<*>, buffer: androidx.compose.runtime.MutableState<*>, autoPlay: Boolean,
        volume: androidx.compose.runtime.MutableState<*>, speed: androidx.compose.runtime.MutableState<*>,
        quality: androidx.compose.runtime.MutableState<*>, subtitle: androidx.compose.runtime.MutableState<*>,
        caption: androidx.compose.runtime.MutableState<*>, seekState: androidx.compose.runtime.MutableState<*>,
        buffering: androidx.compose.runtime.MutableState<*>, error: androidx.compose.runtime.MutableState<*>, seek: Boolean,
    ) {
        @Suppress("UNCHECKED_CAST")
        if (seek) (seekState as androidx.compose.runtime.MutableState<Any?>).value = com.dorletia.madaflixapp.data.AppPreferences.getVideoPosition(videoId)
        if (!isPlaying && !autoPlay) return
        while (error.value == null) {
            kotlinx.coroutines.delay(500L)
            val total = (duration.value as? Number)?.toLong() ?: 0L
            if (total > 0L) com.dorletia.madaflixapp.data.AppPreferences.setVideoPosition(videoId, (position.value as? Number)?.toLong() ?: 0L, total)
        }
    }

    /** A flag state's value. */
    @JvmStatic fun getFlag(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean

    /** Sets a flag state. */
    @JvmStatic fun setFlag(state: androidx.compose.runtime.MutableState<Any?>, value: Boolean) {
        state.value = value
    }

    /** value kept within min..max. */
    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** A label. */
    @JvmStatic
    fun labelIcon(): ImageVector = Icons.AutoMirrored.Outlined.Label

    /** Two ticks: the message was read. */
    @JvmStatic
    fun readReceiptIcon(): ImageVector = Icons.Outlined.DoneAll

    /**
     * A grey row standing for a labelled text while it loads: a long bar, under a short label bar
     * when [withLabel].
     */
    @Composable
    fun PlaceholderRow(withLabel: Boolean) {
        val shade = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.12f)
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            if (withLabel) Box(Modifier.fillMaxWidth(0.4f).height(10.dp).background(shade, RoundedCornerShape(5.dp)))
            Box(Modifier.fillMaxWidth().height(14.dp).background(shade, RoundedCornerShape(7.dp)))
        }
    }

    /** The icon of a "retry loading" button. */
    @JvmStatic
    fun retryIcon(): ImageVector = Icons.Filled.Refresh

    /** The Boolean a flag state holds (a state of the form's switches and dialogs). */
    @JvmStatic
    fun readFlag(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean

    /** A label and its value while they load: a short bar on the left, a shorter one on the right. */
    @Composable
    operator fun invoke() {
        Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            AppUiHelpers.SkeletonBox(Modifier.size(96.dp, 12.dp).clip(RoundedCornerShape(6.dp)))
            Spacer(Modifier.weight(1f))
            AppUiHelpers.SkeletonBox(Modifier.size(64.dp, 12.dp).clip(RoundedCornerShape(6.dp)))
        }
    }

    /** [value] kept within [min]..[max] (coerceIn; it throws when max is below min). */
    @JvmStatic
    fun Z(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** [value] kept within [min]..[max] (coerceIn on floats). */
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** The count over a list: "N éléments". */
    @Composable
    fun labelHeader(count: Int) {
        Text(
            if (count == 1) "1 élément" else "$count éléments",
            Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp, fontWeight = FontWeight.SemiBold,
        )
    }

    /** [labelHeader] for lowered callers. */
    @JvmStatic
    fun labelHeader(count: Int, changed: Int, composer: Any?) = (composer as p0.q_2).run { labelHeader(count) }

    /** A small grey [label] over its [value]. */
    @Composable
    fun labeledValue(label: String, value: String) {
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
            Text(value, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        }
    }

    /** [labeledValue] for lowered callers. */
    @JvmStatic
    fun labeledValue(label: String, value: String, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { labeledValue(label, value) }
    /** An expiry date as shown on the cards: "jj/mm/aaaa", the raw text when it does not parse, "Sans expiration" when blank. */
    @JvmStatic
    fun format(value: String?): String {
        if (value.isNullOrBlank()) return "Sans expiration"
        val millis = ZentetiaDateTime.parseMillis(value) ?: return value
        return ZentetiaDateTime.format(millis, "dd/MM/yyyy")
    }

    /** The created accounts counter of the admin statistics. */
    @JvmStatic
    fun createdIcon(): ImageVector = Icons.Outlined.PersonAdd

    /** Float.coerceIn (a zoom's scale between its bounds). */
    @JvmStatic fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /**
     * A user's details in a bottom sheet ([sheet]; ContentLambda): name, username and, when
     * [expanded], role and expiry, then close, edit, delete and, when [allowExtend], extend.
     */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @JvmStatic
    fun showDetails(
        user: com.dorletia.madaflixapp.data.ZentetiaUser, expanded: Boolean, sheet: m0.k7_2, onClose: ee.a_2, onEdit: ee.a_2,
        onDelete: ee.a_2, allowExtend: Boolean, onExtend: ee.a_2, composer: Any?, changed: Int,
    ) = (composer as p0.q_2).run { UserDetailsSheet(user, expanded, sheet.real, { onClose() }, { onEdit() }, { onDelete() }, allowExtend, { onExtend() }) }

    /**
     * Closes a bottom sheet, then runs [then] (LaunchMovieBoxAction): the sheet hides in [scope];
     * once it is no longer shown, [visible] turns false and [then] runs.
     */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @JvmStatic
    fun update(scope: scopes.ContextScope, visible: androidx.compose.runtime.MutableState<Any?>, sheet: material.ScreenConfig, then: Function0<*>) {
        scope.launch { sheet.real.hide() }.invokeOnCompletion {
            if (!sheet.real.isVisible) { visible.value = false; then() }
        }
    }

    /** A label's text field (ModalActionLambda case 1). */
    @JvmStatic
    fun LabeledInput(value: String, onChange: Function1<Any?, Any?>, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { SearchInput(value, { onChange(it) }, "Libellé") }

    /**
     * The 6-argument loader that ViewModelContinuation resumes (nothing
     * calls it): runs [load] (a suspend function giving a list) with [loading] on,
     * publishes the list to [items] or the failure's message to [error], and, when [selected] holds
     * nothing, selects the first item and hands it to [onSelect].
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun B(load: Any?, onSelect: Any?, loading: Any?, items: Any?, selected: Any?, error: Any?): Any? {
        val loadingState = loading as androidx.compose.runtime.MutableState<Any?>
        loadingState.value = true
        try {
            val list = (load as suspend () -> Any?).invoke() as List<*>
            (items as androidx.compose.runtime.MutableState<Any?>).value = list
            (error as androidx.compose.runtime.MutableState<Any?>).value = null
            val selection = selected as androidx.compose.runtime.MutableState<Any?>
            if (selection.value == null && list.isNotEmpty()) {
                selection.value = list.first()
                (onSelect as Function1<Any?, Any?>).invoke(list.first())
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            (error as androidx.compose.runtime.MutableState<Any?>).value = e.message ?: "Chargement impossible"
        } finally {
            loadingState.value = false
        }
        return Unit
    }

    /**
     * The 18-argument loader that ComplexSuspendState resumes (nothing
     * calls it): a paged list load. Unless [enabled] is false or a load is under
     * way, it asks [load] (a suspend (query, page) -> list) for the next page of [query] (page 1
     * when not [append]), with [loading] (or [refreshing] when not [append]) on; it appends or
     * replaces [items], counts [page], sets [hasMore] (a non-empty page), [total] and [error], and
     * hands the page to [onLoaded] or the message to [onError]. [sort], [filter], [selection] and
     * [notice] are the screen's states around the list: a new first page clears the selection
     * and the notice.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun fetchAll(
        query: Any?, enabled: Boolean, load: Any?, append: Boolean, loading: Any?, refreshing: Any?, items: Any?, page: Any?,
        hasMore: Any?, total: Any?, error: Any?, onLoaded: Any?, onError: Any?, sort: Any?, filter: Any?, selection: Any?,
        notice: Any?, busy: Any?,
    ): Any? {
        fun state(s: Any?) = s as androidx.compose.runtime.MutableState<Any?>
        val flag = if (append) state(loading) else state(refreshing)
        if (!enabled || state(busy).value == true) return Unit
        state(busy).value = true
        flag.value = true
        try {
            val next = if (append) ((state(page).value as? Int) ?: 0) + 1 else 1
            val rows = (load as suspend (Any?, Any?) -> Any?).invoke(query as String?, next) as List<*>
            val all = if (append) ((state(items).value as? List<*>).orEmpty() + rows) else rows
            state(items).value = all
            state(page).value = next
            state(hasMore).value = rows.isNotEmpty()
            state(total).value = all.size
            state(error).value = null
            if (!append) { state(selection).value = emptySet<Any?>(); state(notice).value = null }
            (onLoaded as Function1<Any?, Any?>).invoke(rows)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            val message = e.message ?: "Chargement impossible"
            state(error).value = message
            (onError as Function1<Any?, Any?>).invoke(message)
        } finally {
            flag.value = false
            state(busy).value = false
        }
        return Unit
    }

    /** The admin dashboard's reload icon, shown while no reload runs (SupportContentComposable 0). */
    fun icon(): ImageVector = retryIcon()

    /** The user-name check under the name field (SupportContentComposable 4, 5): checking, then its answer. */
    @Composable
    fun render(checking: Boolean, result: com.dorletia.madaflixapp.data.AdminUsernameCheckResponse?) {
        when {
            checking -> Text("Vérification du nom…", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
            result != null -> Text(
                result.message ?: if (result.available) "Nom disponible" else "Nom indisponible",
                color = if (result.available) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
                fontSize = 12.sp,
            )
        }
    }

    /** [render] for lowered callers (ActionLambda 0). */
    @JvmStatic
    fun render(checking: Boolean, result: com.dorletia.madaflixapp.data.AdminUsernameCheckResponse?, composer: p0.q_2, changed: Int) =
        composer.run { render(checking, result) }
}
