/*
 * Copies the selected notice's fields into the editor's state holders in one call, so the form
 * shows that notice. The start and end times are reshaped, and the category is resolved against
 * the loaded list.
 */
package app.support2

import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.KingSeriesNoticeItem
import com.dorletia.madaflixapp.notifications.SeriesNotice

/**
 * Synchronise l'état de l'éditeur de notification avec l'élément sélectionné.
 */
class NoticeSync(
    val noticeItem: KingSeriesNoticeItem,
    val noticeState: androidx.compose.runtime.MutableState<SeriesNotice>,
    val titleState: androidx.compose.runtime.MutableState<String>,
    val messageState: androidx.compose.runtime.MutableState<String>,
    val levelState: androidx.compose.runtime.MutableState<String>,
    val activeState: androidx.compose.runtime.MutableState<Boolean?>,
    val startsAtState: androidx.compose.runtime.MutableState<String>,
    val endsAtState: androidx.compose.runtime.MutableState<String>,
    val categoriesState: androidx.compose.runtime.MutableState<List<AppCategory>>,
    val categoryState: androidx.compose.runtime.MutableState<AppCategory?>,
    val searchQueryState: androidx.compose.runtime.MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        val n = noticeItem.notice
        noticeState.value = n
        titleState.value = n.title
        messageState.value = n.message
        levelState.value = n.level
        activeState.value = n.isActive
        // Every space becomes T and the result is cut to 16 characters, so YYYY-MM-DD HH:MM:SS
        // becomes YYYY-MM-DDTHH:MM. A null time becomes an empty string.
        startsAtState.value = (n.startsAt ?: "").replace(" ", "T", false).take(16)
        endsAtState.value = (n.endsAt ?: "").replace(" ", "T", false).take(16)
        // When no loaded category has the notice's id, for example when the list is empty, a
        // category is built from the notice's own id and title.
        val cat = categoriesState.value.firstOrNull { it.id == n.categoryId }
            ?: AppCategory(n.categoryId, n.categoryTitle)
        categoryState.value = cat
        searchQueryState.value = ""
    }
}
