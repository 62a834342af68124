/*
 * Supplies the support chat screen's Compose pieces: the top bar, the message action sheet, the
 * edit banner, the image dialog, the date pill and the delivery mark. It also holds lazily built
 * vector icons and the suspend routines that load a thread, send a message, or apply an edit or
 * delete. Those routines call ZentetiaApi and fold the returned lists into the shown list through
 * mergeMessages. They then write the outcome into the caller's MutableState objects and save a
 * SupportThreadDetail with SupportCache, so the cache matches the states. The instance side loads
 * typefaces through a temporary file, scores fonts by weight, and checks a frame's buffer before
 * handing it to createFromByteBuffer.
 */
package app.support3

import androidx.compose.material3.BottomSheetDefaults
import app.support.ContactIcons
import app.support.ActionStrings.getArrowBackIcon
import android.content.Context
import android.widget.Toast
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import app.support.cache.SupportCache
import app.support.cache.SupportUnreadState
import app.support2.ErrorMessageHelper
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.ZentetiaDateTime
import com.dorletia.madaflixapp.data.SupportImagePayload
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.SupportThreadDetail
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import me.p_2
import z0.o_2
import android.os.Build
import app.support2.MessageActionsSheet
import app.ui.AppLogger
import app.ui.ComposeHelpers
import app.work.NoBackupDirectory
import app.work.WorkDatabasePaths
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Archive
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Restore
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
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

// This file shows part of the class ActionStrings: the message actions, the thread
// loading, a semantics value lookup and the two cached icon builders. The members it
// uses from the rest of the class are:
//   fun mergeMessages(vararg lists: List<SupportMessage>): ArrayList<SupportMessage>
//   fun getVisibleState(state: MutableState<Boolean>): Boolean
//   fun getCountState(state: MutableState<Int>): Int
//   fun getSendingState(state: MutableState<Boolean>): Boolean
/** A message sheet's callback as the sheet's action type. */
private fun sheetAction(block: (() -> Unit)?): ee.a_2 = object : ee.a_2 { override fun invoke(): Any? = block?.invoke() }

/**
 * One class for what R8 merged: the support chat's helpers (companion), an activity result contract,
 * a typeface loader and a metadata decoder (their members below, kept open with no result where a
 * kind does not have them; the decoder kind, AitDecoder, overrides createFromByteBuffer).
 */
abstract class ActionStrings(kind: Int) {

    init {
        ConcurrentHashMap<Any, Any>()
    }

    /**
     * Yields null here, like the creators below it, so callers must accept a null result from any
     * kind that does not override it.
     */
    open fun getActivityResult(intent: Intent?, requestCode:Int): Any? = null

    open fun createFontFamilyResult(context:Context, i:Any): ImmediateResult? {
        return null
    }
    open fun createFromFontRequest(context:Context, request: FontFamilyEntry, resources: Resources): Typeface? = null

    open fun createFromFontFiles(context:Context, files: Array<FontEntry>): Typeface? = null

    open fun createProviderIntent(context:Context, cmd: Any): Intent? = null


    /**
     * Static helpers and process-wide icon slots; an icon slot filled once is shared by all
     * callers in the process.
     */
    companion object {

    @JvmField
    var cachedIcon: ImageVector? = null


        // Icon vectors kept for reuse; assigned elsewhere in this class.
        @JvmField var firstIcon: ImageVector? = null
        @JvmField var secondIcon: ImageVector? = null
        @JvmField var thirdIcon: ImageVector? = null
        @JvmField var fourthIcon: ImageVector? = null
        @JvmField var fifthIcon: ImageVector? = null
        @JvmField var sixthIcon: ImageVector? = null
        @JvmField var seventhIcon: ImageVector? = null
        @JvmField var eighthIcon: ImageVector? = null
        @JvmField var ninthIcon: ImageVector? = null
        @JvmField var tenthIcon: ImageVector? = null

        // ----------------------- Messages -----------------------

        @JvmStatic
        @Composable
        fun showDeliveryIndicator(isDelivered: Boolean) {
            // Crossfade swaps the DeliveryMark for the new isDelivered value over 150 ms, so a
            // message going from sent to delivered fades instead of jumping.
            Crossfade(
                targetState = isDelivered,
                animationSpec = tween(durationMillis = 150),
                label = "supportDeliveryIndicator",
                content = { delivered -> SupportMessagePieces.DeliveryMark(delivered) }
            )
        }

        @JvmStatic
        @Composable
        fun showMessageBanner(message: SupportMessage?, queryHighlightIndex: Boolean, onClose: () -> Unit) {
            // RoundedCornerShape with an Int argument takes a percentage, so the corners are 16
            // percent of the shorter side rather than 16 dp. The fill and border reuse the theme
            // primary at low alpha.
            Surface(
                shape = RoundedCornerShape(16),
                color = MaterialTheme.colorScheme.primary.copy(alpha = 0.09f),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.2f))
            ) {
                // The banner: SupportContentLambda variant 2 (« Modification du message » / « Enregistrement en cours… »).
                if (message != null) {
                    // Built only for a non-null message. With null the tinted Surface still
                    // composes, but it is empty.
                    app.support2.SupportContentLambda(2, onClose, message, queryHighlightIndex)
                        .invoke(p0.q_2(androidx.compose.runtime.currentComposer), 0)
                }
            }
        }

        /** True when [current] continues the same visual group as the item directly above. */
        @JvmStatic
         fun isConsecutiveMessage(previous: SupportMessage?, current: SupportMessage?): Boolean {
            // A missing item on either side ends the group, so the caller can pass null for the
            // first row.
            if (previous == null || current == null) return false

            // Same sender and role, on the same day, close together in time.
            if (previous.senderId != current.senderId || previous.senderRole != current.senderRole) return false

            // A createdAt that does not parse also ends the group instead of joining messages
            // whose timing is unknown.
            val previousTime = ZentetiaDateTime.parseMillis(previous.createdAt) ?: return false
            val currentTime = ZentetiaDateTime.parseMillis(current.createdAt) ?: return false

            // Never group across different days even if the millis delta is small
            val previousDate = ComposeHelpers.formatIsoDate(previous.createdAt)
            // Days are compared as the strings from ComposeHelpers.formatIsoDate. Two messages a
            // minute apart on either side of midnight therefore still split.
            val currentDate = ComposeHelpers.formatIsoDate(current.createdAt)
            if (previousDate != currentDate) return false

            // The window is 5 * 60 * 1000 = 300000 ms, inclusive, and abs makes argument order
            // irrelevant. For example, 10:00:00 and 10:04:59 differ by 299000 ms and group;
            // 10:00:00 and 10:05:01 differ by 301000 ms and do not.
            return kotlin.math.abs(currentTime - previousTime) <= 5 * 60 * 1000
        }

        // ----------------------- Dialogs -----------------------

        /** Dialog whose content keeps a scale and an offset state, reset when [imageUrl] changes. */
        @JvmStatic
        @Composable
        fun showTitledDialog(
            imageUrl: String?,
            title: String,
            onDismiss: () -> Unit
        ) {
            // Keyed on imageUrl, so opening a different image creates a fresh scale that starts at
            // 1f and no zoom carries over from the previous image.
            val screen = remember(imageUrl) { mutableStateOf(1f) }

            // Uses the same key as the scale, so the pan offset returns to Offset.Zero together
            // with it.
            val dialogRoundPx = remember(imageUrl) { mutableStateOf(Offset.Zero) }
            // usePlatformDefaultWidth = false lets the viewer use the full window width instead of
            // the platform dialog width. Back or a tap outside calls onDismiss.
            Dialog(
                onDismissRequest = onDismiss,
                properties = DialogProperties(usePlatformDefaultWidth = false)
            ) {
                // The viewer (ScreenContentLambda4's last kind): pinch to zoom, « Réinitialiser », close.
                app.support2.ScreenContentLambda4(imageUrl.orEmpty(), title, screen, dialogRoundPx, onDismiss, 4)(androidx.compose.runtime.currentComposer, 0)
            }
        }

        // --- Feed helpers ---



        /** Message actions bottom sheet. */
        @OptIn(ExperimentalMaterial3Api::class)
        @JvmStatic
        @Composable
        fun showMessageActions(
            message: SupportMessage?,
            editableMessage: Boolean,
            copyable: Boolean,
            onDismiss: () -> Unit,
            onReply: () -> Unit,
            onEdit: () -> Unit,
            onCopy: () -> Unit,
            isAdmin: Boolean,
            isKeepAlive: Boolean,
            isSelectable: Boolean,
            onSelectMessage: (() -> Unit)?,
            onMarkActive: (() -> Unit)?,
            onDeleteForMe: () -> Unit,
            onDeleteForEveryone: () -> Unit
        ) {
            // Swiping the sheet down or tapping the scrim calls onDismiss; the drag handle is the
            // stock Material 3 one.
            ModalBottomSheet(
                onDismissRequest = onDismiss,
                dragHandle = { BottomSheetDefaults.DragHandle() }
            ) {
                // With a null message, the content lambda returns before the sheet body is built,
                // so the sheet opens with only its drag handle. Each callback goes through
                // sheetAction, so a null onSelectMessage or onMarkActive becomes an action that
                // does nothing. The sheet's column scope is passed as this.
                p0.scopedSlot<androidx.compose.foundation.layout.ColumnScope>(MessageActionsSheet(
                    editableMessage,
                    message ?: return@ModalBottomSheet,
                    copyable,
                    sheetAction(onCopy),
                    sheetAction(onReply),
                    sheetAction(onEdit),
                    isAdmin,
                    isKeepAlive,
                    sheetAction(onSelectMessage),
                    isSelectable,
                    sheetAction(onMarkActive),
                    sheetAction(onDeleteForMe),
                    sheetAction(onDeleteForEveryone)
                ))(this)
            }
        }

        /**
         * Moves the WorkManager database and its extra files from the default database
         * directory into the no-backup directory.
         */
        @JvmStatic
        fun migrateWorkDatabase(context: Context) {
            // Resolves the WorkManager database name inside the app's default database directory;
            // getDatabasePath only builds the File and does not create it.
            val databasePath = context.getDatabasePath("androidx.work.workdb")
            // Below API 23, or when no database is found there, nothing happens, so later calls
            // after a move find nothing and return at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && databasePath.exists()) {
                AppLogger.get().debug(WorkDatabasePaths.TAG, "Migrating WorkDatabase to the no-backup directory")
                val databasePairs =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Source side of every pair: the database file in the default directory.
                        val newDatabasePath =
                            context.getDatabasePath("androidx.work.workdb")
                        val backupDatabasePath =
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                context.getDatabasePath("androidx.work.workdb")
                            } else {
                                // Target side: the same file name inside the directory that
                                // NoBackupDirectory.noBackupFilesDir returns.
                                File(
                                    NoBackupDirectory.noBackupFilesDir(context),
                                    "androidx.work.workdb"
                                )
                            }
                        // Each suffix in DATABASE_EXTRA_FILES is appended to both paths, pairing
                        // "<old>S" with "<new>S" for a suffix S. The main database pair is added
                        // last, so the map's iteration order moves the companion files before the
                        // main file.
                        WorkDatabasePaths.DATABASE_EXTRA_FILES
                            .associateBy(
                                { File("${newDatabasePath.path}$it") },
                                { File("${backupDatabasePath.path}$it") })
                            .plus(newDatabasePath to backupDatabasePath)
                    } else {
                        emptyMap()
                    }
                // Pairs are handled one by one, so a failed rename does not stop the others.
                for ((oldPath, newPath) in databasePairs) {
                    // Source files that do not exist, such as an absent extra file, are skipped
                    // without a log entry.
                    if (oldPath.exists()) {
                        // An existing target only produces a warning; the rename is still
                        // attempted.
                        if (newPath.exists()) {
                            AppLogger.get().warning(
                                WorkDatabasePaths.TAG,
                                "Over-writing contents of $newPath"
                            )
                        }
                        // renameTo reports failure by returning false rather than throwing, so the
                        // outcome is only logged and the source file stays in place when it fails.
                        val moved = oldPath.renameTo(newPath)
                        if (moved) {
                            AppLogger.get().debug(WorkDatabasePaths.TAG, "Migrated ${oldPath}to $newPath")
                        } else {
                            AppLogger.get().debug(
                                WorkDatabasePaths.TAG,
                                "Renaming $oldPath to $newPath failed"
                            )
                        }
                    }
                }
            }
        }

        @JvmField
        var cachedCloseIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

        @JvmField
        var arrowBackIcon:  androidx.compose.ui.graphics.vector.ImageVector? = null

        // Icon caches, built on first use.
        @JvmField
        var buttonTextStyle:  androidx.compose.ui.graphics.vector.ImageVector? = null

        /**
         * Filled by getSearchIcon on its first call and returned on later calls.
         */
        @JvmField
        var cachedSearchIcon:  androidx.compose.ui.graphics.vector.ImageVector? = null

        /**
         * Returns the vector held in buttonTextStyle when set. Otherwise it builds a 24 by 24 dp
         * icon on a 24-unit viewport from four black-filled paths, stores it there and returns it,
         * so later calls skip the builder.
         */
        @JvmStatic
        fun getPlaylistAddCheckIcon(): androidx.compose.ui.graphics.vector.ImageVector {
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
                    // Relative commands are offsets from the previous point, so this bar spans x 3
                    // to 14 (3 + 11) and y 10 to 12 (10 + 2).
                    moveTo(3.0f, 10.0f)
                    horizontalLineToRelative(11.0f)
                    verticalLineToRelative(2.0f)
                    horizontalLineToRelative(-11.0f)
                    close()
                }
                path(
                    fill = androidx.compose.ui.graphics.SolidColor(Color.Black)
                ) {
                    // Same 11 by 2 bar, four units higher, spanning y 6 to 8.
                    moveTo(3.0f, 6.0f)
                    horizontalLineToRelative(11.0f)
                    verticalLineToRelative(2.0f)
                    horizontalLineToRelative(-11.0f)
                    close()
                }
                path(
                    fill = androidx.compose.ui.graphics.SolidColor(Color.Black)
                ) {
                    // The shortest bar is 7 units wide, spanning x 3 to 10 and y 14 to 16.
                    moveTo(3.0f, 14.0f)
                    horizontalLineToRelative(7.0f)
                    verticalLineToRelative(2.0f)
                    horizontalLineToRelative(-7.0f)
                    close()
                }

                path(
                    fill = androidx.compose.ui.graphics.SolidColor(Color.Black)
                ) {
                    // The check mark is one closed polygon traced with relative segments from
                    // (20.59, 11.93).
                    moveTo(20.59f, 11.93f)
                    lineToRelative(-4.25f, 4.24f)
                    lineToRelative(-2.12f, -2.12f)
                    lineToRelative(-1.41f, 1.41f)
                    lineToRelative(3.53f, 3.54f)
                    lineToRelative(5.66f, -5.66f)
                    close()
                }
            }.build()
            // Stored before returning, so the next call takes the early return at the top.
            buttonTextStyle = image
            return image
        }

        @JvmStatic
        @Composable
        fun showRawLabel(raw: String, enabled:Boolean = false) {

            // Full-width row with 10 dp above and 9 dp below. The pill sits at the row's start
            // because the Row keeps its default start arrangement.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, bottom = 9.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // CircleShape on wide content gives rounded pill ends. enabled selects translucent
                // white for fill and border; otherwise the theme surfaceVariant and primary are
                // used at low alpha.
                Surface(
                    modifier = Modifier
                        ,
                    shape = CircleShape,
                    color = if (enabled) {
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
                    // Bold headlineSmall shrunk to 11 sp. The text color also follows enabled:
                    // secondary when true, surface when false.
                    Text(
                        text = raw,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.headlineSmall.copy(
                            fontSize = 11.sp,
                        ),
                        color = if (enabled) {
                            MaterialTheme.colorScheme.secondary
                        } else {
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

            // Keyed on title, so each new title recreates the flag as false. The LaunchedEffect
            // below, also keyed on title, then sets it to true, which starts the fade and slide.
            var isTopBarVisible by remember(title) { mutableStateOf(false) }
            // Runs after the composition that created the false flag, so the animations below
            // first see their start values and then move to their targets.
            LaunchedEffect(title) {
                isTopBarVisible = true
            }
            // Alpha animates from 0.2 to 1 over 170 ms; it never starts at 0, so the new title is
            // faintly visible from the first frame.
            val topBarAlpha by animateFloatAsState(
                targetValue = if (isTopBarVisible) 1f else 0.2f,
                animationSpec = tween(durationMillis = 170),
                label = "supportTopBarAlpha"
            )
            // Moves from -12 to 0 over 220 ms. The value is treated as dp and converted to pixels
            // in graphicsLayer, so the title drops 12 dp into place.
            val topBarOffsetY by animateFloatAsState(
                targetValue = if (isTopBarVisible) 0f else -12f,
                animationSpec = tween(durationMillis = 220),
                label = "supportTopBarOffset"
            )

            // True only for the exact role "closed"; null and any other string give false. It
            // chooses both the lock icon and roleColor.
            val isAdmin = role == "closed"
            // One of two fixed ARGB colors. The chip below uses it at 8 percent alpha for the fill
            // and 20 percent for the border.
            val roleColor = Color(if (isAdmin) 0xFF64748B else 0xFF10B981)

            // This Surface supplies the bar's fill, border and shadow; the TopAppBar inside passes
            // Color.Unspecified as its container color.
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

                                    // Reading the animated values inside the graphicsLayer block
                                    // defers them to the layer, so each animation frame updates
                                    // the layer without recomposing the column.
                                    alpha = topBarAlpha
                                    // toPx uses the layer's density; at density 3, -12 dp becomes
                                    // -36 px.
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

                                    // The typing indicator is composed only while isTyping is
                                    // true, ahead of the badge and the title in the same row.
                                    if (isTyping) {
                                        shaketypeScreen()
                                    }

                                    // The 6 dp padding sits inside the 18 dp size, so the verified
                                    // badge itself is drawn at 6 dp.
                                    if (isFavorite) {
                                        Icon(
                                            imageVector = Icons.Filled.Verified,
                                            contentDescription = null,
                                            tint = Color(0xFF1D9BF0),
                                            modifier = Modifier.size(18.dp).padding(6.dp)
                                        )
                                    }

                                    // A null title shows as an empty string, on one line,
                                    // ellipsized when too long.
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
                                // Only the exact string "Offline" turns the status red. Any other
                                // value, including null shown as empty, uses the fixed bright
                                // color.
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

                                // Holds the role chip and the "SUPPORT" tag, 6 dp apart.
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
                                        // Lock for isAdmin and LockOpen otherwise, 10 dp and
                                        // tinted with roleColor.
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
                            // getArrowBackIcon is imported from app.support.ActionStrings, which
                            // is a different class from this one despite the shared name.
                            Icon(getArrowBackIcon(), contentDescription = "Back")
                        }
                    },
                    actions = {

                        IconButton(onClick = { onRefresh() }) {
                            // Density is read here in composition because the slide offset lambdas
                            // below run later and need it to turn 22 dp into pixels.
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
                                    // Online shows the open-lock icon; offline shows a filled 12
                                    // by 8 dp rectangle in the same color. Both are centered in a
                                    // fixed 22 dp box, so switching between them does not shift
                                    // the buttons.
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

                            // Draws profileImage through AppMiniIconAma, with the playlist-check
                            // vector passed as its title, 20 dp tall and 10 dp below the top.
                            AppMiniIconAma(
                                data = profileImage,
                                title = getPlaylistAddCheckIcon(),
                                modifier = Modifier
                                    .padding(start = 0.dp, top = 10.dp)
                                    .height(20.dp)
                            )

                            IconButton(onClick = { onShowPeerInfo() }) {

                                // Color.Unspecified makes Icon skip tinting, so the vector draws
                                // in its own colors. The content description follows isShortcut.
                                Icon(
                                    imageVector = Icons.Filled.Info,
                                    contentDescription = if (isShortcut) "member" else "not_member",
                                    tint = androidx.compose.ui.graphics.Color.Unspecified
                                )
                            }

                            IconButton(onClick = { onToggleStatus() }) {
                                // isLocked swaps both the icon and the description: Restore with
                                // "Unlock", or Archive with "Lock Chat". onToggleStatus is called
                                // in both cases, so the caller decides the new state.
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
            // Same lazy pattern as getPlaylistAddCheckIcon, with cachedSearchIcon as the slot.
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
                    // One path with two closed subpaths: the outer lens with its handle, then a
                    // ring starting at (9.5, 14).
                    moveTo(15.5f, 14.0f)
                    horizontalLineToRelative(-0.79f)
                    lineToRelative(-0.28f, -0.27f)
                    curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
                    curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
                    // reflectiveCurveTo mirrors the previous curve's second control point, so each
                    // further quarter of the circle needs only one new control point.
                    reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f)
                    reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f)
                    curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
                    lineToRelative(0.27f, 0.28f)
                    verticalLineToRelative(0.79f)
                    lineToRelative(5.0f, 4.99f)
                    lineTo(20.49f, 19.0f)
                    lineToRelative(-4.99f, -5.0f)
                    close()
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

        var cachedIconAlt: ImageVector? = null

        // Icône « événement » (calendrier)
        var eventIconCache: ImageVector? = null

        /**
         * Returns eventIconCache when set. Otherwise it builds the icon with materialIcon, which
         * applies the standard 24 dp Material size, and stores it, so the path is built only on
         * first access.
         */
        val eventIcon: ImageVector
            get() {
                eventIconCache?.let { return it }
                val built = materialIcon(name = "Filled.Event") {
                    materialPath {
                        // Three closed subpaths: a 5 by 5 square at the lower right, the outer
                        // calendar frame with its two tabs, and the inner area from y 8 to 19.
                        moveTo(17f, 12f); horizontalLineToRelative(-5f); verticalLineToRelative(5f)
                        horizontalLineToRelative(5f); verticalLineToRelative(-5f); close()
                        moveTo(16f, 1f); verticalLineToRelative(2f); lineTo(8f, 3f); lineTo(8f, 1f)
                        lineTo(6f, 1f); verticalLineToRelative(2f); lineTo(5f, 3f)
                        curveToRelative(-1.11f, 0f, -1.99f, 0.9f, -1.99f, 2f)
                        lineTo(3f, 19f); curveToRelative(0f, 1.1f, 0.89f, 2f, 2f, 2f)
                        horizontalLineToRelative(14f); curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                        lineTo(21f, 5f); curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                        horizontalLineToRelative(-1f); lineTo(18f, 1f); horizontalLineToRelative(-2f); close()
                        moveTo(19f, 19f); lineTo(5f, 19f); lineTo(5f, 8f); horizontalLineToRelative(14f)
                        verticalLineToRelative(11f); close()
                    }
                }
                eventIconCache = built
                return built
            }
        var cachedIconB: ImageVector? = null

        /** Merges feeds, sorting by createdAt, removing duplicates and near-duplicates. */
        @JvmStatic
        fun mergeMessages(vararg lists: List<SupportMessage>): ArrayList<SupportMessage> {
            // Keyed by id in insertion order. A later message with the same id replaces the stored
            // value, so across the lists the last copy given wins; for example,
            // mergeMessages(local, server) keeps the server copy of a shared id.
            val unique = LinkedHashMap<String, SupportMessage>()
            val all = arrayListOf<SupportMessage>()
            for (list in lists) {
                all.addAll(list)
            }
            // Messages with a blank id are dropped entirely, including local entries that have no
            // id yet.
            all.forEach { m -> if (!m.id.isBlank()) unique[m.id] = m }
            // Sorted on createdAt as a string, so the order is chronological only when the stamps
            // share one format. sortedWith is stable, so equal stamps keep their insertion order.
            val sorted = unique.values.sortedWith(compareBy { it.createdAt })

            val merged = arrayListOf<SupportMessage>()
            for (msg in sorted) {
                val last = merged.lastOrNull()
                // A duplicate has the same sender and the same trimmed body, attachment URL and
                // reply target as the last kept message. Ids are not compared, so two ids for one
                // send can collapse here.
                val isDup = last != null &&
                        last.senderId == msg.senderId &&
                        last.body.trim() == msg.body.trim() &&
                        last.attachmentUrl.trim() == msg.attachmentUrl.trim() &&
                        last.replyToMessageId.trim() == msg.replyToMessageId.trim()
                // For the first message last is null, and passing that to parseMillis is expected
                // to give null, which makes nearbyInSameSession false.
                val lastTime = ZentetiaDateTime.parseMillis(last?.createdAt)
                val currentTime = ZentetiaDateTime.parseMillis(msg.createdAt)
                // Both stamps must parse and lie at most 8000 ms apart; for example, 12:00:00.000
                // and 12:00:07.500 differ by 7500 ms and count as nearby.
                val nearbyInSameSession = lastTime != null &&
                        currentTime != null &&
                        kotlin.math.abs(currentTime - lastTime) <= 8 * 1000L

                // A message is dropped only when both tests hold. The comparison is against the
                // last kept item: copies A, A' and A'' 5 s apart give A, then A' is dropped, then
                // A'' is kept, because it is 10 s after A.
                if (!(isDup && nearbyInSameSession)) {
                    merged += msg
                }
            }
            return merged
        }

        /**
         * Sends a message to thread threadId, with errorMessage as its text, then rebuilds the
         * list from the response and writes loading, thread, pinned, messages, page and hasMore
         * before caching the result. Nothing is written until the server answers.
         */
        suspend fun loadThreadDetail(
            context: Context,
            threadId: String,
            loading: MutableState<Boolean>,
            thread: MutableState<SupportThread?>,
            pinned: MutableState<List<SupportMessage>>,
            messages: MutableState<List<SupportMessage>>,
            page: MutableState<Int>,
            hasMore: MutableState<Boolean>,
            errorMessage: String,
            clientMessageId: String,
            image: SupportImagePayload? = null,
            sendSource: String = "",
            sendActionId: String = ""
        ) {
            val api = ZentetiaApi()
            // A blank clientMessageId is replaced by "client-", the current millis and p_2.W0(8,
            // threadId). Otherwise the caller's id is sent, which is also the id filtered out
            // below.
            val operationId = if (clientMessageId.isNullOrBlank()) "client-${System.currentTimeMillis()}-${p_2.W0(8, threadId)}" else clientMessageId
            // withTimeout cancels the request after 30000 ms and throws
            // TimeoutCancellationException, which leaves this function before any state is
            // written.
            val detail = withTimeout(30_000L) {
                // The body, image, source, action id and operation id go to sendSupportMessage
                // unchanged.
                api.sendSupportMessage(threadId, errorMessage, image, sendSource, sendActionId, operationId)
            }
            // The response's thread is used when present; a null keeps the current thread.
            loading.value = false
            thread.value = detail.thread ?: thread.value
            // An empty pinned list in the response does not clear the pinned messages already
            // shown.
            if (detail.pinnedMessages.isNotEmpty()) pinned.value = detail.pinnedMessages
            // The local entry with id clientMessageId is removed before merging, so the server's
            // copy takes its place. mergeMessages then sorts the list and drops near-duplicates.
            messages.value = mergeMessages(messages.value.filter { it.id != clientMessageId }, detail.messages)
            // The response is taken as the first page, so paging restarts at 1.
            page.value = 1
            hasMore.value = detail.hasMore
            // Caches the updated states. The total is raised to at least the list size; for
            // example, a total of 3 with 5 messages shown is saved as 5.
            SupportCache.saveThreadDetail(
                context,
                threadId,
                SupportThreadDetail(thread.value, messages.value, page.value, detail.perPage, hasMore.value, detail.total.coerceAtLeast(messages.value.size), pinned.value)
            )
        }

        /**
         * SessionLoader's load (LaunchTaskAction launches it): the first page of the thread [threadId]
         * (the managed endpoint allowed with [allowManaged]) into [thread], [messages], [pinned] and
         * [hasMore], [loading] set while it runs; the page is cached for [context], a failure's message
         * goes to [error] and leaves the states as they were.
         */
        @Suppress("UNCHECKED_CAST")
        suspend fun loadSession(allowManaged: Boolean, context: Context, threadId: String, thread: MutableState<*>, messages: MutableState<*>,
            loading: MutableState<*>, error: MutableState<*>, pinned: MutableState<*>, hasMore: MutableState<*>) {
            (loading as MutableState<Any?>).value = true
            // States are assigned only after a detail has arrived, so a failing request leaves
            // thread, messages, pinned and hasMore as they were.
            try {
                // Requests page 1 and keeps only the first element of the returned pair.
                val detail = loadSupportThreadDetail(allowManaged, threadId, 1).first
                (thread as MutableState<Any?>).value = detail.thread ?: thread.value
                (messages as MutableState<Any?>).value = detail.messages
                (pinned as MutableState<Any?>).value = detail.pinnedMessages
                (hasMore as MutableState<Any?>).value = detail.hasMore
                (error as MutableState<Any?>).value = null
                // Saved after the states, so the cache holds the same page that is shown.
                SupportCache.saveThreadDetail(context, threadId, detail)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the launching scope can stop; the finally block
                // still clears loading.
                throw e
            } catch (e: Throwable) {
                (error as MutableState<Any?>).value = ErrorMessageHelper.toUserMessage(e.message ?: "Impossible de charger cette discussion")
            } finally {
                // Runs on success, failure and cancellation alike, so loading is false whenever
                // this function returns or throws.
                loading.value = false
            }
        }

        /** The send flag of the quick replies (sendQuickMessage). */
        @JvmStatic
        fun setSending(state: p0.v0_2, sending: Boolean) {
            // Writes the flag straight into state.value and changes nothing else.
            state.value = sending
        }

        /**
         * LoadPageAction's form of [loadThreadDetail] (same arguments, in its order): a thread's messages
         * page, shown as loading ([showLoading]) or as older messages ([loadingMore]).
         */
        @Suppress("UNCHECKED_CAST")
        suspend fun loadPage(page: MutableState<*>, loadingMore: MutableState<*>, loading: MutableState<*>, forceRefresh: Boolean, threadId: String,
            context: Context, subscribed: MutableState<*>, thread: MutableState<*>, pinned: MutableState<*>, messages: MutableState<*>,
            hasMore: MutableState<*>, error: MutableState<*>, showLoading: Boolean, olderMessages: Boolean) =
            app.support3.loadThreadDetail(page as MutableState<Int>, loadingMore as MutableState<Boolean>, loading as MutableState<Boolean>, forceRefresh,
                threadId, context, subscribed as MutableState<Boolean>, thread as MutableState<SupportThread?>, pinned as MutableState<List<SupportMessage>>,
                messages as MutableState<List<SupportMessage>>, hasMore as MutableState<Boolean>, error as MutableState<String?>, showLoading, olderMessages)

        /** [loadPage] with the flag its mask leaves given set: 8192 a visible load, 4096 the older messages. */
        suspend fun loadPageWithDefaults(page: MutableState<*>, loadingMore: MutableState<*>, loading: MutableState<*>, forceRefresh: Boolean,
            threadId: String, context: Context, subscribed: MutableState<*>, thread: MutableState<*>, pinned: MutableState<*>,
            messages: MutableState<*>, hasMore: MutableState<*>, error: MutableState<*>, mask: Int) =
            loadPage(page, loadingMore, loading, forceRefresh, threadId, context, subscribed, thread, pinned, messages, hasMore, error,
                mask and 4096 == 0, mask and 8192 == 0)

        /** A text send as [loadThreadDetail] does it, without image or source (the quick replies). */
        @Suppress("UNCHECKED_CAST")
        suspend fun loadThreadDetailWithDefaults(
            context: Context, body: String, fromState: p0.v0_2, toState: p0.v0_2, listState: p0.v0_2, flagState: p0.v0_2,
            countState: p0.v0_2, stateF: p0.v0_2, sender: String, sessionId: String,
        ) = loadThreadDetail(context, sender, fromState as MutableState<Boolean>, toState as MutableState<SupportThread?>,
            listState as MutableState<List<SupportMessage>>, flagState as MutableState<List<SupportMessage>>,
            countState as MutableState<Int>, stateF as MutableState<Boolean>, body, sessionId)

        /** The form flushPendingSupportSends calls: a queued send (text, its local id, image, reply) as [loadThreadDetail] does it. */
        @Suppress("UNCHECKED_CAST")
        suspend fun loadThreadDetailWithDefaults(
            context: Context, threadId: String, loading: MutableState<*>, thread: MutableState<*>, pinned: MutableState<*>,
            messages: MutableState<List<SupportMessage>>, page: MutableState<*>, hasMore: MutableState<*>,
            text: String, clientMessageId: String, image: SupportImagePayload?, replyToId: String?,
        ) = loadThreadDetail(context, threadId, loading as MutableState<Boolean>, thread as MutableState<SupportThread?>,
            pinned as MutableState<List<SupportMessage>>, messages, page as MutableState<Int>, hasMore as MutableState<Boolean>,
            text, clientMessageId, image, replyToId.orEmpty())

        /**
         * Applies edit, delete_for_everyone or delete_for_me to one message through
         * updateSupportMessageAction. It then updates the list, the highlight or deletion marks
         * and the cache, and shows a toast. Returns true on success, or false when busy or when
         * the request failed.
         */
        suspend fun performMessageAction(
        context: Context,
        deletingIds: o_2,
        highlightedIds: o_2,
        scope: CoroutineScope,
        threadId: String,
        actionLoading: MutableState<Boolean>,
            error: MutableState<Throwable?>,
        messages: MutableState<List<SupportMessage>>,
        thread: MutableState<SupportThread?>,
            page: MutableState<Int>,
            hasMore: MutableState<Boolean>,
        pendingText: MutableState<SupportMessage?>,
        message: SupportMessage,
        action: String,
        text: String = ""
    ): Boolean {
            // Re-entry guard: while another action is running, the call returns false without
            // sending a request. getVisibleState reads the flag.
            if (getVisibleState(actionLoading)) return false
            actionLoading.value = true
            // A failure of the request becomes Result.failure so the branch below can report it.
            // Cancellation is rethrown instead.
            val actionResult = try {
                Result.success(ZentetiaApi().updateSupportMessageAction(threadId, message.id, action, text))
            } catch (cause: CancellationException) {
                throw cause
            } catch (cause: Throwable) {
                Result.failure(cause)
            }
            // On failure it shows a long toast with the user-facing message (fallback "Action
            // impossible"), clears the flag and returns false. The list and the cache are
            // untouched.
            actionResult.onFailure { cause ->
                Toast.makeText(context, ErrorMessageHelper.toUserMessage(cause.message ?: "Action impossible"), Toast.LENGTH_LONG).show()
                actionLoading.value = false
                return false
            }
            // The failure case has already returned, so this yields the value.
            val result = actionResult.getOrThrow()
            // A previous error is cleared only after a successful action.
            error.value = null
            if (action != "delete_for_me") {
                // Prefers the message returned by the server. Without one: edit trims the text and
                // stamps editedAt; delete_for_everyone blanks the body and attachment fields and
                // stamps deletedForEveryoneAt; any other action keeps the message as it was.
                val replacement = result.message ?: when (action) {
                    "edit" -> message.copy(body = text.trim(), editedAt = ZentetiaDateTime.nowIso())
                    "delete_for_everyone" -> message.copy(body = "", attachmentUrl = "", attachmentName = "", attachmentMime = "", deletedForEveryoneAt = ZentetiaDateTime.nowIso())
                    else -> message
                }
                // Replaces the message in place by id, then merges any messages from the response,
                // which also re-sorts and de-duplicates the list.
                val nextMessages = messages.value.map { current -> if (current.id == message.id) replacement else current }
                messages.value = mergeMessages(nextMessages, result.messages)
                // Adds the id once. The launched coroutine removes it after
                // SUPPORT_DELETE_HIGHLIGHT_MS without making this function wait, so the highlight
                // outlasts the call.
                if (!highlightedIds.contains(message.id)) highlightedIds.add(message.id)
                scope.launch { delay(SUPPORT_DELETE_HIGHLIGHT_MS); highlightedIds.remove(message.id) }
            } else {
                // delete_for_me marks the id as deleting, suspends for 220 ms, filters the message
                // out and then unmarks it. Only this path makes the caller wait.
                if (!deletingIds.contains(message.id)) deletingIds.add(message.id)
                // Leaves time for the removal animation before the message disappears
                delay(220L)
                val nextMessages = messages.value.filter { it.id != message.id }
                messages.value = nextMessages
                deletingIds.remove(message.id)
            }
            // The snapshot saved is taken after the list change, with page and hasMore read
            // through getCountState and getSendingState.
            val nextThread = thread.value
            val finalMessages = messages.value
            val finalPage = getCountState(page)
            // The total comes from the response, raised to at least the shown count; for example,
            // a total of 0 with 12 messages is saved as 12.
            val finalTotal = result.total.coerceAtLeast(finalMessages.size)
            SupportCache.saveThreadDetail(context, threadId, SupportThreadDetail(nextThread, finalMessages, finalPage, hasMore = getSendingState(hasMore), total = finalTotal))
            // A pending message with the same id is cleared after either delete, but kept after an
            // edit.
            if (pendingText.value?.id == message.id && action != "edit") pendingText.value = null
            // Any action other than edit or delete_for_everyone gets the "pour vous" text.
            val title = when (action) {
                "edit" -> "Message modifié"
                "delete_for_everyone" -> "Message supprimé pour tout le monde"
                else -> "Message supprimé pour vous"
            }
            Toast.makeText(context, title, Toast.LENGTH_SHORT).show()
            // Called with true after every successful action, whichever action it was.
            SupportUnreadState.incrementManagedUnread(context, true)
            // The flag is cleared last, so another action cannot start until the cache save and
            // the toast are done.
            actionLoading.value = false
            return true
    }

        /**
         * Returns config.u indexed by key as is, with no cast and no default.
         */
        fun getOrNull(config: h2.k_2, key: h2.v_2<*>): Any? {
            val value = config.u[key]
            return value
        }

        var cachedIconC: ImageVector? = null

        /**
         * Returns cachedIconC when set. Otherwise it builds the icon once with materialIcon and
         * keeps it in that slot.
         */
        val pauseCircleFillLight: ImageVector
            get() {
                cachedIconC?.let { return it }
                val built = materialIcon(name = "Filled.PauseCircle") {
                    // A full circle, then two 2-unit-wide bars spanning y 8 to 16 at x 9 to 11 and
                    // x 13 to 15.
                    materialPath { moveTo(12f, 2f); curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f); reflectiveCurveToRelative(4.48f, 10f, 10f, 10f); reflectiveCurveToRelative(10f, -4.48f, 10f, -10f); reflectiveCurveTo(17.52f, 2f, 12f, 2f); close(); moveTo(11f, 16f); horizontalLineTo(9f); verticalLineTo(8f); horizontalLineToRelative(2f); verticalLineTo(16f); close(); moveTo(15f, 16f); horizontalLineToRelative(-2f); verticalLineTo(8f); horizontalLineToRelative(2f); verticalLineTo(16f); close() }
                }
                cachedIconC = built
                return built
            }
        var cachedIconE: ImageVector? = null
    }

    /**
     * data must be non-null, or !! throws. The check requires position 0, a backing array and
     * array offset 0, so index 0 of that array is the first byte of the data. The frame and the
     * buffer then go to createFromByteBuffer.
     */
    open fun decode(buffer: InputFrame): DecodeResult {
        val data = buffer.data!!
        Checks.verify(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0)
        return createFromByteBuffer(buffer, data)
    }

    open fun createTypefaceFromResource(context: Context, res: Resources, resId:Int, file: String): Typeface? {
        // Returns null without loading anything when no temporary file is available.
        val info = ContactIcons.getTempFile(context) ?: return null
        return try {
            // A failed copy returns null. That return is inside try, so the finally block still
            // deletes the file.
            if (!ContactIcons.copyResourceToFile(info, res, resId)) return null
            // Loads the font from the copied file. A RuntimeException here, such as an unreadable
            // font, becomes null instead of propagating.
            Typeface.createFromFile(info.getPath())
        } catch (e: RuntimeException) {
            null
        } finally {
            // The temporary file is deleted on every path after it was obtained, including after a
            // successful load.
            info.delete()
        }
    }

    /**
     * Same flow as createTypefaceFromResource, with the stream copied to the temporary file; a
     * null stream is passed to copyStreamToFile as is.
     */
    open fun createTypefaceFromStream(context: Context, stream: InputStream?): Typeface? {
        val info = ContactIcons.getTempFile(context) ?: return null
        return try {
            if (!ContactIcons.copyStreamToFile(info, stream)) return null
            Typeface.createFromFile(info.getPath())
        } catch (e: RuntimeException) {
            null
        } finally {
            info.delete()
        }
    }

    /**
     * Each concrete kind supplies the decoding. decode calls it only after its buffer check has
     * passed.
     */
    abstract fun createFromByteBuffer(buffer: InputFrame, bytes: ByteBuffer?): DecodeResult

    // Prefers weight 400 and upright styles; italic adds a small penalty.
    open fun selectClosestFont(fonts: Array<FontEntry>): FontEntry? {
        // Starts with no candidate and the largest score, so the first font always becomes the
        // initial best.
        var best: FontEntry? = null
        var bestScore = Int.MAX_VALUE

        for (font in fonts) {
            // The score is twice the distance from weight 400, plus 1 for italic. For example, 400
            // italic scores 1, 500 upright scores 200 and 300 upright also scores 200, so italic
            // at 400 beats upright at any other weight.
            val score = abs(font.weight - 400) * 2 + if (font.italic) 1 else 0
            // Strict comparison, so among equal scores the font that comes first in the array is
            // kept.
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        // An empty array returns null.
        return best
    }
}
