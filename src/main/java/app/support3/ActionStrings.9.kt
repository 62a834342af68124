package app.support3

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Archive
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Restore
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import decoding.InputFrame
import fontresources.FontFamilyEntry
import fonts.FontEntry
import media.DecodeResult
import results.ImmediateResult
import util.Checks

import java.io.InputStream
import java.nio.ByteBuffer
import kotlin.math.abs

// Support top-bar and status-label composables, cached vector icons, and font and typeface helpers.
abstract class ActionStrings(kind: Int) {

    abstract fun getActivityResult(intent: Intent?, requestCode:Int): Any?

    open fun createFontFamilyResult(context:Context, i:Any): ImmediateResult? {
        // By default no font family result is produced, and callers receive null.
        return null
    }
    abstract fun createFromFontRequest(context:Context, request: FontFamilyEntry, resources: Resources): Typeface?

    abstract fun createFromFontFiles(context:Context, files: Array<FontEntry>): Typeface?

    abstract fun createProviderIntent(context:Context, cmd: Any): Intent?

    companion object {
        @JvmField
        var cachedCloseIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

        @JvmField
        var arrowBackIcon:  androidx.compose.ui.graphics.vector.ImageVector? = null

        // Icon caches, built on first use.
        @JvmField
        var buttonTextStyle:  androidx.compose.ui.graphics.vector.ImageVector? = null

        @JvmField
        var cachedSearchIcon:  androidx.compose.ui.graphics.vector.ImageVector? = null

        @JvmStatic
        fun getPlaylistAddCheckIcon(): androidx.compose.ui.graphics.vector.ImageVector {
            // If two callers arrive before the cache is set, each builds its own image and the
            // later write wins. After that, every call returns the same instance.
            val cached = buttonTextStyle
            if (cached != null) return cached
            val image = androidx.compose.ui.graphics.vector.ImageVector.Builder(
                name = "Filled.PlaylistAddCheck",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                path(
                    fill = androidx.compose.ui.graphics.SolidColor(Color.Black)
                ) {
                    // These three bars are 2 units tall. The top two run from x 3 to 14 at y 6 and
                    // y 10; the lowest runs from x 3 to 10 at y 14.
                    moveTo(3.0f, 10.0f)
                    horizontalLineToRelative(11.0f)
                    verticalLineToRelative(2.0f)
                    horizontalLineToRelative(-11.0f)
                    close()
                }
                path(
                    fill = androidx.compose.ui.graphics.SolidColor(Color.Black)
                ) {
                    moveTo(3.0f, 6.0f)
                    horizontalLineToRelative(11.0f)
                    verticalLineToRelative(2.0f)
                    horizontalLineToRelative(-11.0f)
                    close()
                }
                path(
                    fill = androidx.compose.ui.graphics.SolidColor(Color.Black)
                ) {
                    moveTo(3.0f, 14.0f)
                    horizontalLineToRelative(7.0f)
                    verticalLineToRelative(2.0f)
                    horizontalLineToRelative(-7.0f)
                    close()
                }

                path(
                    fill = androidx.compose.ui.graphics.SolidColor(Color.Black)
                ) {
                    // The check mark is traced as a closed zigzag that ends 1.41 units left of its
                    // start.
                    moveTo(20.59f, 11.93f)
                    lineToRelative(-4.25f, 4.24f)
                    lineToRelative(-2.12f, -2.12f)
                    lineToRelative(-1.41f, 1.41f)
                    lineToRelative(3.53f, 3.54f)
                    lineToRelative(5.66f, -5.66f)
                    close()
                }
            }.build()
            // This icon is cached in buttonTextStyle, so clearing that field forces the icon to be
            // rebuilt.
            buttonTextStyle = image
            return image
        }

        @JvmStatic
        @Composable
        fun showRawLabel(raw: String, enabled:Boolean = false) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, bottom = 9.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                Surface(
                    modifier = Modifier
                        ,
                    shape = CircleShape,
                    color = if (enabled) {
                        // In the enabled state the pill uses fixed white tints instead of theme
                        // colours, and the text switches to the secondary colour.
                        Color.White.copy(alpha = 0.1f)
                    } else {
                        MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.74f)
                    },

                    tonalElevation = 0.dp,
                    shadowElevation = 0.dp,
                    border = BorderStroke(
                        1.dp,
                        if (enabled) {
                            Color.White.copy(alpha = 0.09f)
                        } else {
                            MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)
                        }
                    )
                ) {
                    Text(
                        text = raw,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.headlineSmall.copy(
                            fontSize = 11.sp,
                        ),
                        color = if (enabled) {
                            MaterialTheme.colorScheme.secondary
                        } else {
                            // When disabled, the text takes the surface colour on top of a
                            // surfaceVariant background.
                            MaterialTheme.colorScheme.surface
                        },
                        modifier = Modifier
                            .padding(horizontal = 14.dp, vertical = 2.dp)
                    )
                }
            }
        }

        // The title fades and slides in again whenever it changes.
        @OptIn(ExperimentalMaterial3Api::class)
        @JvmStatic
        @Composable
        fun showSupportTopBar(title: String?, peerSubtitle: String, profileImage:String?,isOnline:Boolean,statusMsg:String?,isFavorite: Boolean, isShortcut: Boolean, isNew: Boolean, isLocked: Boolean, role: String?, isRead:Boolean, isTyping:Boolean, onBack: () -> Unit,
            onRefresh: () -> Unit,
            onToggleStatus: () -> Unit,
            onShowPeerInfo: () -> Unit,
            onOpenGroupSettings: () -> Unit){

            // The state is keyed on title, so a new title brings it back to false. The effect
            // below then sets it to true after composition. That drives alpha from 0.2 to 1 over
            // 170 ms and the offset from -12 dp to 0 over 220 ms.
            var isTopBarVisible by remember(title) { mutableStateOf(false) }
            LaunchedEffect(title) {
                isTopBarVisible = true
            }
            val topBarAlpha by animateFloatAsState(
                targetValue = if (isTopBarVisible) 1f else 0.2f,
                animationSpec = tween(durationMillis = 170),
                label = "supportTopBarAlpha"
            )
            val topBarOffsetY by animateFloatAsState(
                targetValue = if (isTopBarVisible) 0f else -12f,
                animationSpec = tween(durationMillis = 220),
                label = "supportTopBarOffset"
            )

            // Only the exact role "closed" counts as admin. A null or any other role gets the
            // green colour and the open lock.
            val isAdmin = role == "closed"
            val roleColor = Color(if (isAdmin) 0xFF64748B else 0xFF10B981)

            Surface(
                color = MaterialTheme.colorScheme.surface.copy(alpha = 0.99f),
                tonalElevation = 6.dp,
                shadowElevation = 8.dp,

                border = BorderStroke(
                    1.dp,
                    MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f)
                )
            ) {
                TopAppBar(
                    title = {
                        Column(
                            modifier = Modifier
                                .graphicsLayer {

                                    alpha = topBarAlpha
                                    // The offset is kept in dp and turned into pixels here with
                                    // the layer's density. Because both animated values are read
                                    // inside the graphicsLayer block, each animation frame updates
                                    // only the layer and does not recompose the column.
                                    translationY = topBarOffsetY.dp.toPx()
                                }
                                .padding(top = 2.dp)
                                .fillMaxWidth(),
                            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
                        ) {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 6.dp, vertical = 2.dp),
                                horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
                            ) {

                                Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {

                                    if (isTyping) {
                                        // The typing indicator comes before the badge and title in
                                        // the same row, so the title shifts while typing is shown.
                                        shaketypeScreen()
                                    }

                                    if (isFavorite) {
                                        Icon(
                                            imageVector = Icons.Filled.Verified,
                                            contentDescription = null,
                                            tint = Color(0xFF1D9BF0),
                                            modifier = Modifier.size(18.dp).padding(6.dp)
                                        )
                                    }

                                    Text(
                                        text = title.orEmpty(),
                                        style = MaterialTheme.typography.titleSmall.copy(
                                            fontSize = 16.sp,
                                            lineHeight = 22.sp,
                                            textAlign = TextAlign.Center
                                        ),
                                        maxLines = 1,
                                        overflow = TextOverflow.Ellipsis,
                                    )
                                }
                                Text(
                                    text = statusMsg.orEmpty(),
                                    style = MaterialTheme.typography.labelSmall.copy(
                                        fontSize = 10.sp
                                    ),
                                    color = if (statusMsg == "Offline") {
                                        Color.Red
                                    } else {
                                        Color(0xFF00FFAA)
                                    },
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis
                                )
                                Text(
                                    text = peerSubtitle,
                                    style = MaterialTheme.typography.labelSmall.copy(
                                        fontSize = 10.sp
                                    ),
                                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.9f),
                                )

                                Row(
                                    horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(
                                        6.dp
                                    ),
                                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                                ) {
                                    Surface(
                                        color = roleColor.copy(alpha = 0.08f),
                                        shape = RoundedCornerShape(
                                            6.dp
                                        ),
                                        border = BorderStroke(
                                            0.5.dp,
                                            roleColor.copy(alpha = 0.2f)
                                        )
                                    ) {
                                        Icon(
                                            imageVector = if (isAdmin) Icons.Filled.Lock else Icons.Filled.LockOpen,
                                            contentDescription = null,
                                            tint = roleColor,
                                            modifier = Modifier
                                                .padding(
                                                    horizontal = 6.dp,
                                                    vertical = 2.dp
                                                )
                                                .size(10.dp)
                                        )
                                    }

                                    Surface(
                                        shape = RoundedCornerShape(4.dp),
                                        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f),
                                        modifier = Modifier.padding(start = 4.dp)
                                    ) {
                                        Text(
                                            text = "SUPPORT",
                                            style = MaterialTheme.typography.bodySmall,
                                            fontWeight = FontWeight.ExtraBold,
                                            color = Color.Red.copy(alpha = 0.8f),
                                            fontSize = 10.sp,
                                            modifier = Modifier.padding(horizontal = 5.dp, vertical = 2.dp)
                                        )
                                    }
                                }
                            }
                        }

                    },

                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            Icon(getArrowBackIcon(), contentDescription = "Back")
                        }
                    },
                    actions = {

                        IconButton(onClick = { onRefresh() }) {
                            // The density is read here because the slide lambdas below are not
                            // composable and cannot read a CompositionLocal themselves.
                            val density = androidx.compose.ui.platform.LocalDensity.current

                            // The lock slides down when going online and up when going offline.
                            AnimatedContent(
                                targetState = isOnline,
                                transitionSpec = {
                                    if (targetState) {
                                        (slideInVertically { with(density) { -22.dp.roundToPx() } } +
                                                fadeIn(animationSpec = tween(25)))
                                            .togetherWith(
                                                slideOutVertically { with(density) { 22.dp.roundToPx() } } +
                                                        fadeOut(animationSpec = tween(20))
                                            )
                                    } else {
                                        (slideInVertically { with(density) { 22.dp.roundToPx() } } +
                                                fadeIn(animationSpec = tween(25)))
                                            .togetherWith(
                                                slideOutVertically { with(density) { -22.dp.roundToPx() } } +
                                                        fadeOut(animationSpec = tween(20))
                                            )
                                    }.using(
                                        androidx.compose.animation.SizeTransform(clip = false) { _, _ ->
                                            androidx.compose.animation.core.snap()
                                        }
                                    )
                                },
                                label = "SimpleVerticalFillAnim"
                            ) { targetOnline ->
                                Box(
                                    contentAlignment = Alignment.Center,
                                    modifier = Modifier.size(22.dp)
                                ) {
                                    // Online shows an 18 dp open lock; offline shows a plain 12 by
                                    // 8 dp bar in the same colour.
                                    if (targetOnline) {
                                        Icon(
                                            imageVector = Icons.Filled.LockOpen,
                                            contentDescription = null,
                                            tint = Color(0xFF00FFAA),
                                            modifier = Modifier.size(18.dp)
                                        )
                                    } else {
                                        Surface(
                                            modifier = Modifier.size(width = 12.dp, height = 8.dp),
                                            color = Color(0xFF00FFAA),
                                            shape = RoundedCornerShape(1.5.dp)
                                        ) {}
                                    }
                                }
                            }
                        }

                        Row(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(0.dp)) {

                            // The icon comes from the cache, so recomposing the bar does not
                            // rebuild the vector.
                            AppMiniIconAma(
                                data = profileImage,
                                title = getPlaylistAddCheckIcon(),
                                modifier = Modifier
                                    .padding(start = 0.dp, top = 10.dp)
                                    .height(20.dp)
                            )

                            IconButton(onClick = { onShowPeerInfo() }) {

                                Icon(
                                    imageVector = Icons.Filled.Info,
                                    contentDescription = if (isShortcut) "member" else "not_member",
                                    tint = androidx.compose.ui.graphics.Color.Unspecified
                                )
                            }

                            IconButton(onClick = { onToggleStatus() }) {
                                // The icon and description follow isLocked; the tap always calls
                                // onToggleStatus, whatever the current state.
                                Icon(
                                    imageVector = if (isLocked) Icons.Filled.Restore else Icons.Filled.Archive,
                                    contentDescription = if (isLocked) "Unlock" else "Lock Chat",
                                    tint = androidx.compose.ui.graphics.Color.Unspecified
                                )
                            }

                            IconButton(onClick = { onOpenGroupSettings() }) {
                                Icon(
                                    imageVector = Icons.Default.MoreVert,
                                    contentDescription = "More",
                                    tint = androidx.compose.ui.graphics.Color.Unspecified
                                )
                            }
                        }
                    },
                    colors = androidx.compose.material3.TopAppBarDefaults.topAppBarColors(
                        containerColor = androidx.compose.ui.graphics.Color.Unspecified,
                        navigationIconContentColor = MaterialTheme.colorScheme.onSurface,
                        titleContentColor = MaterialTheme.colorScheme.onSurface,
                        actionIconContentColor = MaterialTheme.colorScheme.onSurface
                    )
                )
            }
        }

        @JvmStatic
        fun getSearchIcon(): androidx.compose.ui.graphics.vector.ImageVector {
            val cached = cachedSearchIcon
            if (cached != null) return cached
            val image = androidx.compose.ui.graphics.vector.ImageVector.Builder(
                name = "Filled.Search",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                path(
                    fill = androidx.compose.ui.graphics.SolidColor(Color.Black)
                ) {
                    // The outer outline is a circle of radius 6.5 around (9.5, 9.5). The handle
                    // starts near (15.5, 14) and runs diagonally to about (20.49, 19).
                    moveTo(15.5f, 14.0f)
                    horizontalLineToRelative(-0.79f)
                    lineToRelative(-0.28f, -0.27f)
                    curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
                    curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
                    reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f)
                    reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f)
                    curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
                    lineToRelative(0.27f, 0.28f)
                    verticalLineToRelative(0.79f)
                    lineToRelative(5.0f, 4.99f)
                    lineTo(20.49f, 19.0f)
                    lineToRelative(-4.99f, -5.0f)
                    close()
                    // This second subpath traces an inner circle of radius 4.5 around the same
                    // centre, from x 5 to 14.
                    moveTo(9.5f, 14.0f)
                    curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
                    reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f)
                    reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f)
                    reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f)
                    close()
                }
            }.build()
            cachedSearchIcon = image
            return image
        }
    }

    open fun createTypefaceFromByteBuffer(buffer: InputFrame): DecodeResult {
        // A frame with null data throws NullPointerException here, before the check runs.
        val data = buffer.data!!
        // The buffer is handed on only when reading has not advanced and its backing array starts
        // at index 0. Then the array's indices match the buffer's positions.
        Checks.verify(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0)
        return createFromByteBuffer(buffer, data)
    }

    open fun createTypefaceFromResource(context: Context, res: Resources, resId:Int, file: String): Typeface? {
        // No temp file means there is nowhere to copy to, so no typeface is created.
        val info = ContactIcons.getTempFile(context) ?: return null
        // The finally block deletes the temp file on every path, including the early return when
        // copying fails. Only RuntimeException becomes null; other exceptions still propagate
        // after the delete.
        return try {
            if (!ContactIcons.copyResourceToFile(info, res, resId)) return null
            Typeface.createFromFile(info.getPath())
        } catch (e: RuntimeException) {
            null
        } finally {
            info.delete()
        }
    }

    open fun createTypefaceFromStream(context: Context, stream: InputStream?): Typeface? {
        val info = ContactIcons.getTempFile(context) ?: return null
        // The stream is passed through as given, even when it is null. Whether a null or failed
        // copy is reported as false depends on copyStreamToFile.
        return try {
            if (!ContactIcons.copyStreamToFile(info, stream)) return null
            Typeface.createFromFile(info.getPath())
        } catch (e: RuntimeException) {
            null
        } finally {
            info.delete()
        }
    }

    abstract fun createFromByteBuffer(buffer: InputFrame, bytes: ByteBuffer?): DecodeResult

    // Prefers weight 400 and upright styles; italic adds a small penalty.
    open fun selectClosestFont(fonts: Array<FontEntry>): FontEntry? {
        var best: FontEntry? = null
        var bestScore = Int.MAX_VALUE

        for (font in fonts) {
            // Each step of weight away from 400 costs 2 and italic costs 1, so weight outweighs
            // slant. For example, 400 italic scores 1 and beats 500 upright at 200, while 300
            // upright and 500 upright both score 200.
            val score = abs(font.weight - 400) * 2 + if (font.italic) 1 else 0
            // The comparison is strict, so among equal scores the earliest entry in the array is
            // kept. The null check makes the first entry always taken. An empty array returns
            // null.
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        return best
    }
}
