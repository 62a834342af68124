/*
 * Runs the king's per-series notice form: fixed labels and icon for its fields, a reset of its
 * states, and the save. The form's values live in MutableState objects that are passed in and
 * written in place, so the screen sees every change. A save raises isSaving first and always
 * lowers it at the end. On success it reports the server's message, then empties the form and
 * reloads the notice list. On failure it reports the error and leaves the form as typed.
 */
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
    // Same value the save falls back to when noticeExtra is left blank.
    noticeExtra.value = "info"
    // A fresh notice starts active.
    isActive.value = true
    displayStart.value = ""
    displayEnd.value = ""
    sendQuickNotification.value = false
    categoryName.value = ""
    selectedCategory.value = null
}

/**
 * Saves the form's notice for the chosen series (a new one, or the one edited) through
 * SupportSendAction2 (its default mode: a missing series, title or message is told and
 * nothing is sent; else SaveKingCategoryMessage runs [saveSeriesNoticeNow] in [scope]).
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
    // Wraps each state in the one holder type SupportSendAction2 takes. The cast is needed because
    // the states hold different value types.
    @Suppress("UNCHECKED_CAST")
    fun held(state: MutableState<*>) = p0.v0_2(state as MutableState<Any?>)
    // Adapts onMessage to any value: an AppNotice gives its message, anything else its toString. A
    // plain String therefore passes through unchanged.
    val notices = object : ee.c_2 {
        override fun invoke(notice: Any?): Any? = onMessage((notice as? AppNotice)?.message ?: notice.toString())
    }
    // Arguments are positional and must keep this order. The scope's coroutine context becomes the
    // controller the save is launched in.
    SupportSendAction2(notices, ue.e_2(scope.coroutineContext), held(selectedCategory), held(noticeTitle), held(noticeMessage),
        held(isSaving), held(editingNotice), held(noticeExtra), held(isActive), held(displayStart), held(displayEnd),
        held(sendQuickNotification), held(categoryName), held(categoryListState), held(noticesState)).invoke()
}

/**
 * The save SupportSendAction2 launches: the notice for [category] with its [title] and [message]
 * (created, or the edited one updated); the server's answer is told through [onMessage], the form
 * is emptied and the king's notices reload into [noticesState].
 */
internal suspend fun saveSeriesNoticeNow(
    isSaving: MutableState<Boolean>, category: AppCategory, title: String, message: String,
    editingNotice: MutableState<SeriesNotice?>, noticeExtra: MutableState<String>, isActive: MutableState<Boolean>,
    displayStart: MutableState<String>, displayEnd: MutableState<String>, sendQuickNotification: MutableState<Boolean>,
    onMessage: (AppNotice) -> Unit, noticeTitle: MutableState<String>, noticeMessage: MutableState<String>,
    categoryName: MutableState<String>, categoryListState: MutableState<*>, selectedCategory: MutableState<AppCategory?>,
    noticesState: MutableState<*>,
) {
    // Raised before any network work; the finally block below lowers it on every path.
    isSaving.value = true
    // A missing or blank id becomes null, so the save creates a new notice. For example, an edited
    // notice whose id is "" is sent as new.
    val id = editingNotice.value?.id?.takeIf { it.isNotBlank() }
    try {
        val api = ZentetiaApi()
        // Dates are trimmed, and a blank one is sent as null: "  " gives no start date rather than
        // an empty string.
        val saved = api.createKingSeriesNotice(KingSeriesNoticeRequest(
            id, id, category.id, category.displayTitle, category.id, message, noticeExtra.value.ifBlank { "info" },
            true, "", "", false, title, isActive.value,
            displayStart.value.trim().ifBlank { null }, displayEnd.value.trim().ifBlank { null }, sendQuickNotification.value,
        ))
        // The server's own message wins; the fixed French text is shown only when it returns none.
        onMessage(AppNotice(saved.message ?: "Message série enregistré.", "success"))
        // Emptied only after the server accepted the notice, so a failed save keeps what was typed
        // for another try.
        resetSeriesNoticeForm(editingNotice, noticeTitle, noticeMessage, noticeExtra, isActive, displayStart, displayEnd,
            sendQuickNotification, categoryName, categoryListState, selectedCategory)
        @Suppress("UNCHECKED_CAST")
        (noticesState as MutableState<Any?>).value = api.fetchKingSeriesNotices()
    } catch (e: CancellationException) {
        // Rethrown so that a cancelled scope stops the save instead of being reported as an error.
        throw e
    } catch (e: Throwable) {
        // Falls back to a fixed text when the exception carries no message, then passes it through
        // userMessage.
        onMessage(AppNotice(userMessage(e.message ?: "Enregistrement impossible"), "error"))
    } finally {
        // Runs after success, failure and cancellation alike, so the saving flag cannot stay
        // raised.
        isSaving.value = false
    }
}
