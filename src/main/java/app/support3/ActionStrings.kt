package app.support3

import android.content.Context
import android.os.Build
import app.support2.ButtonTextStyles
import app.support2.MessageActionsSheet
import app.support2.ScreenContentLambda4
import app.support2.SupportContentLambda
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.dorletia.madaflixapp.data.ZentetiaDateTime
import com.dorletia.madaflixapp.data.SupportMessage
import java.io.File
import java.util.concurrent.ConcurrentHashMap

abstract class ActionStrings {

    init {
        ConcurrentHashMap<Any, Any>()
    }

    companion object {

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
            // 150 ms fade between the delivered and undelivered content. The label only names the
            // animation for tooling.
            Crossfade(
                targetState = isDelivered,
                animationSpec = tween(durationMillis = 150),
                label = "supportDeliveryIndicator",
                content = ButtonTextStyles.deliveryIndicatorContent
            )
        }

        @JvmStatic
        @Composable
        fun showMessageBanner(message: SupportMessage?, queryHighlightIndex: Boolean, onClose: () -> Unit) {
            // The Int overload of RoundedCornerShape takes a percentage of the shape's size, not
            // dp.
            Surface(
                shape = RoundedCornerShape(16),
                color = MaterialTheme.colorScheme.primary.copy(alpha = 0.09f),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.2f))
            ) {
                SupportContentLambda(queryHighlightIndex, onClose, message)
            }
        }

        /** True when [current] continues the same visual group as the item directly above. */
        @JvmStatic
         fun isConsecutiveMessage(previous: SupportMessage?, current: SupportMessage?): Boolean {
            if (previous == null || current == null) return false

            // Same sender and role, on the same day, close together in time.
            if (previous.senderId != current.senderId || previous.senderRole != current.senderRole) return false

            // Either timestamp failing to parse ends grouping.
            val previousTime = ZentetiaDateTime.parseMillis(previous.createdAt) ?: return false
            val currentTime = ZentetiaDateTime.parseMillis(current.createdAt) ?: return false

            // Never group across different days even if the millis delta is small
            val previousDate = ComposeHelpers.formatIsoDate(previous.createdAt)
            val currentDate = ComposeHelpers.formatIsoDate(current.createdAt)
            // Day boundaries take priority over the time window, so two messages a minute apart
            // across midnight stay separate.
            if (previousDate != currentDate) return false

            // 5 * 60 * 1000 = 300000 ms, five minutes. abs makes the check independent of which
            // message came first.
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
            // Keyed on imageUrl, so a new image restarts at scale 1 and a zero offset.
            val screen = remember(imageUrl) { mutableStateOf(1f) }

            val dialogRoundPx = remember(imageUrl) { mutableStateOf(Offset.Zero) }
            // usePlatformDefaultWidth = false lets the content size itself instead of using the
            // platform's default dialog width.
            Dialog(
                onDismissRequest = onDismiss,
                properties = DialogProperties(usePlatformDefaultWidth = false)
            ) {
                ScreenContentLambda4(imageUrl, title, screen, dialogRoundPx, onDismiss)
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
            ModalBottomSheet(
                onDismissRequest = onDismiss,
                dragHandle = ButtonTextStyles.actionsSheetDragHandle
            ) {
                MessageActionsSheet(
                    editableMessage,
                    message,
                    copyable,
                    onCopy,
                    onReply,
                    onEdit,
                    isAdmin,
                    isKeepAlive,
                    onSelectMessage,
                    isSelectable,
                    onMarkActive,
                    onDeleteForMe,
                    onDeleteForEveryone
                )
            }
        }

        /**
         * Moves the WorkManager database and its extra files from the default database
         * directory into the no-backup directory.
         */
        @JvmStatic
        fun migrateWorkDatabase(context: Context) {
            val databasePath = context.getDatabasePath("androidx.work.workdb")
            // Nothing is moved unless the main database file is present in the old location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && databasePath.exists()) {
                AppLogger.get().debug(WorkDatabasePaths.TAG, "Migrating WorkDatabase to the no-backup directory")
                val databasePairs =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val newDatabasePath =
                            context.getDatabasePath("androidx.work.workdb")
                        val backupDatabasePath =
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                context.getDatabasePath("androidx.work.workdb")
                            } else {
                                File(
                                    NoBackupDirectory.noBackupFilesDir(context),
                                    "androidx.work.workdb"
                                )
                            }
                        // Each extra-file suffix is appended to both full database paths, pairing
                        // the old file with its new location.
                        WorkDatabasePaths.DATABASE_EXTRA_FILES
                            .associateBy(
                                { File("${newDatabasePath.path}$it") },
                                { File("${backupDatabasePath.path}$it") })
                            .plus(newDatabasePath to backupDatabasePath)
                    } else {
                        emptyMap()
                    }
                // Extra files come first and the main database moves last, because plus appends
                // its pair after the mapped suffixes.
                for ((oldPath, newPath) in databasePairs) {
                    if (oldPath.exists()) {
                        // An existing destination is replaced, not merged, and only a warning is
                        // logged.
                        if (newPath.exists()) {
                            AppLogger.get().warning(
                                WorkDatabasePaths.TAG,
                                "Over-writing contents of $newPath"
                            )
                        }
                        // renameTo reports failure by returning false, so a failed move is only
                        // logged and the loop goes on with the other files.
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
    }
}
