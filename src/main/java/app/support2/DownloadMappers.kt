/*
 * Maps one input to one output, picking the rule by the constructor's kind: integer arithmetic,
 * string formatting, JSON builder flags, and many immutable copies of a DownloadItem with status,
 * error and move fields reset. Each instance holds only kind, so one instance can be reused as a
 * plain (Any?) -> Any? function. Kind 18 builds a tab-separated line and uses kind 8 on every
 * field, so the two must change together. An input of the wrong type makes the cast throw
 * ClassCastException.
 */
package app.support2

import android.net.Uri
import app.download2.DownloadHelper
import app.download2.DownloadItem
import app.download2.DownloadStatus
import app.download2.MoveState
import kotlinx.serialization.json.JsonBuilder

// Several small mapping functions share this class; kind selects the one that runs.
class DownloadMappers(private val kind: Int) : (Any?) -> Any? {
    /**
     * Casts value to the type the chosen kind expects, then returns either a new value or Unit for
     * the kinds that only change a builder. Kinds outside 0 to 24 return the input unchanged.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Integer division truncates toward zero: 10 gives 3 and -10 gives -3.
            0 -> ((value as Int) / 3)
            // Negates before dividing, so 10 gives -3 and 7 gives -2.
            1 -> (-(value as Int) / 3)
            2 -> (-(value as Int) / 3)
            // Formats a map entry as key=value, and a null value becomes an empty right side: key
            // "q" with null gives "q=".
            3 -> {
                "${(value as Map.Entry<*, *>).key}=${(value.value as String?) ?: ""}"
            }
            4 -> (value as Throwable).cause
            // Only checks that value is a String, throwing ClassCastException if it is not, and
            // returns Unit.
            5 -> {
                (value as JsonBuilder).ignoreUnknownKeys = true
                value.encodeDefaults = true
                Unit
            }
            6 -> (value as DownloadItem).copy(
                status = DownloadStatus.QUEUED,
            )
            7 -> (value as DownloadItem).copy(
                status = DownloadStatus.DOWNLOADING,
                error = null,
            )
            // Uri.encode percent-encodes every character outside the unreserved set, so a tab
            // becomes %09 and a space becomes %20.
            8 -> Uri.encode(value as String)
            // Sets the move state from DownloadHelper.isUriOrPublic, which is evaluated twice, so
            // status and progress agree only if that check gives the same answer both times.
            9 -> (value as DownloadItem).let { item ->
                item.copy(
                    publicMoveStatus = if (DownloadHelper.isUriOrPublic(item)) MoveState.MOVED else MoveState.IDLE,
                    publicMoveProgress = if (DownloadHelper.isUriOrPublic(item)) 1f else 0f,
                    publicMoveError = null,
                )
            }
            10 -> (value as DownloadItem).copy(
                visibleInManager = false,
            )
            // Besides re-queuing, clears the system download id to 0 and drops the previous error.
            11 -> (value as DownloadItem).copy(
                status = DownloadStatus.QUEUED,
                systemDownloadId = 0,
                error = null,
            )
            12 -> (value as DownloadItem).copy(
                publicMoveStatus = MoveState.MOVED,
                publicMoveProgress = 1f,
                publicMoveError = null,
            )
            13 -> (value as DownloadItem).copy(
                publicMoveStatus = MoveState.FAILED,
                publicMoveProgress = 0f,
                publicMoveError = "Le fichier privé est introuvable. Téléchargez de nouveau la vidéo.",
            )
            14 -> (value as DownloadItem).copy(
                publicMoveStatus = MoveState.MOVING,
                publicMoveProgress = 0f,
                publicMoveError = null,
            )
            15 -> (value as DownloadItem).copy(
                status = DownloadStatus.CANCELLED,
            )
            16 -> (value as DownloadItem).copy(
                status = DownloadStatus.CANCELLED,
                downloadedBytes = 0,
                systemDownloadId = 0,
            )
            17 -> (value as DownloadItem).copy(
                status = DownloadStatus.PAUSED,
            )
            // Joins fifteen fields with tabs after encoding each one with kind 8, so tabs or
            // newlines inside a title or path cannot split the line. Null optional fields are
            // written as empty strings.
            18 -> (value as DownloadItem).let { item ->
                listOf(
                    item.id,
                    item.videoId,
                    item.title,
                    item.url,
                    item.thumbnailUrl.orEmpty(),
                    item.filePath,
                    item.status.name,
                    item.totalBytes.toString(),
                    item.downloadedBytes.toString(),
                    item.visibleInManager.toString(),
                    item.publicMoveStatus.name,
                    item.publicMoveProgress.toString(),
                    item.publicMoveError.orEmpty(),
                    item.durationSeconds.orEmpty(),
                    item.quality.orEmpty(),
                ).joinToString("\t") { part ->
                    DownloadMappers(8).invoke(part).toString()
                }
            }
            19 -> (value as DownloadItem).copy(
                status = DownloadStatus.DOWNLOADING,
                systemDownloadId = 0,
                error = null,
            )
            20 -> (value as DownloadItem).copy(
                status = DownloadStatus.FAILED,
                error = "Téléchargement introuvable dans Android",
            )
            // Trims a nullable string and turns blank into null: "  a " gives "a", while "   " and
            // null both give null.
            21 -> (value as String?)?.trim()?.takeUnless { it.isBlank() }
            22 -> {
                value as String
                Unit
            }
            23 -> {
                (value as JsonBuilder).ignoreUnknownKeys = true
                value.encodeDefaults = true
                value.coerceInputValues = true
                Unit
            }
            // The empty block makes this branch return Unit whatever the input.
            24 -> {
            }
            else -> value
        }
    }
}
