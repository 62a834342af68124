/*
 * Draws the king's announcement form as a lazy-list item from screen states held untyped, casting
 * each back to the type AnnouncementForm and SendNotificationAction expect, which is what the
 * file-wide suppression covers. The screen owns these states, so the form's fields and the save
 * read and write the same values. Only pinned, dismissible, resetVersion and the save message live
 * here.
 */
@file:Suppress("UNCHECKED_CAST")

package app.support2

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * VideoListContent's first item, the king's announcement form ([AnnouncementForm], over the states it
 * is handed in the form's order). Its save is SendNotificationAction, as the
 * screen built it: its notices go to [onMessage], and [version] moves once an announcement is
 * published, so the list reloads.
 */
class ListHeaderContent(
    val editing: MutableState<*>, val title: MutableState<*>, val message: MutableState<*>, val variant: MutableState<*>,
    val active: MutableState<*>, val audience: MutableState<*>, val targetQuery: MutableState<*>, val sendPush: MutableState<*>,
    val startDate: MutableState<*>, val endDate: MutableState<*>, val targets: MutableState<*>, val audienceIds: MutableState<*>,
    val excludedIds: MutableState<*>, val imageUrl: MutableState<*>, val picker: e.i_2, val image: MutableState<*>,
    val loading: MutableState<*>, val buttonLabel: MutableState<*>, val buttonLink: MutableState<*>,
    val onMessage: (Any?) -> Any?, val scope: ue.e_2, val version: MutableState<*>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Remembered inside the item, so these three start over (false, true, 0) whenever the item
        // is composed anew.
        val pinned = remember { mutableStateOf<Any?>(false) }
        val dismissible = remember { mutableStateOf<Any?>(true) }
        val resetVersion = remember { mutableStateOf<Any?>(0) }
        // Handed only to AnnouncementForm; starts null.
        val saveMessage = remember { mutableStateOf<String?>(null) }
        // The Boolean argument is not read, and each call builds and runs a fresh
        // SendNotificationAction; this.scope is the class's coroutine handle, since the bare name
        // scope is the LazyItemScope parameter.
        val onSave: (Boolean) -> Unit = {
            SendNotificationAction({ m, t -> onMessage(AppNotice(m, t)) }, this.scope, title as MutableState<String>,
                message as MutableState<String>, audience as MutableState<String>, audienceIds as MutableState<Set<String>>,
                excludedIds as MutableState<Set<String>>, loading.any(), editing.any(), audience.any(), title.any(), image.any(),
                buttonLink.any(), message.any(), pinned, buttonLabel.any(), buttonLink.any(), dismissible, resetVersion,
                version.any()).invoke()
        }
        // The casts hand over the same state objects, not copies, so edits made in the form land
        // in the screen's states.
        AnnouncementForm(
            editing.typed(), title.typed(), message.typed(), variant.typed(), active.typed(), audience.typed(),
            targetQuery.typed(), sendPush.typed(), startDate.typed(), endDate.typed(), targets.typed(), audienceIds.typed(),
            excludedIds.typed(), imageUrl.typed(), picker as ActivityResultLauncher<String>, image.typed(), loading.typed(),
            buttonLabel.typed(), buttonLink.typed(), onSave, this.scope, saveMessage,
        )
    }

    /**
     * Unchecked casts: a state holding a value of another type fails only where that value is read
     * as the expected type.
     */
    private fun MutableState<*>.any() = this as MutableState<Any?>
    private fun <T> MutableState<*>.typed() = this as MutableState<T>
}
