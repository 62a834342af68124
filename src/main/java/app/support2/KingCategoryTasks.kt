package app.support2

import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.CategoryHighlightPromo
import com.dorletia.madaflixapp.data.SupportImagePayload
import com.dorletia.madaflixapp.notifications.SeriesNotice
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The launched forms of the king's « Nouveauté » card jobs that PublishAction starts, and the
// names KingCategoryHighlightsTask.kt calls them by.

/**
 * saveKingCategoryHighlights as PublishAction's save launches it: its arguments in order (the
 * trimmed external link fifth), then the continuation (none yet).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class SaveKingCategoryMessage private constructor(private val run: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    constructor(
        saving: p0.v0_2, image: p0.v0_2, enabled: p0.v0_2, clearImage: p0.v0_2,
        link: String, title: p0.v0_2, message: p0.v0_2, badge: p0.v0_2,
        supportEnabled: p0.v0_2, supportLabel: p0.v0_2, linkEnabled: p0.v0_2,
        linkLabel: p0.v0_2, onMessage: ee.c_2, externalUrl: p0.v0_2,
        savedImageUrl: p0.v0_2, updatedAt: p0.v0_2, completion: Continuation<*>?,
    ) : this({ saveKingCategoryHighlights(
        saving as MutableState<Boolean>, image as MutableState<SupportImagePayload?>, enabled as MutableState<Boolean>,
        clearImage as MutableState<Boolean>, link, title as MutableState<String>, message as MutableState<String>,
        badge as MutableState<String>, supportEnabled as MutableState<Boolean>, supportLabel as MutableState<String>,
        linkEnabled as MutableState<Boolean>, linkLabel as MutableState<String>, { onMessage(it) },
        externalUrl as MutableState<String>, savedImageUrl as MutableState<String>, updatedAt as MutableState<String>,
    ) })

    /**
     * The series notice's save as SupportSendAction2 launches it once the series, title and message
     * are checked: saveSeriesNoticeNow's arguments in its order (SupportSendAction2's fields, in the
     * order of saveSeriesNotice's, which SeriesNoticeContent calls), then the continuation (none yet).
     */
    constructor(
        saving: p0.v0_2, category: AppCategory, title: String, message: String, editingNotice: p0.v0_2, noticeExtra: p0.v0_2,
        isActive: p0.v0_2, displayStart: p0.v0_2, displayEnd: p0.v0_2, sendQuickNotification: p0.v0_2, onMessage: ee.c_2,
        noticeTitle: p0.v0_2, noticeMessage: p0.v0_2, categoryName: p0.v0_2, categoryListState: p0.v0_2,
        selectedCategory: p0.v0_2, noticesState: p0.v0_2, completion: Continuation<*>?,
    ) : this({ saveSeriesNoticeNow(
        saving as MutableState<Boolean>, category, title, message, editingNotice as MutableState<SeriesNotice?>,
        noticeExtra as MutableState<String>, isActive as MutableState<Boolean>, displayStart as MutableState<String>,
        displayEnd as MutableState<String>, sendQuickNotification as MutableState<Boolean>, { onMessage(it) },
        noticeTitle as MutableState<String>, noticeMessage as MutableState<String>, categoryName as MutableState<String>,
        categoryListState, selectedCategory as MutableState<AppCategory?>, noticesState,
    ) })

    override suspend fun invoke(scope: CoroutineScope) = run()
}

/**
 * The card's deletion (deleteKingCategoryHighlightsMessage) as PublishAction's other mode launches
 * it: the deleting flag, the notices, the form's thirteen states, then the continuation (none yet).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class KingCategoryHighlightsTask(
    private val deleting: p0.v0_2, private val onMessage: ee.c_2, s1: p0.v0_2, s2: p0.v0_2, s3: p0.v0_2, s4: p0.v0_2,
    s5: p0.v0_2, s6: p0.v0_2, s7: p0.v0_2, s8: p0.v0_2, s9: p0.v0_2, s10: p0.v0_2, s11: p0.v0_2, s12: p0.v0_2, s13: p0.v0_2,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    private val states = listOf(s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13).map { it as MutableState<String> }

    override suspend fun invoke(scope: CoroutineScope) {
        val s = states
        deleteKingCategoryHighlightsMessage(deleting as MutableState<Boolean>, { onMessage(it) }, s[0] as MutableState<Boolean>,
            s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12])
    }
}

/** A server's error text as the king's card jobs show it: [userMessage]. */
fun String.toMessage(): String = userMessage(this)

/** The support sync's role and target, under the name KingCategoryHighlightsTask hands the collector. */
typealias SupportSyncConfig = SupportRole

/** SupportSyncCollector in the form KingCategoryHighlightsTask builds it: plain states and a notice callback. */
@Suppress("UNCHECKED_CAST")
fun SupportSyncCollector(
    config: SupportRole, token: String, userId: String, onMessage: (AppNotice) -> Unit, kind: MutableState<*>, step: MutableState<*>,
    loading: MutableState<*>, page: p0.z0_2, items: MutableState<*>, query: MutableState<*>, hasMore: MutableState<*>,
    error: MutableState<*>, total: MutableState<*>, lastSync: MutableState<*>,
): SupportSyncCollector {
    fun v(state: MutableState<*>) = p0.v0_2(state as MutableState<Any?>)
    return SupportSyncCollector(config, token, userId, object : ee.c_2 {
        override fun invoke(p1: Any?): Any? = onMessage(p1 as AppNotice)
    }, v(kind), v(step), v(loading), page, v(items), v(query), v(hasMore), v(error), v(total), v(lastSync))
}
