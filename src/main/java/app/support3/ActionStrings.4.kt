/*
 * Compose pieces for a support chat screen, plus a function that drains a queue of held-back
 * messages. The four composables hold no state of their own: each draws only from its arguments
 * and reports taps through the onClose or onRemove lambda it is given, so the caller owns every
 * piece of state. flushPendingSupportSends walks the shared pending list and hands each entry to
 * ActionStrings.loadThreadDetailWithDefaults. It then updates the pending list, the messages state
 * and the error state from the outcome, and uses isFlushing so that a call made while a pass is
 * running returns at once. A mutable cached field and a ULong parser sit beside them.
 */
package app.support3

import android.content.Context
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Campaign
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.dorletia.madaflixapp.data.SupportImagePayload
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.SupportVideoPayload
import java.util.concurrent.CancellationException
import app.support2.ErrorMessageHelper
import app.support2.PendingSupportSend
import com.dorletia.madaflixapp.moviebox.formatBytes
import app.support.cache.SupportUnreadState

@JvmField
internal var cachedVector: o1.e_2? = null

/**
 * Returns null instead of throwing for empty text, a minus sign, non-digits or anything above
 * ULong.MAX_VALUE, so "18446744073709551615" parses while "18446744073709551616" gives null.
 */
internal fun parseULongOrNull(string: String): ULong? = string.toULongOrNull()

/**
 * Banner for an admin message with a close button; a null message still renders, using the
 * fallback text.
 */
@Composable
internal fun SupportMessageCard(message: SupportMessage?, onClose: () -> Unit) {
        Surface(
            shape = RoundedCornerShape(16f.dp),
            color = MaterialTheme.colorScheme.primary.copy(alpha = 0.07f),
            border = BorderStroke(1f.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.15f)),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 12f.dp, end = 4f.dp, top = 8f.dp, bottom = 8f.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = Icons.Rounded.Campaign,
                    contentDescription = null,
                    tint = com.dorletia.madaflixapp.ui.theme.AccentCyan,
                    modifier = Modifier.size(18f.dp),
                )
                Spacer(Modifier.width(8f.dp))
                // Falls back to the fixed label when the body is null, empty or only whitespace;
                // weight(1f) lets the text take the leftover width so the close button is never
                // pushed off the row.
                Text(
                    text = message?.body.orEmpty().ifBlank { "Nouveau message admin" },
                    style = MaterialTheme.typography.labelLarge,
                    color = com.dorletia.madaflixapp.ui.theme.TextPrimary,
                    fontWeight = FontWeight.W700,
                    maxLines = 3,
                    overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f),
                )
                IconButton(onClick = onClose) {
                    Icon(
                        imageVector = Icons.Rounded.Close,
                        contentDescription = "Fermer",
                        tint = com.dorletia.madaflixapp.ui.theme.TextSecondary,
                        modifier = Modifier.size(16f.dp),
                    )
                }
            }
        }
}

/**
 * Thumbnail row for an image picked for sending; a null payload still lays out, with no image and
 * empty text.
 */
@Composable
internal fun ImagePreview(
    payload: SupportImagePayload?,
    sending: Boolean,
    onRemove: () -> Unit,
) {
    // visible is fixed to true, so this block never hides the preview; the enter spec is a 180 ms
    // fade plus a slide from one third of the content height.
    AnimatedVisibility(
        visible = true,
        enter = fadeIn(tween(180)) + slideInVertically { it / 3 },
    ) {
        Surface(
            shape = RoundedCornerShape(18f.dp),
            color = com.dorletia.madaflixapp.ui.theme.InputBackground,
            border = BorderStroke(1f.dp, com.dorletia.madaflixapp.ui.theme.InputBorder),
            modifier = Modifier.padding(8f.dp),
        ) {
            Row(
                modifier = Modifier.padding(8f.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AsyncImage(
                    model = payload?.previewUri?.let { android.net.Uri.parse(it) },
                    contentDescription = "Miniature image",
                    modifier = Modifier
                        .size(64f.dp)
                        .clip(RoundedCornerShape(14f.dp)),
                    contentScale = ContentScale.Crop,
                )
                Spacer(Modifier.width(10f.dp))
                Text(
                    text = payload?.mime.orEmpty(),
                    style = MaterialTheme.typography.labelMedium,
                    color = com.dorletia.madaflixapp.ui.theme.TextPrimary.copy(alpha = 0.74f),
                    maxLines = 1,
                    overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f),
                )
                // Removal is disabled while sending is true, so the attachment cannot be dropped
                // in the middle of a send.
                IconButton(
                    onClick = onRemove,
                    enabled = !sending,
                ) {
                    Icon(
                        imageVector = Icons.Rounded.Close,
                        contentDescription = "Supprimer image",
                        tint = com.dorletia.madaflixapp.ui.theme.TextSecondary,
                    )
                }
            }
        }
    }
}

/**
 * Card for a picked video that shows its name, its formatted size and an upload progress bar
 * driven by the caller's progress value.
 */
@Composable
internal fun VideoPreview(
    payload: SupportVideoPayload?,
    progress: Float,
    sending: Boolean,
    onRemove: () -> Unit,
) {
        Surface(
            shape = RoundedCornerShape(18f.dp),
            color = MaterialTheme.colorScheme.secondary.copy(alpha = 0.09f),
            border = BorderStroke(1f.dp, MaterialTheme.colorScheme.secondary.copy(alpha = 0.2f)),
        ) {
            Column(modifier = Modifier.fillMaxWidth().padding(12f.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = payload?.name.orEmpty(),
                        style = MaterialTheme.typography.labelLarge,
                        color = com.dorletia.madaflixapp.ui.theme.TextPrimary,
                        fontWeight = FontWeight.W700,
                        maxLines = 1,
                        overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                        modifier = Modifier.weight(1f),
                    )
                    Text(
                        text = payload?.let { formatBytes(it.sizeBytes) }.orEmpty(),
                        style = MaterialTheme.typography.labelSmall,
                        color = com.dorletia.madaflixapp.ui.theme.TextSecondary,
                    )
                    IconButton(onClick = onRemove, enabled = !sending) {
                        Icon(
                            imageVector = Icons.Rounded.Close,
                            contentDescription = "Supprimer vidéo",
                            tint = com.dorletia.madaflixapp.ui.theme.TextSecondary,
                        )
                    }
                }
                Spacer(Modifier.height(4f.dp))
                LinearProgressIndicator(
                    progress = { progress.coerceIn(0f, 1f) },
                    modifier = Modifier.fillMaxWidth(),
                    trackColor = com.dorletia.madaflixapp.ui.theme.InputBorder,
                )
            }
        }
}

/**
 * Shows name next to three dots that pulse in sequence, inside a bubble shaped like an incoming
 * message.
 */
@Composable
internal fun TypingIndicator(name: String) {
    val transition = rememberInfiniteTransition(label = "supportTypingDots")
    // Each dot's alpha runs from 0.25 to 1 over 520 ms and then back, without end; the three share
    // one infinite transition.
    val alpha1 by transition.animateFloat(
        initialValue = 0.25f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 520),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "typing1",
    )
    // A 130 ms delay puts the second dot one step behind the first, and the third dot uses 260 ms,
    // giving a left-to-right wave.
    val alpha2 by transition.animateFloat(
        initialValue = 0.25f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 520, delayMillis = 130),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "typing2",
    )
    val alpha3 by transition.animateFloat(
        initialValue = 0.25f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 520, delayMillis = 260),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "typing3",
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4f.dp, bottom = 5f.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The empty 36 dp spacer keeps the bubble lined up with the space an avatar takes in
        // message rows.
        Spacer(modifier = Modifier.size(36f.dp))
        Surface(
            shape = RoundedCornerShape(topStart = 19f.dp, topEnd = 19f.dp, bottomEnd = 19f.dp, bottomStart = 5f.dp),
            color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.72f),
            content = {
                Row(
                    modifier = Modifier.padding(horizontal = 10f.dp, vertical = 7f.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4f.dp),
                ) {
                    Text(
                        text = name,
                        style = MaterialTheme.typography.labelSmall,
                        color = com.dorletia.madaflixapp.ui.theme.TextSecondary,
                    )
                    listOf(alpha1, alpha2, alpha3).forEach { alpha ->
                        Box(
                            modifier = Modifier
                                .size(6f.dp)
                                .clip(RoundedCornerShape(3f.dp))
                                .drawBehind {
                                    drawCircle(
                                        android.graphics.Color.TRANSPARENT.let {
                                            androidx.compose.ui.graphics.Color(it)
                                        },
                                    )
                                },
                            contentAlignment = Alignment.Center,
                        ) {
                            // The visible dot is this 6 dp surface, tinted with the animated
                            // alpha; a new alpha recomposes it on every animation frame.
                            Surface(
                                color = com.dorletia.madaflixapp.ui.theme.InputBorder.copy(alpha = alpha),
                                shape = RoundedCornerShape(3f.dp),
                            ) {
                                Box(modifier = Modifier.size(6f.dp))
                            }
                        }
                    }
                }
            },
        )
    }
}

/**
 * Sends queued messages one at a time. Each attempt counts as a success when the call returns
 * without throwing. An online failure drops the item and reports it, while a failure found to be
 * offline stops the pass. threadState and the other untyped states are passed through unchanged.
 */
internal suspend fun flushPendingSupportSends(
    pendingSends: SnapshotStateList<PendingSupportSend>,
    context: Context,
    isFlushing: MutableState<Boolean>,
    threadId: String,
    threadState: MutableState<*>,
    detailState: MutableState<*>,
    statusState: MutableState<*>,
    messages: MutableState<List<SupportMessage>>,
    draftState: MutableState<*>,
    uploadState: MutableState<*>,
    errorMessage: MutableState<String?>,
) {
    // Nothing happens while a pass is already running, when the queue is empty or when the device
    // reports no connection.
    if (isFlushing.value || pendingSends.isEmpty() || !ErrorMessageHelper.isOnline(context)) {
        return
    }
    isFlushing.value = true
    try {
        // The loop reads a copy, so removing entries from pendingSends inside the loop cannot
        // break the iteration.
        for (pending in pendingSends.toList()) {
            // The queue may have changed since the copy was taken.
            if (pendingSends.none { it.tempId == pending.tempId }) continue
            val result = try {
                ActionStrings.loadThreadDetailWithDefaults(
                    context,
                    threadId,
                    threadState,
                    detailState,
                    statusState,
                    messages,
                    draftState,
                    uploadState,
                    pending.message,
                    pending.tempId,
                    pending.image,
                    pending.replyToMessageId,
                )
                Result.success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            if (result.isFailure) {
                // Going offline ends the pass and leaves this entry and the ones after it queued
                // for a later call. For example, with queue [A, B], if A fails while online it is
                // removed and reported and B is tried; if B then fails while offline, B stays
                // queued.
                if (!ErrorMessageHelper.isOnline(context)) break
                val error = ErrorMessageHelper.friendlyMessage(
                    result.exceptionOrNull()?.message ?: "Impossible d\u2019envoyer le message",
                )
                // A failure while online is final for this entry: it leaves the queue, and the
                // optimistic message whose id equals tempId leaves the visible list.
                pendingSends.removeAll { it.tempId == pending.tempId }
                messages.value = messages.value.filter { it.id != pending.tempId }
                errorMessage.value = error
                Toast.makeText(context, error, Toast.LENGTH_LONG).show()
            } else {
                // Success clears any earlier error text, so a later good send hides the message
                // left by an earlier failure.
                pendingSends.removeAll { it.tempId == pending.tempId }
                errorMessage.value = null
            }
        }
    } finally {
        // Runs on success, on break, on cancellation and on error alike, so the guard flag can
        // never stay stuck at true.
        isFlushing.value = false
        // Unread state is cleared only when nothing is left queued, which covers neither a pass
        // that stopped offline nor one cancelled partway.
        if (pendingSends.isEmpty()) {
            SupportUnreadState.clear(context)
        }
    }
}
