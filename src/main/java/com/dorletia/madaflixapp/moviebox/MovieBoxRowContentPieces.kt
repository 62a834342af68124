package com.dorletia.madaflixapp.moviebox

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support2.MessagePosition
import app.support3.SupportMessageBubble
import com.dorletia.madaflixapp.data.SupportDirectoryUser
import com.dorletia.madaflixapp.data.SupportMessage
import p0.run

// The pieces MovieBoxRowContent's kinds call.

/**
 * MovieBoxRowContent's episode kinds (0 a movie's episode cards, 1 a series' rows of two) as
 * EpisodeListContent builds them, with the screen's Compose states: they go in as the stand-in
 * states the class reads.
 */
@Suppress("UNCHECKED_CAST")
fun MovieBoxRowContent(
    items: List<*>, partName: String, onPlay: Function2<*, *, *>, subject: MovieBoxItem, selectedKey: MutableState<*>,
    downloads: State<*>, menuResource: MutableState<*>, kindId: Int,
): MovieBoxRowContent = MovieBoxRowContent(
    items, partName, onPlay, subject, p0.v0_2(selectedKey as MutableState<Any?>), p0.d2_2(downloads as State<Any?>),
    p0.v0_2(menuResource as MutableState<Any?>), kindId,
)

/** An episode's tap: its resource played under the part name ([onSelect] as ComposeItemRenderer's entry hands it on). */
class CallbackForwarder(private val onSelect: Function2<*, *, *>, private val partName: String, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(resource: Any?) {
        (onSelect as Function2<Any?, Any?, Any?>).invoke(resource, partName)
    }
}

/** An episode's long press: its resource put in the menu state (as ComposeItemRenderer's LongClickHandler). */
class ViewModelCallback(private val partName: String, private val subject: MovieBoxViewModel, private val menu: p0.v0_2, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(resource: Any?) {
        menu.value = resource
    }
}

/** An episode card as kind 0 draws it; lowered form. */
fun MovieBoxItemCard(
    group: MovieBoxEpisodeGroup, selectedKey: String?, modifier: Any?, downloads: List<*>?, partName: String,
    onClick: Function1<*, *>, onLongClick: Function1<*, *>, composer: p0.q_2, changed: Int, defaults: Int,
) = composer.run { EpisodeGroupCard(group, selectedKey, downloads, onClick, onLongClick, Modifier.fillMaxWidth()) }

/** A row of episode cards (two to a row) as kind 1 draws it; lowered form. */
fun MovieBoxItemRow(
    row: List<*>, index: Int, selectedKey: String?, modifier: Any?, downloads: List<*>?, partName: String,
    onClick: Function1<*, *>, onLongClick: Function1<*, *>, composer: p0.q_2, changed: Int, defaults: Int,
) = composer.run {
    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        row.forEach { EpisodeGroupCard(it as MovieBoxEpisodeGroup, selectedKey, downloads, onClick, onLongClick, Modifier.weight(1f)) }
        // A last row of one keeps its card at half the width.
        if (row.size == 1) androidx.compose.foundation.layout.Spacer(Modifier.weight(1f))
    }
}

/**
 * One episode: its number and season name, its sources' count, « Téléchargé » when [downloads] holds
 * one of its resources (or their ids); the episode the key names (its digits, as EpisodeListContent
 * reads them) is highlighted. A tap plays its best resource, a long press hands it to the menu.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun EpisodeGroupCard(
    group: MovieBoxEpisodeGroup, selectedKey: String?, downloads: List<*>?, onClick: Function1<*, *>, onLongClick: Function1<*, *>, modifier: Modifier,
) {
    @Suppress("UNCHECKED_CAST")
    val resource = group.episodes.maxByOrNull { it.resolution }
    val selected = selectedKey?.filter { it.isDigit() }?.toIntOrNull() == group.episode
    val downloaded = downloads.orEmpty().any { d -> group.episodes.any { it == d || it.resourceId == d } }
    Card(
        modifier.padding(vertical = 4.dp).combinedClickable(
            onClick = { (onClick as Function1<Any?, Any?>).invoke(resource) },
            onLongClick = { (onLongClick as Function1<Any?, Any?>).invoke(resource) },
        ),
        colors = if (selected) CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer) else CardDefaults.cardColors(),
    ) {
        Column(Modifier.padding(12.dp)) {
            // A film's one group (EpisodeUtils.dedupeEpisodes: season and episode 0) is named by its title.
            val film = group.season == 0 && group.episode == 0
            Text(if (film) group.seasonName else "Épisode ${group.episode}", fontWeight = FontWeight.Bold)
            if (group.seasonName.isNotBlank() && !film) Text(group.seasonName, fontSize = 12.sp)
            Text(if (group.episodes.size == 1) "1 source" else "${group.episodes.size} sources", fontSize = 12.sp)
            if (downloaded) Text("Téléchargé", fontSize = 12.sp, color = MaterialTheme.colorScheme.primary)
        }
    }
}

/**
 * A chat message in its animated slot (kind 2): the chat's bubble, on the viewer's side when
 * [selfId] sent it, marked while [selection] holds its id; a long press hands the message to
 * [onAction], a video's reply goes into [replyState].
 */
class SupportMessageContent(
    private val message: SupportMessage, private val selfId: String, private val position: MessagePosition,
    private val selection: z0.o_2, private val onAction: Function1<*, *>, private val replyState: p0.v0_2,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run {
        SupportMessageBubble(message, message.senderId == selfId, position, selection.contains(message.id),
            onReply = { replyState.value = it }, onLongClick = { (onAction as Function1<Any?, Any?>).invoke(message) })
    }
}

/**
 * A support directory user (kind 3): the directory's row, marked when [selected] holds its id; a tap
 * hands the user to [onSelect]. The scope, context and [onOpen] are not read.
 */
class SupportDirectoryUserContent(
    private val user: SupportDirectoryUser, private val scope: ue.e_2, private val context: Context,
    private val onOpen: Function1<*, *>, private val onSelect: Function1<*, *>, private val selected: p0.v0_2,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run {
        directory.SupportUserRow(user, selected.value == user.id, true) { (onSelect as Function1<Any?, Any?>).invoke(user) }
    }
}
