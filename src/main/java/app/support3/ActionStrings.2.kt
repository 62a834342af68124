/*
 * Renders one support-chat message as an animated, themed Compose bubble. It first derives flags
 * from the SupportMessage: whose side it is on, light or dark theme, its place in a group, whether
 * it is a local unsent copy and whether it was deleted for everyone. The bubble then stacks its
 * sections in a fixed order: forwarded and pinned tags, sender name, reply quote, video or image
 * attachment, body or deletion notice, and a footer with time and delivery status. A video can be
 * downloaded through VideoDownloadManager; on newer Android versions a notification permission
 * request comes first, and the chosen video is held in state until the permission callback reads
 * it. Tapping an image opens ImagePreviewDialog, which is driven by one nullable URL state, and a
 * long press on the bubble is reported to the caller through onLongClick.
 */
package app.support3

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.DownloadDone
import androidx.compose.material.icons.rounded.FormatQuote
import androidx.compose.material.icons.rounded.Movie
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.ZoomOutMap
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.downloads.VideoDownloadManager
import app.glyphs.PinIcon
import app.icons.DeletedMessageIcon
import app.icons.ForwardedIcon
import app.media.videoFrameThumbnail
import app.support2.MessagePosition
import util.isNetworkAvailable
import app.time.formatMessageTime
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.VideoModel
import java.util.Locale
import app.avatar.UserAvatar

private var arrowBackIcon: ImageVector? = null
var cachedIconSecondary: ImageVector? = null
var cachedIconTertiary: ImageVector? = null
var cachedIconQuaternary: ImageVector? = null

/**
 * Draws a single message. isMine picks the side, colors and status indicators, and position picks
 * avatar, name, spacing and shape within a run of grouped messages. onReply receives the
 * VideoModel built from a video attachment when its tile is tapped. onLongClick is the only
 * bubble-level gesture, because the bubble's plain click does nothing.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SupportMessageBubble(
    message: SupportMessage,
    isMine: Boolean,
    position: MessagePosition,
    isSelected: Boolean = false,
    onReply: (VideoModel) -> Unit = {},
    onLongClick: () -> Unit = {},
) {
    val context = LocalContext.current
    // Holds the video whose download waits for the permission answer. It is keyed on message.id,
    // so a recycled composable showing another message starts with no pending video.
    var pendingDownload by remember(message.id) { mutableStateOf<VideoModel?>(null) }
    // The callback takes the pending video and clears it before acting, so one permission answer
    // starts at most one download. It starts only when the permission was granted and a video was
    // actually pending; a denial simply drops the request.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        val video = pendingDownload
        pendingDownload = null
        if (granted && video != null) {
            VideoDownloadManager.start(context, video)
        }
    }

    // The role color is reused for the avatar, the sender name and the reply-quote icon of other
    // people's messages.
    val bubbleColor = getTypeColor(message.senderRole)
    val colorScheme = MaterialTheme.colorScheme
    // Luminance runs from 0 to 1. A white background gives 1.0 and counts as light, while a black
    // one gives 0 and counts as dark; the same flag switches both gradients and the border colors
    // below.
    val isLightTheme = colorScheme.background.luminance() > 0.55f
    val textColor = if (isMine) Color.White else colorScheme.onSurface
    val isPinned = message.pinned
    // Ids with this prefix mark a message that has not yet been confirmed as sent. They change the
    // image caption, replace the timestamp with a sending or waiting label, add a progress spinner
    // and force the footer to show.
    val isLocal = message.id.startsWith("local-")
    // A non-blank deletion timestamp hides every other section: tags, quote, attachments and body.
    // Only the deletion notice and the footer remain.
    val isDeleted = message.deletedForEveryoneAt.isNotBlank()
    // The profile photo wins, and the cover photo is used only when the profile URL is blank.
    val senderImageUrl = if (message.senderProfilePhotoUrl.isBlank()) {
        message.senderCoverPhotoUrl
    } else {
        message.senderProfilePhotoUrl
    }
    // Position drives the grouping of a run. First gets the extra top padding and the sender name
    // text at the top of the bubble. Last gets the avatar, which the bottom-aligned row places
    // next to the bubble's lower edge, and the footer. Single gets both, and a middle message gets
    // neither.
    val showAvatar = position == MessagePosition.Single || position == MessagePosition.First
    val showName = position == MessagePosition.Single || position == MessagePosition.Last
    // The shape comes from bubbleShape for this side and position. It is reused for the shadow,
    // the clip and the border so all three follow the same outline.
    val shape = bubbleShape(isMine, position)

    // Own messages use a strong gradient whose stops depend on the theme. Other messages use a
    // gradient whose two stops are close, so it reads almost as a flat surface color.
    val bubbleBrush = if (isMine) {
        Brush.linearGradient(
            if (!isLightTheme) {
                listOf(Color(0xFF5630C8), Color(0xFF7A4FF0))
            } else {
                listOf(colorScheme.primary, Color(0xFF7C4DFF))
            }
        )
    } else {
        val startColor = if (isLightTheme) Color(0xFFF5F3FA) else colorScheme.surfaceVariant
        Brush.linearGradient(
            listOf(
                startColor,
                if (isLightTheme) Color(0xFFEFECF8) else colorScheme.surfaceVariant.copy(alpha = 0.82f),
            )
        )
    }

    // Starts false on first composition and flips to true in the effect below. That flip drives
    // every entry animation from its start value to its resting value, and a new message.id
    // replays the entry.
    var isVisible by remember(message.id) { mutableStateOf(false) }
    var previewImageUrl by remember(message.id) { mutableStateOf<String?>(null) }
    LaunchedEffect(message.id) {
        isVisible = true
    }

    // Entry animation: the bubble slides in from its own side.
    val slideOffset = with(LocalDensity.current) { (if (isMine) 16 else -16).dp.toPx() }
    val scale by animateFloatAsState(
        if (isVisible) 1.0f else 0.97f, tween(165), label = "supportMessageScale"
    )
    // Selection enlarges the bubble by 3.5 percent. This factor is multiplied by the entry scale,
    // so a selected, fully entered bubble draws at 1.0 × 1.035 = 1.035.
    val emphasis by animateFloatAsState(
        if (isSelected) 1.035f else 1.0f, tween(170), label = "supportMessageEmphasis"
    )
    val fadeAlpha by animateFloatAsState(
        if (isVisible) 1.0f else 0.22f, tween(145), label = "supportMessageAlpha"
    )
    val slideX by animateFloatAsState(
        if (isVisible) 0.0f else slideOffset, tween(195), label = "supportMessageSlideX"
    )

    // While a URL is set, the preview dialog is composed over the list. Its dismiss callback
    // clears the state, which removes the dialog on the next composition.
    previewImageUrl?.let { url ->
        ImagePreviewDialog(url, message.attachmentName) { previewImageUrl = null }
    }

    // Bubbles that start a group get 5dp above them and all others 1dp, so consecutive messages
    // from one run sit close together.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = if (showAvatar) 5.dp else 1.dp),
        horizontalArrangement = if (isMine) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        if (!isMine) {
            // Avatar de L'ADMIN (celui qui envoie)
            if (showName) {
                // When the sender name is blank, "Admin" is passed instead, so the avatar still
                // has a name to work from.
                UserAvatar(
                    imageUrl = senderImageUrl,
                    name = message.senderName.ifBlank { "Admin" },
                    color = bubbleColor,
                    Modifier.size(29.dp),
                    false,
                )
            } else {
                // A spacer of the same 29dp as the avatar keeps the bubbles in a run lined up when
                // the avatar is not drawn.
                Spacer(Modifier.size(29.dp))
            }
            Spacer(Modifier.width(7.dp))
        }

        // Selection roughly doubles the border alpha in every branch. In a light theme, for
        // example, an own message goes from 0.22 to 0.55 primary.
        val borderColor = if (isMine) {
            if (!isLightTheme) {
                Color.White.copy(alpha = if (isSelected) 0.32f else 0.16f)
            } else {
                colorScheme.primary.copy(alpha = if (isSelected) 0.55f else 0.22f)
            }
        } else {
            colorScheme.outline.copy(alpha = if (isSelected) 0.34f else 0.1f)
        }

        // Modifier order matters here. The graphicsLayer sits before shadow, clip and background,
        // so the entry animation moves and fades the whole painted bubble. The shadow uses clip =
        // false and comes before clip(shape), so it is not cut away. The clip precedes the
        // background so the gradient follows the shape, and the padding comes last, so it is the
        // inner spacing.
        Column(
            modifier = Modifier
                .combinedClickable(onLongClick = onLongClick, onClick = {})
                .graphicsLayer {
                    scaleX = scale * emphasis
                    scaleY = scale * emphasis
                    alpha = fadeAlpha
                    translationX = slideX
                }
                .widthIn(max = 318.dp)
                .shadow(
                    elevation = if (isSelected) 7.dp else if (isMine) 2.5.dp else 1.5.dp,
                    shape = shape,
                    clip = false,
                    ambientColor = Color.Black.copy(alpha = 0.05f),
                    spotColor = Color.Black.copy(alpha = 0.07f),
                )
                .clip(shape)
                .background(bubbleBrush)
                .border(0.7.dp, borderColor, shape)
                .padding(horizontal = 13.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The URL is trimmed, so an attachment field holding only spaces counts as no
            // attachment in every branch below.
            val attachmentUrl = message.attachmentUrl.trim()
            // Lowercasing with Locale.ROOT matches "VIDEO/MP4" as well as "video/mp4", regardless
            // of the device language. Any non-blank attachment whose type does not start with
            // video/ is drawn as an image.
            val isVideo = message.attachmentMime.lowercase(Locale.ROOT).startsWith("video/")

            if (message.forwarded && !isDeleted) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        ForwardedIcon,
                        contentDescription = null,
                        modifier = Modifier.size(13.dp),
                        tint = textColor.copy(alpha = 0.7f),
                    )
                    Spacer(Modifier.width(4.dp))
                    Text(
                        text = "Transféré",
                        color = textColor.copy(alpha = 0.7f),
                        fontSize = 9.5.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
                Spacer(Modifier.height(4.dp))
            }

            if (isPinned && !isDeleted) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        PinIcon,
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = textColor.copy(alpha = 0.7f),
                    )
                    Spacer(Modifier.width(4.dp))
                    Text(
                        text = "Épinglé",
                        color = textColor.copy(alpha = 0.7f),
                        fontSize = 9.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
                Spacer(Modifier.height(4.dp))
            }

            // The name appears only on other people's messages, only at the start of a group, and
            // only when it is non-blank; there is no fallback text.
            if (!isMine && showAvatar && message.senderName.isNotBlank()) {
                Text(
                    text = message.senderName,
                    color = bubbleColor,
                    fontSize = 10.5.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Spacer(Modifier.height(4.dp))
            }

            // A quote block appears whenever the message replies to another one, except when the
            // message has been deleted.
            if (!isDeleted && message.replyToMessageId.isNotBlank()) {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    color = textColor.copy(alpha = if (isMine) 0.1f else 0.06f),
                    border = BorderStroke(0.7.dp, textColor.copy(alpha = 0.12f)),
                ) {
                    Row(
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            Icons.Rounded.FormatQuote,
                            contentDescription = null,
                            tint = if (isMine) textColor.copy(alpha = 0.8f) else bubbleColor,
                            modifier = Modifier.size(16.dp),
                        )
                        // The quoted author and text: ReplyPreview.
                        app.support2.ReplyPreview(isMine, textColor, bubbleColor, message)
                    }
                }
                Spacer(Modifier.height(6.dp))
            }

            // The video branch and the image branch below test the opposite isVideo values, so at
            // most one of them renders.
            if (!isDeleted && attachmentUrl.isNotBlank() && isVideo) {
                // The same model feeds the download lookup, the tile tap and the download button,
                // so all three refer to one video.
                val model = buildVideoModel(message)
                // Only a finished download counts; an unknown or still-running one leaves this
                // null. The icons then show the non-downloaded state, and the button stays able to
                // start a download.
                val download = VideoDownloadManager.find(model.id)?.takeIf { it.isCompleted }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.7777778f)
                        .clip(RoundedCornerShape(15.dp))
                        .background(Color.Black)
                        .clickable { onReply(model) },
                ) {
                    // The thumbnail URL is preferred, and the attachment URL itself is used only
                    // when the thumbnail URL is blank.
                    val thumbnailRequest = ImageRequest.Builder(context)
                        .data(message.attachmentThumbnailUrl.ifBlank { attachmentUrl })
                    // Without a thumbnail, a frame of the video itself is used.
                    if (message.attachmentThumbnailUrl.isBlank()) {
                        thumbnailRequest.videoFrameThumbnail()
                    }
                    // The returned builder is not kept. These settings still reach build() below
                    // because Coil's builder methods change and return the same builder instance.
                    thumbnailRequest
                        .crossfade(140)
                        .memoryCachePolicy(CachePolicy.ENABLED)
                        .diskCachePolicy(CachePolicy.ENABLED)
                    AsyncImage(
                        model = thumbnailRequest.build(),
                        contentDescription = "Miniature de " + message.attachmentName.ifBlank { "la vidéo" },
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                    // The gradient darkens toward the bottom behind the white name label and
                    // icons, whatever the frame shows.
                    Box(
                        Modifier
                            .fillMaxSize()
                            .background(
                                Brush.verticalGradient(
                                    listOf(Color.Transparent, Color.Black.copy(alpha = 0.58f))
                                )
                            )
                    )
                    Surface(
                        modifier = Modifier.align(Alignment.Center),
                        shape = CircleShape,
                        color = Color.Black.copy(alpha = 0.55f),
                        border = BorderStroke(1.dp, Color.White.copy(alpha = 0.3f)),
                    ) {
                        Icon(
                            Icons.Rounded.PlayArrow,
                            contentDescription = null,
                            tint = Color.White,
                            modifier = Modifier
                                .padding(8.dp)
                                .size(26.dp),
                        )
                    }
                    Surface(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(8.dp),
                        shape = RoundedCornerShape(10.dp),
                        color = Color.Black.copy(alpha = 0.58f),
                    ) {
                        Row(
                            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The same completed-download check switches both this label icon and
                            // the download button icon.
                            Icon(
                                if (download != null) Icons.Rounded.DownloadDone else Icons.Rounded.Movie,
                                contentDescription = null,
                                tint = Color.White,
                                modifier = Modifier.size(14.dp),
                            )
                            Spacer(Modifier.width(4.dp))
                            Text(
                                text = message.attachmentName,
                                color = Color.White,
                                fontSize = 10.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                    }
                    // A tap does nothing once a completed download exists.
                    IconButton(
                        onClick = {
                            if (download == null) {
                                // This must be set before launch, because the permission callback
                                // reads it. On Android 13 and later, the download starts only if
                                // notification permission is granted.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    pendingDownload = model
                                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                                } else {
                                    // Below Android 13 the notification permission is not
                                    // requested at run time, so the download starts at once.
                                    VideoDownloadManager.start(context, model)
                                }
                            }
                        },
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(5.dp),
                    ) {
                        Icon(
                            if (download != null) Icons.Rounded.DownloadDone else Icons.Rounded.Download,
                            contentDescription = null,
                            tint = Color.White,
                        )
                    }
                }
                // With no body text, a 3dp gap closes the bubble under the video; otherwise the
                // 8dp gap before the body is used.
                if (message.body.isBlank()) {
                    Spacer(Modifier.height(3.dp))
                }
            }

            if (!isDeleted && attachmentUrl.isNotBlank() && !isVideo) {
                // The ratio is keyed on the URL and starts at 1.0, so a new image is first laid
                // out as a square until its real size is known.
                var imageAspectRatio by remember(attachmentUrl) { mutableFloatStateOf(1.0f) }
                // The clamp keeps extreme images within bounds. An 800×400 portrait image gives
                // 0.5, which becomes 0.52.
                val ratio = imageAspectRatio.coerceIn(0.52f, 2.15f)
                // Tall images (below 0.82) get a fixed 208dp width. Wide ones (above 1.28) fill
                // the bubble width, so 1920×1080 gives about 1.78 and spans it. Near-square ones
                // stay between 210dp and 265dp wide.
                val imageSizeModifier = when {
                    ratio < 0.82f -> Modifier.width(208.dp).aspectRatio(ratio)
                    ratio > 1.28f -> Modifier.fillMaxWidth().aspectRatio(ratio)
                    else -> Modifier.widthIn(210.dp, 265.dp).aspectRatio(ratio)
                }
                // When the loaded ratio replaces the default, animateContentSize smooths the
                // resize over 220ms.
                Box(
                    modifier = imageSizeModifier
                        .heightIn(140.dp, 390.dp)
                        .animateContentSize(tween(220))
                        .clip(RoundedCornerShape(15.dp))
                        .background(textColor.copy(alpha = 0.07f))
                        .clickable { previewImageUrl = attachmentUrl },
                ) {
                    // The decode size is capped at 1080 by 1080 pixels.
                    val imageRequest = ImageRequest.Builder(LocalContext.current)
                        .data(attachmentUrl)
                        .size(1080, 1080)
                        .crossfade(120)
                        .memoryCachePolicy(CachePolicy.ENABLED)
                        .diskCachePolicy(CachePolicy.ENABLED)
                        .build()
                    AsyncImage(
                        model = imageRequest,
                        contentDescription = message.attachmentName.ifBlank { "Image" },
                        modifier = Modifier.fillMaxSize(),
                        onSuccess = { state ->
                            val size = state.painter.intrinsicSize
                            if (size.width > 0f && size.height > 0f) {
                                // The guard skips zero and unknown sizes: an unspecified size is
                                // NaN, which fails both comparisons. This avoids division by zero,
                                // and the ratio then keeps its previous value.
                                imageAspectRatio = size.width / size.height
                            }
                        },
                    )
                    Surface(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(7.dp),
                        shape = CircleShape,
                        color = Color.Black.copy(alpha = 0.46f),
                    ) {
                        Icon(
                            Icons.Rounded.ZoomOutMap,
                            contentDescription = null,
                            tint = Color.White,
                            modifier = Modifier
                                .padding(5.dp)
                                .size(14.dp),
                        )
                    }
                }
                // A caption line shows for local messages even when no name is set, and for sent
                // messages only when the name is non-blank.
                if (message.attachmentName.isNotBlank() || isLocal) {
                    Spacer(Modifier.height(6.dp))
                    // Local images show a sending or waiting-for-connection caption depending on
                    // isNetworkAvailable(); sent images show their file name.
                    val caption = if (isLocal) {
                        if (isNetworkAvailable()) "Image en cours d’envoi..." else "Image en attente de connexion..."
                    } else {
                        message.attachmentName
                    }
                    Text(
                        text = caption,
                        color = textColor.copy(alpha = 0.72f),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }

            // The deletion notice replaces the body. Together with the !isDeleted checks above, a
            // deleted message shows only this row plus the footer.
            if (isDeleted) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(7.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        DeletedMessageIcon,
                        contentDescription = null,
                        modifier = Modifier.size(17.dp),
                        tint = textColor.copy(alpha = 0.56f),
                    )
                    Text(
                        text = "Message supprimé",
                        color = textColor.copy(alpha = 0.64f),
                        fontSize = 13.5.sp,
                        fontStyle = FontStyle.Italic,
                        fontWeight = FontWeight.Medium,
                    )
                }
            } else if (message.body.isNotBlank()) {
                // Both attachment types get this gap before the body.
                if (attachmentUrl.isNotBlank()) {
                    Spacer(Modifier.height(8.dp))
                }
                Text(
                    text = message.body,
                    color = textColor,
                    fontSize = 14.5.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 19.sp,
                )
            }

            // The footer shows at the end of a group, and on every local message so its sending
            // state stays visible.
            if (showName || isLocal) {
                Spacer(Modifier.height(4.dp))
                Row(
                    modifier = Modifier.align(Alignment.End),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The edited tag is skipped for local and deleted messages.
                    if (!isLocal && message.editedAt.isNotBlank() && !isDeleted) {
                        Text(
                            text = "Modifié ·",
                            color = textColor.copy(alpha = 0.56f),
                            fontSize = 8.8.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                    // Local messages show a sending or waiting word instead of a time; sent
                    // messages format createdAt.
                    val timeLabel = if (isLocal) {
                        if (isNetworkAvailable()) "Envoi" else "En attente"
                    } else {
                        formatMessageTime(message.createdAt)
                    }
                    Text(
                        text = timeLabel,
                        color = textColor.copy(alpha = 0.62f),
                        fontSize = 9.5.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    // Only one status mark is drawn, in this order of priority: the spinner for
                    // local messages, then reader avatars once anyone has read an own message,
                    // then the seen check. Messages from others get no status mark.
                    if (isLocal) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(11.dp),
                            color = textColor.copy(alpha = 0.76f),
                            strokeWidth = 1.5.dp,
                        )
                    } else if (isMine && message.readByCount > 0) {
                        ReadByAvatars(message.readByPreview, message.readByCount)
                    } else if (isMine) {
                        // Seen is true as soon as the recipient's seen timestamp is non-blank.
                        SeenIndicator(seen = message.seenByRecipientAt.isNotBlank())
                    }
                }
            }
        }
    }
}
