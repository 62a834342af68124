/*
 * Draws one of five Compose UI blocks, chosen by an integer kind, from five untyped value slots: a
 * download-progress card (0), an animated dismissible banner (1), a message-card preview (2), a
 * publishing-assistant card with five action buttons (3), and a full-screen pinch-zoom image
 * viewer (any other kind). The two secondary constructors reorder their named arguments into the
 * slots and fix the kind, so callers cannot misplace them. The other kinds rely on callers filling
 * the primary constructor in the order each branch casts. Rendering starts in invoke, which
 * forwards the caller's composer into the single content lambda, and that lambda dispatches on
 * kind. State objects passed in are only read, except in the image viewer, which writes zoom scale
 * and pan offset back into its MutableState slots.
 */
package app.support2

import android.support.v4.media.session.assistantIcon
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HighQuality
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.dorletia.madaflixapp.data.VideoModel
import components.CloseButton
import components.DetailRow
import components.StatCell
import components.statusColor
import components.statusIcon
import components.statusLabel
import app.download2.DownloadStatus
import downloads.DownloadTask
import icons.bannerIcon
import util.formatBytes
import util.formatRemaining
import util.storageIcon

/**
 * The casts to generic types such as State<Float> or () -> Unit cannot be checked at runtime
 * because of erasure, hence the suppression. A slot holding the wrong type fails only when that
 * branch composes. Each slot's meaning depends entirely on kind, so changing a branch's cast order
 * means changing every caller that builds that kind.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda4(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Builds kind 2 (preview card). Arguments are stored as first=imageUrl, second=badge,
     * third=title, fourth=pulse, fifth=message, which is exactly the order previewCardContent
     * casts them back.
     */
    constructor(
        imageUrl: String?,
        pulse: State<Float>,
        badge: MutableState<String>,
        title: MutableState<String>,
        message: MutableState<String>
    ) : this(imageUrl, badge, title, pulse, message, 2)

    /**
     * Builds kind 1 (banner). The click handler, label and title move to the first three slots,
     * and the two appear animations move to the fourth and fifth, matching the casts in branch 1.
     */
    constructor(
        appearAlpha: State<Float>,
        appearOffset: State<Float>,
        onClick: () -> Unit,
        label: String,
        title: String
    ) : this(onClick, label, title, appearAlpha, appearOffset, 1)

    /**
     * Created once per instance and captures this, so every branch reads the slots directly.
     * Recomposition re-runs only the branch matching kind.
     */
    private val content: @Composable () -> Unit = {
        when (kind) {
            // Download card. The DownloadTask slot may be null, meaning no download has started
            // yet, and the card then switches to a pre-start layout.
            0 -> {
                // A null task passes this nullable cast, but the VideoModel cast on the next line
                // throws if its slot is null.
                val task = first as DownloadTask?
                val model = second as VideoModel
                // A null StorageInfo is allowed and leads to a fallback storage label further
                // down.
                val storage = third as StorageInfo?
                val progress = fourth as State<Float>
                // Pulse is read inside composition through graphicsLayer's parameters, so each new
                // pulse value recomposes this card rather than only redrawing the layer.
                val pulse = fifth as State<Float>
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(30.dp))
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    MaterialTheme.colorScheme.surface,
                                    MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)
                                )
                            )
                        )
                        .padding(18.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The icon badge scales with pulse only while the status is DOWNLOADING. With
                    // no task, task?.status is null, which never equals DOWNLOADING, so the scale
                    // stays 1f.
                    Box(
                        modifier = Modifier
                            .size(76.dp)
                            .graphicsLayer(
                                scaleX = if (task?.status == DownloadStatus.DOWNLOADING) pulse.value else 1f,
                                scaleY = if (task?.status == DownloadStatus.DOWNLOADING) pulse.value else 1f
                            )
                            .clip(CircleShape)
                            .background(
                                Brush.radialGradient(
                                    listOf(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.secondary)
                                )
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // statusIcon receives null when there is no task, so it has to handle that
                        // case.
                        Icon(
                            statusIcon(task?.status),
                            contentDescription = null,
                            modifier = Modifier.size(38.dp),
                            tint = Color.White
                        )
                    }
                    Spacer(modifier = Modifier.height(14.dp))
                    // The heading depends only on whether a task exists, not on its status: a
                    // FAILED task still gets the in-progress heading.
                    Text(
                        text = if (task == null) "Démarrer le téléchargement" else "Téléchargement en cours",
                        fontSize = 20.sp,
                        fontWeight = FontWeight.ExtraBold
                    )
                    // Long titles wrap to at most two lines before being ellipsized.
                    Text(
                        text = model.title,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // Without a task, only fixed quality and storage rows are shown. Percent,
                    // speed and remaining-time stats need a task.
                    if (task == null) {
                        // Quality is a fixed "480P" string here, not read from the model.
                        DetailRow("Qualité", "480P", Icons.Filled.HighQuality)
                        Spacer(modifier = Modifier.height(10.dp))
                        // If storage is known, its label and free space are shown, e.g.
                        // "<formatted bytes> disponibles". If storage is null, a fallback label is
                        // used and the fourth argument is null, so DetailRow gets no subtitle.
                        DetailRow(
                            "Stockage",
                            storage?.label ?: "Stockage téléphone",
                            storageIcon(),
                            if (storage != null) formatBytes(storage.space.availableBytes) + " disponibles" else null
                        )
                    } else {
                        val status = task.status
                        // The fraction becomes a whole percent by truncation, then clamping. For
                        // example, 0.456 → 45.6 → 45, 1.2 → 120 → 100, and -0.1 → -10 → 0.
                        val percent = ((progress.value * 100).toInt()).coerceIn(0, 100)
                        // Bottom alignment lines the small remaining-time text up with the bottom
                        // of the percent and status column, not its centre.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Bottom
                        ) {
                            // Percent and status label share statusColor(status), so they change
                            // colour together with the progress bar below.
                            Column {
                                Text(
                                    text = "$percent%",
                                    color = statusColor(status),
                                    fontSize = 30.sp,
                                    fontWeight = FontWeight.ExtraBold
                                )
                                Text(
                                    text = statusLabel(status),
                                    color = statusColor(status),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.SemiBold
                                )
                            }
                            // The same remaining-time text also appears in the "Restant" stat cell
                            // below. Both call task.remaining() separately on each composition.
                            Text(
                                text = formatRemaining(task.remaining()),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                        Spacer(modifier = Modifier.height(10.dp))
                        // The bar reads progress.value directly through its lambda, without the
                        // 0–100 clamp applied to the percent text.
                        LinearProgressIndicator(
                            progress = { progress.value },
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(9.dp)
                                .clip(RoundedCornerShape(20.dp)),
                            color = statusColor(status),
                            trackColor = MaterialTheme.colorScheme.outline.copy(alpha = 0.18f)
                        )
                        Spacer(modifier = Modifier.height(14.dp))
                        // Equal weight(1f) gives both stat cells half the row width after the
                        // 10.dp gap, whatever their text length.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(10.dp)
                        ) {
                            StatCell("Téléchargé", formatBytes(task.downloadedBytes), Modifier.weight(1f))
                            StatCell("Total", formatBytes(task.totalBytes), Modifier.weight(1f))
                        }
                        Spacer(modifier = Modifier.height(10.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(10.dp)
                        ) {
                            // Speed is bytesPerSecond passed through the same byte formatter with
                            // "/s" appended.
                            StatCell("Vitesse", formatBytes(task.bytesPerSecond) + "/s", Modifier.weight(1f))
                            StatCell("Restant", formatRemaining(task.remaining()), Modifier.weight(1f))
                        }
                        // The message is copied into a local val so the smart cast after the
                        // null-or-blank check applies to a stable value.
                        val message = task.message
                        // A null, empty or whitespace-only message adds nothing, not even the
                        // spacer.
                        if (!message.isNullOrBlank()) {
                            Spacer(modifier = Modifier.height(10.dp))
                            // Only the FAILED status uses the theme's error colour. Every other
                            // status with a message uses the fixed colour literal.
                            Text(
                                text = message,
                                color = if (status == DownloadStatus.FAILED) MaterialTheme.colorScheme.error
                                else Color(0xFFF59E0B),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                lineHeight = 15.sp
                            )
                        }
                    }
                }
            }
            // Banner row whose fade and slide come from two externally animated float states.
            1 -> {
                val onClick = first as () -> Unit
                val label = second as String
                val title = third as String
                val appearAlpha = fourth as State<Float>
                val appearOffset = fifth as State<Float>
                // The modifier order matters. Padding is applied outside the layer, so the margin
                // does not fade. Clip, background and border come after graphicsLayer, so they all
                // fade and slide together.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp, vertical = 6.dp)
                        .graphicsLayer {
                            // These values are read inside the graphicsLayer block, so animation
                            // frames update only the layer, without recomposing the row.
                            alpha = appearAlpha.value
                            // translationY is in pixels, so appearOffset must be supplied in
                            // pixels, not dp.
                            translationY = appearOffset.value
                        }
                        .clip(RoundedCornerShape(20.dp))
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    MaterialTheme.colorScheme.surface,
                                    MaterialTheme.colorScheme.primary.copy(alpha = 0.085f),
                                    Color(0xFF5B8DEF).copy(alpha = 0.05f)
                                )
                            )
                        )
                        .border(
                            1.dp,
                            MaterialTheme.colorScheme.primary.copy(alpha = 0.13f),
                            RoundedCornerShape(20.dp)
                        )
                        .padding(start = 9.dp, top = 7.dp, end = 6.dp, bottom = 7.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The shadow uses clip = false so it can spread outside the 36.dp tile, while
                    // the following clip rounds only the tile's gradient.
                    Box(
                        modifier = Modifier
                            .size(36.dp)
                            .shadow(7.dp, RoundedCornerShape(13.dp), clip = false)
                            .clip(RoundedCornerShape(13.dp))
                            .background(
                                Brush.radialGradient(listOf(MaterialTheme.colorScheme.primary, Color(0xFF5B8DEF)))
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            bannerIcon(),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = Color.White
                        )
                    }
                    Spacer(modifier = Modifier.width(10.dp))
                    // weight(1f) gives the text column all width left over after the icon and
                    // close button, which keeps the close button pinned at the end.
                    Column(modifier = Modifier.weight(1f)) {
                        // The label is upper-cased before display and cut to one ellipsized line.
                        Text(
                            text = label.uppercase(),
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 8.sp,
                            fontWeight = FontWeight.ExtraBold,
                            letterSpacing = 0.45.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // The title is also capped at one line, so the banner keeps a constant
                        // height.
                        Text(
                            text = title,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.ExtraBold,
                            lineHeight = 18.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    // The close button calls the banner's onClick from the first slot. The banner
                    // has no other click handler.
                    CloseButton(onClick, Modifier.size(34.dp))
                }
            }
            // Kinds 2 and 3 delegate to private composables that cast the same slots in their own
            // order.
            2 -> previewCardContent()
            3 -> assistantCardContent()
            else -> {
                // Any kind other than 0–3 lands here. imageUrl and description are non-null casts,
                // and scale and offset must be MutableState because gestures write to them.
                val imageUrl = first as String
                val description = second as String
                val scale = third as MutableState<Float>
                val offset = fourth as MutableState<Offset>
                val onClose = fifth as () -> Unit
                // The status and navigation bar paddings keep the overlay's top bar clear of
                // system bars while the dark backdrop still fills the whole screen.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.94f))
                        .statusBarsPadding()
                        .navigationBarsPadding()
                ) {
                    // The request is built again on each recomposition of this branch, using the
                    // current context, with crossfade and both memory and disk caching enabled.
                    val request = ImageRequest.Builder(LocalContext.current)
                        .data(imageUrl)
                        .crossfade(true)
                        .memoryCachePolicy(CachePolicy.ENABLED)
                        .diskCachePolicy(CachePolicy.ENABLED)
                        .build()
                    // A blank description falls back to the generic "Image" content description.
                    AsyncImage(
                        model = request,
                        contentDescription = if (description.isBlank()) "Image" else description,
                        modifier = Modifier
                            .fillMaxSize()
                            .pointerInput(imageUrl) {
                                // pointerInput is keyed on imageUrl, so the gesture coroutine
                                // restarts only when the URL changes. It reads scale and offset
                                // through their state objects, so it always sees their current
                                // values.
                                detectTransformGestures { _, pan, zoom, _ ->
                                    scale.value = scale.value * zoom
                                    // Zoom multiplies and pan adds. For example, pinches of 1.5
                                    // and then 2 give scale 3.0. Because pointerInput sits before
                                    // graphicsLayer in the chain, pan is measured in untransformed
                                    // pixels, the same units translation uses.
                                    offset.value = offset.value + pan
                                }
                            }
                            .graphicsLayer(
                                scaleX = scale.value,
                                scaleY = scale.value,
                                translationX = offset.value.x,
                                translationY = offset.value.y
                            ),
                        contentScale = ContentScale.Fit
                    )
                    // The bar is declared after the image in the Box, so it draws on top of the
                    // zoomed image, pinned to the top edge.
                    Row(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .fillMaxWidth()
                            .background(Color.Black.copy(alpha = 0.34f))
                            .padding(horizontal = 12.dp, vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The close icon's content lambda comes from ImageViewerContents, not from
                        // this file.
                        IconButton(
                            onClick = onClose,
                            modifier = Modifier.size(42.dp),
                            content = ImageViewerContents.close
                        )
                        // The hint switches at a scale of 1.05: 1.02 shows the two-finger prompt,
                        // while 1.2 shows the pinch-or-drag prompt.
                        Text(
                            text = if (scale.value > 1.05f) "Pincez ou glissez pour zoomer"
                            else "Touchez l\u2019image avec deux doigts pour zoomer",
                            modifier = Modifier.weight(1f),
                            color = Color.White.copy(alpha = 0.88f),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // Reset writes both states back to identity. This recomposes the image's
                        // layer parameters and also flips the hint text back.
                        TextButton(
                            onClick = {
                                scale.value = 1f
                                offset.value = Offset.Zero
                            },
                            content = ImageViewerContents.resetZoom
                        )
                    }
                }
            }
        }
    }

    /**
     * Preview of a standalone message card. It reads badge, title and message states on every
     * composition, so edits show up immediately, and uses pulse only when there is no image.
     */
    @Composable
    private fun previewCardContent() {
        // The image URL slot may be null. Null and blank are both treated as "no image".
        val imageUrl = first as String?
        val badge = second as MutableState<String>
        val title = third as MutableState<String>
        val pulse = fourth as State<Float>
        val message = fifth as MutableState<String>
        Column(
            modifier = Modifier.padding(15.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Text(
                text = "APERÇU DE LA CARTE SÉPARÉE",
                color = MaterialTheme.colorScheme.primary,
                fontSize = 10.sp,
                fontWeight = FontWeight.ExtraBold,
                letterSpacing = 1.3.sp
            )
            // The rounded clip on this Box also hides the decorative circle, which is pushed
            // partly outside the top-right corner.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(190.dp)
                    .clip(RoundedCornerShape(22.dp))
            ) {
                // With a usable URL, the image is cropped to fill the 190.dp frame, and a vertical
                // scrim darkens toward the bottom, where the white title and message sit.
                if (imageUrl != null && !imageUrl.isBlank()) {
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                    // matchParentSize makes the scrim cover the image without affecting how the
                    // Box measures itself.
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .background(
                                Brush.verticalGradient(
                                    listOf(Color.Black.copy(alpha = 0.12f), Color.Black.copy(alpha = 0.82f))
                                )
                            )
                    )
                } else {
                    // Without an image, a three-stop diagonal gradient replaces the photo and the
                    // pulsing circle is drawn on it.
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .background(
                                Brush.linearGradient(
                                    listOf(
                                        MaterialTheme.colorScheme.primary,
                                        MaterialTheme.colorScheme.tertiary,
                                        Color(0xFF111827)
                                    )
                                )
                            )
                    )
                    // The 140.dp circle is offset 35.dp right and 40.dp up from the top-end
                    // corner, so only part of it shows inside the clip. It scales with pulse.
                    Box(
                        modifier = Modifier
                            .size(140.dp)
                            .align(Alignment.TopEnd)
                            .offset(35.dp, (-40).dp)
                            .graphicsLayer(scaleX = pulse.value, scaleY = pulse.value)
                            .clip(CircleShape)
                            .background(Color.White.copy(alpha = 0.12f))
                    )
                }
                // Declared last, so this text layer draws above the image or gradient.
                // SpaceBetween pushes the badge to the top and the title and message block to the
                // bottom.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(15.dp),
                    verticalArrangement = Arrangement.SpaceBetween
                ) {
                    val badgeText = badge.value
                    // Each text field falls back to a fixed placeholder when its state is blank,
                    // so the preview is never empty while the form is unfilled.
                    Text(
                        text = if (badgeText.isBlank()) "Nouveauté" else badgeText,
                        color = Color.White,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.ExtraBold
                    )
                    Column(verticalArrangement = Arrangement.spacedBy(5.dp)) {
                        val titleText = title.value
                        Text(
                            text = if (titleText.isBlank()) "Titre du message" else titleText,
                            color = Color.White,
                            fontSize = 19.sp,
                            fontWeight = FontWeight.ExtraBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                        val messageText = message.value
                        // The message can use up to three lines before ellipsis, compared with two
                        // for the title.
                        Text(
                            text = if (messageText.isBlank()) "Le message du King apparaîtra dans une carte indépendante."
                            else messageText,
                            color = Color.White.copy(alpha = 0.9f),
                            fontSize = 11.sp,
                            lineHeight = 15.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3
                        )
                    }
                }
            }
        }
    }

    /**
     * Assistant card with a header and five buttons: two rows of two, then one full-width button.
     * Each slot holds one click callback.
     */
    @Composable
    private fun assistantCardContent() {
        // The first slot drives the bottom full-width button, not a top one. The remaining four
        // slots map top-left, top-right, bottom-left, bottom-right in order.
        val onWideAction = first as () -> Unit
        val onTopLeftAction = second as () -> Unit
        val onTopRightAction = third as () -> Unit
        val onBottomLeftAction = fourth as () -> Unit
        val onBottomRightAction = fifth as () -> Unit
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon tile and header text use tertiary theme colours, so this card follows
                // the tertiary palette instead of primary.
                Box(
                    modifier = Modifier
                        .size(38.dp)
                        .clip(RoundedCornerShape(14.dp))
                        .background(MaterialTheme.colorScheme.tertiary.copy(alpha = 0.16f)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(assistantIcon(), contentDescription = null, tint = MaterialTheme.colorScheme.tertiary)
                }
                // weight(1f) lets the long description wrap within the width left beside the 38.dp
                // icon tile.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = "Publication Assistant Zentetia",
                        color = MaterialTheme.colorScheme.onTertiaryContainer,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.ExtraBold
                    )
                    Text(
                        text = "Ouvre une vraie page de gestion : formulaire complet, destinataires, images, messages existants et statistiques.",
                        color = MaterialTheme.colorScheme.onTertiaryContainer.copy(alpha = 0.78f),
                        fontSize = 11.sp,
                        lineHeight = 14.sp
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Only the top-left action uses a filled Button. The other four are outlined, and
                // all share a 44.dp height and 16.dp corner radius.
                Button(
                    onClick = onTopLeftAction,
                    modifier = Modifier.weight(1f).height(44.dp),
                    shape = RoundedCornerShape(16.dp),
                    content = AssistantButtonContents.topLeft
                )
                // Button labels come from AssistantButtonContents, so the text for each callback
                // is defined outside this file.
                OutlinedButton(
                    onClick = onTopRightAction,
                    modifier = Modifier.weight(1f).height(44.dp),
                    shape = RoundedCornerShape(16.dp),
                    content = AssistantButtonContents.topRight
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // In both rows, weight(1f) splits the width equally after the 8.dp gap.
                OutlinedButton(
                    onClick = onBottomLeftAction,
                    modifier = Modifier.weight(1f).height(44.dp),
                    shape = RoundedCornerShape(16.dp),
                    content = AssistantButtonContents.bottomLeft
                )
                OutlinedButton(
                    onClick = onBottomRightAction,
                    modifier = Modifier.weight(1f).height(44.dp),
                    shape = RoundedCornerShape(16.dp),
                    content = AssistantButtonContents.bottomRight
                )
            }
            // The full-width button sits last in the column, below both rows, and calls the first
            // slot's callback.
            OutlinedButton(
                onClick = onWideAction,
                modifier = Modifier.fillMaxWidth().height(44.dp),
                shape = RoundedCornerShape(16.dp),
                content = AssistantButtonContents.fullWidth
            )
        }
    }

    // A composable lambda compiles to a (Composer, Int) -> Unit, so it can be driven with the caller's composer.
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
