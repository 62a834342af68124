/*
 * Supplies the content of a lazy list that shows one announcement. The constructor only stores the
 * announcement, its id, theme, title, callbacks, banner flag, state and message. Each call to
 * invoke adds three items in a fixed order: a header built with the dismiss callback, a header
 * built with the title, then the body.
 */
package app.support2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.dorletia.madaflixapp.notifications.AppAnnouncement

class AnnouncementListContent2(
    announcementId: Long,
    onDismiss: Function1<AppAnnouncement, Unit>,
    announcement: AppAnnouncement,
    theme: o1.e_2,
    title: String,
    onAction: Function1<Any?, Unit>,
    showBanner: Boolean,
    onRetry: Function1<Any?, Unit>,
    state: State<Any?>,
    message: String
) : Function1<LazyListScope, Unit> {

    val announcementId: Long = announcementId
    val onDismiss: Function1<AppAnnouncement, Unit> = onDismiss
    val announcement: AppAnnouncement = announcement
    val theme: o1.e_2 = theme
    val title: String = title
    val onAction: Function1<Any?, Unit> = onAction
    val showBanner: Boolean = showBanner
    val onRetry: Function1<Any?, Unit> = onRetry
    val state: State<Any?> = state
    val message: String = message

    /**
     * Each call adds all three items again, so the list holds one copy per call.
     */
    override fun invoke(listScope: LazyListScope) {
        val announcementId = announcementId
        val announcement = announcement
        val theme = theme

        listScope.item {
            AnnouncementHeader(announcementId, onDismiss, announcement, theme)
        }

        val title = title

        listScope.item {
            // This header call passes the title where the first one passes onDismiss.
            AnnouncementHeader(announcementId, title, theme, announcement)
        }

        listScope.item {
            // Only the body gets the action and retry callbacks, the banner flag, the state and
            // the message.
            AnnouncementBody(onAction, announcement, announcementId, showBanner, onRetry, onDismiss, state, message)
        }
    }
}
