package com.dorletia.madaflixapp.moviebox

// What movieBoxSubjectPlayerItem (MovieBoxSubjectPlayerItem.kt) calls: the player item's content, its two link actions
// (a fresh link for the subject's best resource, or for the resource shown) and what they hand the
// found link to.

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Plays a resource once its link is found. */
fun interface MovieBoxPlaybackHandler {
    fun play(resource: MovieBoxResource)
}

/** A subject's cover, or its trailer's when it has none. */
fun subjectCoverUrl(subject: MovieBoxItem): String = subject.coverUrl.ifBlank { subject.trailerCoverUrl }

/** A resource's quality as the player item shows it ("720P"), blank when it reports none. */
val MovieBoxResource.label: String get() = if (resolution > 0) "${resolution}P" else ""

/** The states a link search sets, as the player item hands them to both of its actions. */
@Suppress("UNCHECKED_CAST")
private fun resolveLink(
    scope: CoroutineScope, linkState: MutableState<*>, progressState: p0.a1_2, errorState: MutableState<*>,
    statusText: MutableState<String>, streamState: MutableState<*>, attemptState: p0.z0_2, isResolving: MutableState<Boolean>,
    resultState: MutableState<*>, playbackHandler: MovieBoxPlaybackHandler, pendingState: MutableState<*>,
    requestState: MutableState<*>, request: Any?, find: suspend () -> MovieBoxResource?,
) {
    if (isResolving.value) return
    val error = errorState as MutableState<Any?>
    val pending = pendingState as MutableState<Any?>
    isResolving.value = true
    error.value = null
    (requestState as MutableState<Any?>).value = request
    pending.value = request
    attemptState.intValue += 1
    statusText.value = "Recherche d\u2019un lien\u2026"
    scope.launch {
        try {
            val found = withContext(Dispatchers.IO) { find() }
            if (found == null) {
                statusText.value = "Aucun lien disponible."
                error.value = statusText.value
            } else {
                (linkState as MutableState<Any?>).value = found.resourceLink
                (streamState as MutableState<Any?>).value = found
                (resultState as MutableState<Any?>).value = found
                progressState.longValue = 0L
                statusText.value = "Lien trouv\u00e9"
                playbackHandler.play(found)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            statusText.value = "\u00c9chec de la recherche du lien."
            error.value = e.message ?: statusText.value
        } finally {
            isResolving.value = false
            pending.value = null
        }
    }
}

/** A fresh link for the subject's best resource (its details read again). */
class MovieBoxSubjectAction(
    val client: MovieBoxClient, val controller: o4.l_2, val scope: CoroutineScope, val linkState: MutableState<*>,
    val progressState: p0.a1_2, val errorState: MutableState<*>, val indexState: p0.z0_2, val statusText: MutableState<String>,
    val streamState: MutableState<*>, val attemptState: p0.z0_2, val isResolving: MutableState<Boolean>,
    val resultState: MutableState<*>, val playbackHandler: MovieBoxPlaybackHandler, val subjectId: String,
    val pendingState: MutableState<*>, val requestState: MutableState<*>, val kind: Int,
) : () -> Unit {
    override fun invoke() = resolveLink(scope, linkState, progressState, errorState, statusText, streamState, attemptState,
        isResolving, resultState, playbackHandler, pendingState, requestState, subjectId) {
        val details = _Coroutine(client, subjectId, null, 0).invokeSuspend(Result.success(Unit)) as MovieBoxDetailsBundle
        details.resources.maxByOrNull { it.resolution }?.let { best ->
            client.fetchPlayResource(best.sourceUrl.ifBlank { subjectId }, "${best.resolution}P", best.copy(resourceLink = ""))
        }
    }
}

/** A fresh link for the resource shown, at its quality. */
class MovieBoxResourceAction(
    val controller: o4.l_2, val client: MovieBoxClient, val resource: MovieBoxResource, val details: MovieBoxDetails,
    val scope: CoroutineScope, val linkState: MutableState<*>, val progressState: p0.a1_2, val errorState: MutableState<*>,
    val indexState: p0.z0_2, val statusText: MutableState<String>, val streamState: MutableState<*>, val attemptState: p0.z0_2,
    val isResolving: MutableState<Boolean>, val resultState: MutableState<*>, val playbackHandler: MovieBoxPlaybackHandler,
    val subjectId: String, val pendingState: MutableState<*>, val requestState: MutableState<*>, val kind: Int,
) : () -> Unit {
    override fun invoke() = resolveLink(scope, linkState, progressState, errorState, statusText, streamState, attemptState,
        isResolving, resultState, playbackHandler, pendingState, requestState, resource) {
        client.fetchPlayResource(resource.sourceUrl.ifBlank { subjectId }, "${resource.resolution}P", resource.copy(resourceLink = ""))
            ?.let { it.copy(title = it.title.ifBlank { details.item.title }) }
    }
}

/**
 * The player item: the title and subject, the cover, the resource's label, the qualities (the one
 * [qualityKey] names marked), the counts of resources and subtitles, the search's status, « Lire »
 * (a link for this resource), « Autre lien » (the subject's best) and « Fermer »; while the dialog is
 * shown, its status with « OK » and « Annuler ».
 */
@Composable
fun MovieBoxPlayerContent(
    details: MovieBoxDetails, title: String, resource: MovieBoxResource, resolving: Boolean, status: String,
    dialogVisible: Boolean, onClose: ee.a_2, onDialogDismiss: () -> Any?, onDialogConfirm: () -> Any?, controller: o4.l_2,
    subjectTitle: String?, coverUrl: String?, resources: List<*>, subtitles: List<*>, displayLabel: String,
    onSubjectAction: () -> Unit, qualities: List<*>, qualityKey: String, onResourceAction: () -> Unit,
) {
    Column(Modifier.padding(16.dp)) {
        Text(title, fontWeight = FontWeight.Bold)
        subjectTitle?.takeIf { it != title }?.let { Text(it, color = pickTextColor()) }
        if (!coverUrl.isNullOrBlank()) AsyncImage(coverUrl, subjectTitle, Modifier.size(160.dp, 90.dp))
        Text(displayLabel)
        Row {
            qualities.forEach { quality ->
                val marked = "quality:$quality" == qualityKey
                Text(if (marked) "[$quality]" else "$quality", Modifier.padding(end = 8.dp),
                    color = if (marked) MaterialTheme.colorScheme.primary else pickTextColor())
            }
        }
        Text("${resources.size} sources \u00b7 ${subtitles.size} sous-titres", color = pickTextColor())
        if (status.isNotBlank()) Text(status)
        Row {
            if (resolving) CircularProgressIndicator(Modifier.size(24.dp)) else TextButton(onClick = onResourceAction) { Text("Lire") }
            TextButton(onClick = onSubjectAction, enabled = !resolving) { Text("Autre lien") }
            TextButton(onClick = { onClose.invoke() }) { Text("Fermer") }
        }
    }
    if (dialogVisible) {
        AlertDialog(
            onDismissRequest = { onDialogDismiss() },
            confirmButton = { TextButton(onClick = { onDialogConfirm() }) { Text("OK") } },
            dismissButton = { TextButton(onClick = { onDialogDismiss() }) { Text("Annuler") } },
            text = { Text(status) },
        )
    }
}
