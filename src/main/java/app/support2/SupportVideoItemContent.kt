/*
 * Draws one row for a video attachment in the support chat. The row holds a thumbnail tile, three
 * lines of text and, depending on directUpload, either upload progress or a cancel button. With
 * directUpload true, a circular indicator overlays the thumbnail, the status line shows a
 * percentage and a thin bar fills under the text. With directUpload false, no progress visuals
 * appear and a trailing IconButton calls onCancel. progress is read as a 0-to-1 fraction
 * throughout.
 */
package app.support2

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.ChatIcons
import app.compose.ComposableContent
import app.compose.readableBytes
import com.dorletia.madaflixapp.data.SupportVideoPayload

internal class SupportVideoItemContent(
    private val directUpload: Boolean,
    private val onCancel: () -> Unit,
    private val video: SupportVideoPayload,
    private val progress: Float
): ComposableContent {
        @Composable
        override operator fun invoke() {
            Row(
                modifier = Modifier.fillMaxWidth().padding(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A fixed 58 dp rounded tile. The secondary container colour shows behind the
                // thumbnail or the placeholder icon.
                Box(
                    modifier = Modifier.size(58.dp)
                        .clip(RoundedCornerShape(15.dp))
                        .background(MaterialTheme.colorScheme.secondaryContainer),
                    contentAlignment = Alignment.Center
                ) {
                    // Keyed on the byte array itself. Kotlin arrays compare by identity, so
                    // decoding repeats only when a different array instance arrives. An empty
                    // array skips decoding entirely.
                    val bitmap = remember(video.thumbnailBytes) {
                        video.thumbnailBytes
                            .takeIf { it.isNotEmpty() }
                            ?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                            ?.asImageBitmap()
                    }
                    // Null covers both an empty thumbnail and bytes that BitmapFactory could not
                    // decode; either case shows the placeholder icon.
                    if (bitmap != null) {
                        // Crop scaling fills the square tile and trims the longer side of the
                        // thumbnail.
                        Image(
                            bitmap = bitmap,
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            alignment = Alignment.Center,
                            contentScale = ContentScale.Crop
                        )
                    } else {
                        Icon(
                            imageVector = ChatIcons.videoPlaceholder,
                            contentDescription = null,
                            modifier = Modifier.size(30.dp),
                            tint = MaterialTheme.colorScheme.secondary
                        )
                    }
                    if (directUpload) {
                        // Declared after the image in the same Box, so it draws on top of the
                        // thumbnail, centred by the Box alignment.
                        CircularProgressIndicator(
                            progress = { progress },
                            modifier = Modifier.size(48.dp),
                            strokeWidth = 3.dp
                        )
                    }
                }
                Spacer(Modifier.width(10.dp))
                // weight(1f) lets the text column take the remaining width, which pushes the
                // cancel button to the row's end.
                Column(modifier = Modifier.weight(1f)) {
                    // Progress at or above 0.995 counts as fully uploaded
                    val status = if (directUpload && progress >= 0.995f) {
                        "Vidéo sur R2 · finalisation du message…"
                    } else if (directUpload) {
                        "Envoi direct vers R2 · ${(100 * progress).toInt()} %"
                    } else if (progress >= 0.995f) {
                        "Vidéo sur R2 · prête à finaliser"
                    } else {
                        "Vidéo prête à envoyer"
                    }
                    Text(
                        text = status,
                        fontSize = 12.5.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // Long file names are cut to one line with an ellipsis, so the row height
                    // stays stable.
                    Text(
                        text = video.name,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 10.5.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // For a whole-second duration of 125, minutes are 125/60 = 2 and seconds 5
                    // padded to "05", giving "2:05". Minutes do not roll into hours: 3725 shows
                    // "62:05".
                    Text(
                        text = "${readableBytes(video.sizeBytes)} · ${video.durationSeconds / 60}:${
                            video.durationSeconds.rem(60).toString().padStart(2, '0')
                        }",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 10.sp
                    )
                    if (directUpload) {
                        androidx.compose.foundation.layout.Spacer(Modifier.height(5.dp))
                        // Shows the same progress value as the circular indicator, as a 4 dp bar
                        // with rounded ends.
                        LinearProgressIndicator(
                            progress = { progress },
                            modifier = Modifier.fillMaxWidth().height(4.dp).clip(CircleShape)
                        )
                    }
                }
                // Cancel is offered only when no direct upload is running. During an upload the
                // row has no way to call onCancel.
                if (!directUpload) {
                    IconButton(onClick = onCancel) { ComposableLambdas2.ActionButtonNoPadding.invoke(currentComposer, 0) }
                }
            }
        }
    }
