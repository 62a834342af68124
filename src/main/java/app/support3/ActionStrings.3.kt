/*
 * Top-level helpers for a support chat screen, with no shared state between them. bubblePosition
 * classifies a message by whether it groups with its neighbours, and that MessagePosition is what
 * bubbleShape takes to choose corner radii. toVideoModel turns a message's video attachment into a
 * VideoModel, the type addVideoToDownloads queues. The rest are Compose pieces (loading skeleton,
 * action button, category colour, user details sheet, read-receipt avatars) and small utilities
 * for coroutine contexts, stream reading and unsigned parsing.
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
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.download2.DownloadHelper
import app.support2.AccessRequestContent
import app.support2.MessagePosition
import app.support3.ActionStrings.Companion.isConsecutiveMessage
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.SupportReadReceipt
import com.dorletia.madaflixapp.data.SupportUser
import com.dorletia.madaflixapp.data.VideoModel
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import app.avatar.UserAvatar


fun MutableState<String>.stringValue(): String = value

fun FloatState.currentFloat(): Float = floatValue

/**
 * Merges element with context so that any element of context with the same key replaces it.
 * Example: element Job A, context Job B + dispatcher D; the fold starts at A, B's key strips A to
 * empty so B is kept alone, then D is appended, giving B + D.
 */
fun combineContexts(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
    if (context === EmptyCoroutineContext) return element
    return context.fold<CoroutineContext>(element) { accumulator, delta ->
        val removed = accumulator.minusKey(delta.key)
        // minusKey yields EmptyCoroutineContext when nothing else is left, so delta is returned by
        // itself rather than combined with an empty context.
        if (removed === EmptyCoroutineContext) delta else removed + delta
    }
}

fun removeKeyFromContext(
    element: CoroutineContext.Element,
    key: CoroutineContext.Key<*>
): CoroutineContext {
    // A single element can only drop itself, so a matching key leaves the empty context and any
    // other key leaves the element unchanged.
    return if (element.key == key) EmptyCoroutineContext else element
}

@Throws(IOException::class)
fun InputStream.readAllBytes(): ByteArray {
    // The initial capacity is at least DEFAULT_BUFFER_SIZE and grows to available() when the
    // stream reports more, which spares early regrowth for large known sizes.
    val outputStream = ByteArrayOutputStream(maxOf(
        DEFAULT_BUFFER_SIZE,
        available()
    ))
    // The result is whatever copyStream leaves in the buffer, read with the same default chunk
    // size.
    copyStream(
        stream = outputStream,
        bufferSize = DEFAULT_BUFFER_SIZE
    )
    return outputStream.toByteArray()
}

fun SupportMessage.toVideoModel(): VideoModel {
    // Blank attachment names and bodies fall back to fixed French labels, so the title and
    // description are never blank.
    val resolvedName = attachmentName.takeIf { it.isNotBlank() } ?: "Vidéo Zentetia"
    val resolvedDescription = body.takeIf { it.isNotBlank() } ?: "Vidéo reçue dans la messagerie Zentetia"
    return VideoModel(
        id = "support_$id",
        title = resolvedName,
        description = resolvedDescription,
        url = attachmentUrl,
        thumbnail = attachmentThumbnailUrl,
        durationSeconds = attachmentDurationSeconds.takeIf { it > 0 }?.toString(),
        sizeBytes = attachmentSizeBytes.takeIf { it > 0L }?.toString(),
        category = "support_video"
    )
}

fun addVideoToDownloads(
    context: Context,
    video: VideoModel
) {
    // runCatching catches any throwable from enqueue or the success toast; the success toast only
    // appears when enqueue returns normally.
    runCatching {
        DownloadHelper.enqueue(video)
        Toast.makeText(context, "Vidéo ajoutée à la page Téléchargements", Toast.LENGTH_SHORT).show()
    }.onFailure { throwable ->
        Toast.makeText(
            context,
            throwable.message ?: "Téléchargement impossible",
            Toast.LENGTH_LONG
        ).show()
    }
}

// Corners touching a neighbouring bubble of the same group are tightened; the free bottom corner gets the tail.
fun bubbleShape(
    mine: Boolean,
    position: MessagePosition
): RoundedCornerShape {
    val wide = 21.dp
    val tight = 7.dp
    val tail = 5.dp
    // Example: a Middle bubble of mine gets topEnd 7 and bottomEnd 7; a Single one gets topEnd 21
    // and the 5 dp tail at bottomEnd. For others' bubbles the same rules apply on the start side.
    val joinsPrevious = position == MessagePosition.Middle || position == MessagePosition.Last
    val joinsNext = position == MessagePosition.First || position == MessagePosition.Middle
    return if (mine) {
        RoundedCornerShape(
            topStart = wide,
            topEnd = if (joinsPrevious) tight else wide,
            bottomEnd = if (joinsNext) tight else tail,
            bottomStart = wide
        )
    } else {
        RoundedCornerShape(
            topStart = if (joinsPrevious) tight else wide,
            topEnd = wide,
            bottomEnd = wide,
            bottomStart = if (joinsNext) tight else tail
        )
    }
}

@Composable
fun SupportMessageSkeleton(
    mine: Boolean
) {
    val infiniteTransition = rememberInfiniteTransition(label = "supportMessageSkeleton")
    // Alpha pulses between 0.30 and 0.74, reversing every 720 ms, for as long as the skeleton
    // stays composed.
    val alpha by infiniteTransition.animateFloat(
        initialValue = 0.30f,
        targetValue = 0.74f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 720),
            repeatMode = RepeatMode.Reverse
        ),
        label = "supportMessageSkeletonAlpha"
    )
    // Scaling by 0.08 keeps the block faint, between 0.024 and about 0.059 alpha over the pulse.
    val blockColor = MaterialTheme.colorScheme.onSurface.copy(alpha = alpha * 0.08f)
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = if (mine) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier
                .size(width = 150.dp, height = 285.dp)
                .clip(
                    RoundedCornerShape(
                        topStart = 20.dp,
                        topEnd = 20.dp,
                        bottomEnd = if (mine) 6.dp else 20.dp,
                        bottomStart = if (mine) 20.dp else 6.dp
                    )
                )
                .background(blockColor)
                .padding(horizontal = 13.dp, vertical = 10.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.46f)
                    .height(9.dp)
                    .clip(CircleShape)
                    .background(blockColor.copy(alpha = blockColor.alpha * 1.4f))
            )
            Spacer(modifier = Modifier.height(8.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(10.dp)
                    .clip(CircleShape)
                    .background(blockColor.copy(alpha = blockColor.alpha * 1.2f))
            )
            Spacer(modifier = Modifier.height(6.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.70f)
                    .height(10.dp)
                    .clip(CircleShape)
                    .background(blockColor)
            )
        }
    }
}

fun bubblePosition(
    previous: SupportMessage?,
    current: SupportMessage,
    next: SupportMessage?
): MessagePosition {
    // Neighbours can be null at the ends of the list and are passed as they are to
    // isConsecutiveMessage.
    val hasPrevious = isConsecutiveMessage(previous, current)
    val hasNext = isConsecutiveMessage(current, next)
    return when {
        !hasPrevious && !hasNext -> MessagePosition.Single
        !hasPrevious && hasNext -> MessagePosition.First
        hasPrevious && hasNext -> MessagePosition.Middle
        else -> MessagePosition.Last
    }
}

@Composable
fun SupportActionButton(
    isLoading: Boolean,
    onClick: () -> Unit
) {
    // visible is fixed at true, so the content stays shown; the enter spec pairs a 180 ms fade
    // with a slide from half the content's height below.
    AnimatedVisibility(
        visible = true,
        enter = fadeIn(animationSpec = tween(durationMillis = 180)) +
            slideInVertically(initialOffsetY = { it / 2 })
    ) {
        AccessRequestContent(
            isPending = isLoading,
            onClick = onClick
        )
    }
}

@Composable
fun getColor(type: String): Color = when (type) {
    "problem" -> Color(0xFFEF4444)
    "feedback" -> Color(0xFFF59E0B)
    "subscription" -> Color(0xFF10B981)
    else -> MaterialTheme.colorScheme.primary
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SupportUserHeader(
    user: SupportUser?,
    detailsUser: ZentetiaUser?,
    isGroup: Boolean,
    email: String?,
    isActive: Boolean,
    lastSeenAt: String,
    onDismiss: () -> Unit
) {
    // Each field prefers the detailed user, then the basic user, skipping blank values; the
    // username ends at "—" and the display name falls back to the resolved username.
    val username = detailsUser?.username?.takeIf { it.isNotBlank() }
        ?: user?.username?.takeIf { it.isNotBlank() }
        ?: "—"
    val name = detailsUser?.displayName?.takeIf { it.isNotBlank() }
        ?: user?.displayName?.takeIf { it.isNotBlank() }
        ?: username
    // When detailsUser exists its photo or cover is used even if both are blank, so the basic
    // user's images are only consulted when detailsUser is null.
    val imageUrl = detailsUser?.let { it.profilePhotoUrl.ifBlank { it.coverPhotoUrl } }
        ?: if (user != null) user.profilePhotoUrl.ifBlank { user.coverPhotoUrl } else ""
    // A blank detailed role falls through to the basic user's role as it is, even if blank;
    // "member" applies only when both users are null.
    val role = detailsUser?.role?.takeIf { it.isNotBlank() }
        ?: if (user != null) user.role else "member"
    val linkedDevice = detailsUser?.linkedDevice
    // Blank series names are dropped; if none remain, the raw allowedSeries list is used instead.
    val series = (detailsUser?.allowedSeriesNames ?: emptyList())
        .filterNot { it.isBlank() }
        .ifEmpty { detailsUser?.allowedSeries ?: emptyList() }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        shape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp),
        containerColor = MaterialTheme.colorScheme.surface,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        SupportDetailsContent(
            linkedDevice = linkedDevice,
            user = detailsUser,
            onDismiss = onDismiss,
            avatarUrl = imageUrl,
            displayName = name,
            username = username,
            lastSeenAt = lastSeenAt,
            roleLabel = role,
            email = email,
            allowedSeries = series,
            isActive = isActive,
            isGroup = isGroup
        )
    }
}

// Accepts an optional leading '+'; returns null on any non-digit or on overflow.
fun parseUInt(s: String): UInt? {
    if (s.isEmpty()) return null

    var start = 0
    // Both '+' and '-' sort below '0', so this flags any sign-like first character; only '+'
    // followed by at least one digit is accepted, so "-5" and "+" give null.
    val negative = s[0] < '0'
    if (negative) {
        start++
        if (s.length == 1 || s[0] != '+') return null
    }

    var result = 0u
    val limitForMaxRadix = 119304647u
    var limitBeforeMul = limitForMaxRadix
    for (index in start until s.length) {
        // Character.digit with radix 10 also accepts non-ASCII Unicode decimal digits.
        val digit = Character.digit(s[index].code, 10)
        if (digit < 0) return null
        // The limit starts low and, the first time it is exceeded, is raised once to
        // UInt.MAX_VALUE / 10; going past that raised limit means the next multiply would
        // overflow. Example: an 11-digit value reaches 4294967295 and then fails here.
        if (result > limitBeforeMul) {
            if (limitBeforeMul != limitForMaxRadix) return null
            limitBeforeMul = UInt.MAX_VALUE / 10u
            if (result > limitBeforeMul) return null
        }
        val beforeAdding = result * 10u
        result = beforeAdding + digit.toUInt()
        // A smaller sum means the addition wrapped. Example: "4294967296" gives 4294967290 + 6,
        // which wraps to 0, so null.
        if (result < beforeAdding) return null
    }
    return result
}

@Composable
fun ReadByAvatars(readBy: List<SupportReadReceipt>, totalReads: Int) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the first six readers get avatars; a blank photo falls back to the cover URL and a
        // blank name to "Vu".
        val visibleReads = readBy.take(6)
        visibleReads.forEachIndexed { index, read ->
            val imageUrl = read.profilePhotoUrl.takeIf { it.isNotBlank() }
                ?: read.coverPhotoUrl
            val name = read.displayName.takeIf { it.isNotBlank() } ?: "Vu"
            UserAvatar(
                imageUrl,
                name,
                MaterialTheme.colorScheme.primary,
                Modifier
                    .padding(start = if (index == 0) 0.dp else 2.dp)
                    .size(18.dp)
                    .border(1.dp, Color.White.copy(alpha = 0.88f), CircleShape)
            )
        }
        // The overflow count uses totalReads, not readBy.size, and is clamped at zero. Example:
        // totalReads 10 with 8 receipts shows 6 avatars and "+4".
        val remaining = (totalReads - visibleReads.size).coerceAtLeast(0)
        if (remaining > 0) {
            Spacer(modifier = Modifier.width(3.dp))
            Text(
                text = "+$remaining",
                color = Color.White.copy(alpha = 0.88f),
                fontSize = 9.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
