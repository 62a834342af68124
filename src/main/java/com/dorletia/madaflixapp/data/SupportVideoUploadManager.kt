package com.dorletia.madaflixapp.data

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/**
 * Support videos: what a picked video is ([inspect]), and its upload straight to the storage URL
 * of an upload ticket ([uploadDirectToR2]); the message that carries it is sent afterwards with
 * the ticket's upload id.
 */
object SupportVideoUploadManager {
    private const val CHUNK = 64 * 1024

    /** Name, type, size and duration of the video at [uri]; a video the app cannot read fails. */
    suspend fun inspect(context: Context, uri: Uri): SupportVideoPayload = withContext(Dispatchers.IO) {
        val resolver = context.contentResolver
        var name = ""
        var size = 0L
        if (uri.scheme == "content") {
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    name = cursor.getString(0).orEmpty()
                    size = cursor.getLong(1)
                }
            }
        } else {
            val file = File(uri.path.orEmpty())
            if (!file.isFile) throw IOException("Vidéo introuvable")
            name = file.name
            size = file.length()
        }
        val mime = resolver.getType(uri) ?: if (name.endsWith(".mp4", ignoreCase = true)) "video/mp4" else "video/*"
        val duration = runCatching {
            MediaMetadataRetriever().run {
                try {
                    setDataSource(context, uri)
                    extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
                } finally {
                    release()
                }
            }
        }.getOrDefault(0L)
        SupportVideoPayload(uri.toString(), name.ifBlank { "video.mp4" }, mime, size, (duration / 1000L).toInt())
    }

    /**
     * Sends the video's bytes to the ticket's upload URL (a PUT, as object storage takes it),
     * reporting the share sent to [onProgress] (0 to 1). A refusal of the storage fails with its
     * HTTP status.
     */
    suspend fun uploadDirectToR2(
        context: Context,
        video: SupportVideoPayload,
        ticket: SupportVideoUploadTicket,
        onProgress: (Float) -> Unit,
    ) = withContext(Dispatchers.IO) {
        if (ticket.uploadUrl.isBlank()) throw IOException("Adresse d’envoi de la vidéo manquante")
        val connection = URL(ticket.uploadUrl).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "PUT"
            connection.doOutput = true
            connection.connectTimeout = 20_000
            connection.readTimeout = 120_000
            connection.setRequestProperty("Content-Type", video.mime.ifBlank { "video/mp4" })
            if (video.sizeBytes > 0) connection.setFixedLengthStreamingMode(video.sizeBytes) else connection.setChunkedStreamingMode(CHUNK)
            open(context, video.uri).use { input ->
                connection.outputStream.use { output ->
                    val buffer = ByteArray(CHUNK)
                    var sent = 0L
                    while (true) {
                        coroutineContext.ensureActive()
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        sent += read
                        if (video.sizeBytes > 0) onProgress((sent.toFloat() / video.sizeBytes).coerceIn(0f, 1f))
                    }
                }
            }
            val status = connection.responseCode
            if (status !in 200..299) throw IOException("Envoi de la vidéo refusé (HTTP $status)")
            onProgress(1f)
        } finally {
            connection.disconnect()
        }
    }

    private fun open(context: Context, uri: String): InputStream {
        val parsed = Uri.parse(uri)
        return if (parsed.scheme == "content") {
            context.contentResolver.openInputStream(parsed) ?: throw IOException("Vidéo illisible")
        } else {
            File(parsed.path ?: uri).inputStream()
        }
    }
}
