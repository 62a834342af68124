package app.support2

import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.SupportImagePayload
import com.dorletia.madaflixapp.notifications.AppAnnouncement
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * PublishAnnouncementCoroutine in the launched form that SendNotificationAction hands
 * scope.launch: the class's arguments in its order (the checked, trimmed title and message where
 * it takes its two first texts; the title and message states where it takes the two states it
 * empties after a publish), notices as (message, type), then the continuation (none yet).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun PublishAnnouncementCoroutine(
    loading: MutableState<Any?>, title: String, message: String, editing: MutableState<Any?>, audience: MutableState<Any?>,
    titleInput: MutableState<Any?>, image: MutableState<Any?>, linkUrl: MutableState<Any?>, linkLabel: MutableState<Any?>,
    audienceType: MutableState<String>, userIds: MutableState<Set<String>>, adminIds: MutableState<Set<String>>,
    pinned: MutableState<Any?>, ctaText: MutableState<Any?>, ctaUrl: MutableState<Any?>, dismissible: MutableState<Any?>,
    onStatus: (String, String) -> Unit, titleState: MutableState<String>, messageState: MutableState<String>,
    resetVersion: MutableState<Any?>, version: MutableState<Any?>, completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    PublishAnnouncementCoroutine(
        loading as MutableState<Boolean>, title, message, editing as MutableState<AppAnnouncement?>,
        audience as MutableState<String>, titleInput as MutableState<String>, image as MutableState<SupportImagePayload?>,
        linkUrl as MutableState<String>, linkLabel as MutableState<String>, audienceType, userIds, adminIds,
        pinned as MutableState<Boolean>, ctaText as MutableState<String>, ctaUrl as MutableState<String>,
        dismissible as MutableState<Boolean>, { onStatus(it.message, it.type) },
        titleState as MutableState<Set<String>>, messageState as MutableState<Set<String>>,
        resetVersion as MutableState<Int>, version as MutableState<Int>,
    )()
}
