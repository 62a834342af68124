package app.support2

import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.KingSeriesNoticeItem
import kotlinx.coroutines.CoroutineScope

// The actions of a series notice in the king's list (NoticeListContent).

/**
 * A tap on a published notice: the editor takes it up (the notice being edited, its series, kind
 * and message; the default button, no pending image, errors or submit), so « Publier » updates it.
 * [refresh] (the list's reload count) stays as it is.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class MainScreenSync(
    private val item: KingSeriesNoticeItem, private val current: MutableState<*>, private val categoryId: MutableState<*>,
    private val kind: MutableState<*>, private val draft: MutableState<*>, private val useDefaultCta: MutableState<Boolean>,
    refresh: MutableState<Int>, private val submitErrors: MutableState<Boolean>, private val removeImage: MutableState<Boolean>,
    private val submitAttempted: MutableState<Boolean>, private val image: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        (current as MutableState<Any?>).value = item.notice
        (categoryId as MutableState<Any?>).value = item.notice.categoryId
        (kind as MutableState<Any?>).value = item.notice.level
        (draft as MutableState<Any?>).value = item.notice.message
        useDefaultCta.value = true
        submitErrors.value = false
        removeImage.value = false
        submitAttempted.value = false
        (image as MutableState<Any?>).value = null
    }
}

/** A notice's deletion from its card: [NoticeDispatchAction] in [scope] (kind 1, a series notice). */
@Suppress("UNCHECKED_CAST")
class ScopedNoticeAction(
    private val scope: CoroutineScope, private val item: KingSeriesNoticeItem, private val onMessage: (Boolean) -> Unit,
    private val refresh: MutableState<*>, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        NoticeDispatchAction(ue.e_2(scope.coroutineContext), item, onMessage as Function1<Any?, Any?>, refresh, kind).invoke()
    }
}
