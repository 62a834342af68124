package app.support2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.KingSeriesNoticeRequest
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.notifications.SeriesNotice
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The labels and icon of the king's series notice form (SeriesNoticeFormItem). */
object SeriesNoticeFormSlots {
    @JvmField val categoryLabel: @Composable () -> Unit = { Text("Rechercher une série") }
    @JvmField val categoryIcon: @Composable () -> Unit = { Icon(Icons.Filled.Search, contentDescription = null) }
    @JvmField val titleLabel: @Composable () -> Unit = { Text("Titre") }
    @JvmField val titlePlaceholder: @Composable () -> Unit = { Text("Titre du message") }
    @JvmField val messageLabel: @Composable () -> Unit = { Text("Message") }
    @JvmField val cancelButtonContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Annuler") }
}

/** Empties the series notice form for a new notice: nothing edited, no series chosen, active, no dates. */
fun resetSeriesNoticeForm(
    editingNotice: MutableState<SeriesNotice?>,
    noticeTitle: MutableState<String>,
    noticeMessage: MutableState<String>,
    noticeExtra: MutableState<String>,
    isActive: MutableState<Boolean>,
    displayStart: MutableState<String>,
    displayEnd: MutableState<String>,
    sendQuickNotification: MutableState<Boolean>,
    categoryName: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") categoryListState: MutableState<*>,
    selectedCategory: MutableState<AppCategory?>,
) {
    editingNotice.value = null
    noticeTitle.value = ""
    noticeMessage.value = ""
    noticeExtra.value = "info"
    isActive.value = true
    displayStart.value = ""
    displayEnd.value = ""
    sendQuickNotification.value = false
    categoryName.value = ""
    selectedCategory.value = null
}

/**
 * Saves the form's notice for the chosen series (a new one, or the one edited): the server's
 * answer is told through [onMessage], the form is emptied and the king's notices reload into
 * [noticesState]. A missing series or message is told and nothing is sent.
 */
fun saveSeriesNotice(
    onMessage: (String) -> Unit,
    scope: CoroutineScope,
    selectedCategory: MutableState<AppCategory?>,
    noticeTitle: MutableState<String>,
    noticeMessage: MutableState<String>,
    isSaving: MutableState<Boolean>,
    editingNotice: MutableState<SeriesNotice?>,
    noticeExtra: MutableState<String>,
    isActive: MutableState<Boolean>,
    displayStart: MutableState<String>,
    displayEnd: MutableState<String>,
    sendQuickNotification: MutableState<Boolean>,
    categoryName: MutableState<String>,
    categoryListState: MutableState<*>,
    noticesState: MutableState<*>,
) {
    val category = selectedCategory.value
    val message = noticeMessage.value.trim()
    if (category == null || message.isEmpty()) {
        onMessage("Choisissez une série et écrivez un message.")
        return
    }
    isSaving.value = true
    scope.launch {
        val id = editingNotice.value?.id?.takeIf { it.isNotBlank() }
        try {
            val api = ZentetiaApi()
            val saved = api.createKingSeriesNotice(KingSeriesNoticeRequest(
                id, id, category.id, category.displayTitle, category.id, message, noticeExtra.value.ifBlank { "info" },
                true, "", "", false, noticeTitle.value.trim(), isActive.value,
                displayStart.value.trim().ifBlank { null }, displayEnd.value.trim().ifBlank { null }, sendQuickNotification.value,
            ))
            onMessage(saved.message ?: "Message série enregistré.")
            resetSeriesNoticeForm(editingNotice, noticeTitle, noticeMessage, noticeExtra, isActive, displayStart, displayEnd,
                sendQuickNotification, categoryName, categoryListState, selectedCategory)
            @Suppress("UNCHECKED_CAST")
            (noticesState as MutableState<Any?>).value = api.fetchKingSeriesNotices()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            onMessage(userMessage(e.message ?: "Enregistrement impossible"))
        } finally {
            isSaving.value = false
        }
    }
}
