package app.ui2

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import p0.run
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.InstallMobile
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui3.AppIcons
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Icon
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import p0.run

/** Shared UI helpers of the screens. */
object AppUiHelpers {
    /** A labelled refresh (MultiActionLambda 5): the refresh icon and [label], running [onClick]. */
    @JvmStatic
    fun RefreshButton(onClick: Function0<*>, modifier: Modifier?, label: String, composer: Any?, changed: Int) = (composer as p0.q_2).run {
        androidx.compose.material3.TextButton(onClick = { onClick() }, modifier = modifier ?: Modifier) {
            Icon(androidx.compose.material.icons.Icons.Filled.Refresh, null)
            Text(label, Modifier.padding(start = 6.dp))
        }
    }

    /** A load that failed (DispatchLambda 7): [message] made readable, in the error colour, and « Réessayer » running [onRetry]. */
    @JvmStatic
    fun ErrorView(message: String, onRetry: Function0<*>, composer: Any?, changed: Int) = (composer as p0.q_2).run {
        Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(errorIcon(), null, tint = MaterialTheme.colorScheme.error)
            Text(app.support2.toUserMessage(message), color = MaterialTheme.colorScheme.error)
            androidx.compose.material3.Button(onClick = { onRetry() }) { Text("Réessayer") }
        }
    }

    /**
     * The dialog that offers to open the downloads folder (Download/Zentetia): « Ouvrir le dossier »
     * runs [onOpen], « Fermer » and a tap outside run [onDismiss]. Lowered form (BadgeContent mode 2).
     */
    @JvmStatic
    fun OpenFolderDialog(onOpen: () -> Any?, onDismiss: () -> Any?, composer: p0.q_2, changed: Int) = composer.run {
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { androidx.compose.material3.TextButton({ onOpen() }) { Text("Ouvrir le dossier") } },
            dismissButton = { androidx.compose.material3.TextButton({ onDismiss() }) { Text("Fermer") } },
            text = { Text("Les vidéos téléchargées sont enregistrées dans le dossier Download/Zentetia du téléphone.") },
        )
    }

    /** A lazy value built once, on first access, under a lock. */
    @JvmStatic
    fun <T> createSynchronizedLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
    /** The player's replay-10 icon, built on first use (SeekIconComposable). */
    @JvmField var cancelIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

    /** The icon beside an error message. */
    @JvmStatic
    fun errorIcon(): ImageVector = Icons.Outlined.ErrorOutline

    /** The arrow of the download buttons. */
    @JvmStatic
    fun getDownloadIcon(): ImageVector = Icons.Filled.Download

    /** The star vector of the HD badge, built on first use and kept here. */
    @JvmField
    var pauseIcon: ImageVector? = null

    /** The icon beside a warning. */
    @JvmStatic
    fun getWarningIcon(): ImageVector = AppIcons.warning()

    /**
     * The runtime permissions the app asks for on this Android version: notifications from 13 on,
     * storage up to 9 (later versions write downloads without it).
     */
    @JvmStatic
    fun getRequiredPermissions(context: Context): List<String> = buildList {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) add(Manifest.permission.POST_NOTIFICATIONS)
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** The update button's icon while an update waits to be installed. */
    @JvmStatic
    fun installIcon(): ImageVector = Icons.Filled.InstallMobile

    /** The update button's icon. */
    @JvmStatic
    fun updateIcon(): ImageVector = Icons.Filled.SystemUpdate

    /** [getRequiredPermissions] under the name the startup work calls. */
    @JvmStatic
    fun requiredPermissions(context: Context): List<String> = getRequiredPermissions(context)

    /** Opens the system screen of this app's settings, where denied permissions can be granted. */
    @JvmStatic
    fun openAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** A list with nothing to show: [message] centred in the list's width. */
    @Composable
    fun EmptyState(message: String) {
        Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
            Text(message, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp, textAlign = TextAlign.Center)
        }
    }

    /** A grey block standing for content still loading; [modifier] gives its size and shape. */
    @Composable
    fun SkeletonBox(modifier: Modifier) {
        Box(modifier.background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f)))
    }

    /** [SkeletonBox] for lowered callers (ComposeCallback's other case): the real or stand-in composer. */
    @JvmStatic
    fun SkeletonPlaceholder(modifier: Modifier, composer: Any?, changed: Int) =
        (p0.wrap(composer) as p0.q_2).run { SkeletonBox(modifier) }

    /**
     * A list row while the list loads: a [lead] block (avatar or thumbnail), then a title bar over a
     * detail bar, [title] and [detail] wide, then [trailing].
     */
    @Composable
    fun SkeletonRow(
        lead: Modifier, title: Float, detail: Float,
        padding: Modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), trailing: @Composable () -> Unit = {},
    ) {
        Row(Modifier.fillMaxWidth().then(padding), verticalAlignment = Alignment.CenterVertically) {
            SkeletonBox(lead)
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                SkeletonBox(Modifier.fillMaxWidth(title).height(14.dp).clip(RoundedCornerShape(7.dp)))
                Spacer(Modifier.height(6.dp))
                SkeletonBox(Modifier.fillMaxWidth(detail).height(10.dp).clip(RoundedCornerShape(6.dp)))
            }
            trailing()
        }
    }

    /** A list item while the list loads: a thumbnail block and a title bar. */
    @Composable
    fun emptyPlaceholder() {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            SkeletonBox(Modifier.fillMaxWidth().height(120.dp).clip(RoundedCornerShape(14.dp)))
            Spacer(Modifier.height(8.dp))
            SkeletonBox(Modifier.fillMaxWidth(.6f).height(14.dp).clip(RoundedCornerShape(8.dp)))
        }
    }

    /** A settings row: [icon], then [title] over [subtitle], then [value] at the end when there is one. */
    @Composable
    fun SettingsItem(title: String, subtitle: String, icon: ImageVector, value: String?) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(title, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
            }
            if (value != null) Text(value, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
        }
    }

    /** [SettingsItem] for lowered callers; bit 3 of [defaults] leaves the value out. */
    @JvmStatic
    fun SettingsItem(title: String, subtitle: String, icon: o1.e_2, value: String?, composer: Any?, changed: Int, defaults: Int) =
        (composer as p0.q_2).run { SettingsItem(title, subtitle, icon.vector, if (defaults and 8 != 0) null else value) }
    /** A rounded card, full width, around [content]. */
    @Composable
    fun ContentCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
        Card(modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
            Column(Modifier.padding(16.dp), content = content)
        }
    }

    /**
     * [ContentCard] for lowered callers: [content] is a lowered block, (composer, changed) or (column
     * scope, composer, changed); bit 0 of [defaults] leaves the modifier out.
     */
    @JvmStatic
    fun ContentCard(modifier: Modifier?, content: x0.a_2, composer: Any?, changed: Int, defaults: Int) =
        (p0.wrap(composer) as p0.q_2).run {
            ContentCard(if (defaults and 1 != 0 || modifier == null) Modifier else modifier) {
                if (content.arity == 3) p0.scopedSlot<ColumnScope>(content)(w.v_2(this)) else p0.slot(content)()
            }
        }

    /**
     * Whether downloads may be written to the public Download folder: always from Android 10 on
     * (MediaStore), up to Android 9 only with the storage permission granted.
     */
    @JvmStatic
    fun hasStoragePermission(context: Context): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

    /** A notice in French over its Malagasy version, with the technical detail below when there is one. */
    @Composable
    fun StatusBadge(fr: String, mg: String, detailedErrorMessage: String? = null) {
        Column(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f)).padding(12.dp),
        ) {
            Text(fr, color = MaterialTheme.colorScheme.onSurface, fontSize = 11.5.sp, lineHeight = 15.sp)
            Spacer(Modifier.height(6.dp))
            Text(mg, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp, lineHeight = 14.sp)
            if (!detailedErrorMessage.isNullOrBlank()) {
                Spacer(Modifier.height(6.dp))
                Text(detailedErrorMessage, color = MaterialTheme.colorScheme.error, fontSize = 10.5.sp)
            }
        }
    }

    /** A card of [title] over [body] (MessageLambda's second style), lowered: composer and flags last. */
    @JvmStatic
    fun InfoCard(title: String, body: String, modifier: Modifier, composer: Any?, changed: Int) =
        (composer as p0.q_2).run {
            ContentCard(modifier) {
                Text(title, fontWeight = FontWeight.SemiBold, fontSize = 13.sp)
                Spacer(Modifier.height(4.dp))
                Text(body, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
            }
        }

    /** A header row (ConfigLambda's first form): a back arrow running [onBack], [title] over [subtitle]; lowered. */
    @JvmStatic
    fun VideoHeader(title: String, subtitle: String, onBack: Function0<*>, composer: Any?, changed: Int) =
        (composer as p0.q_2).run {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                androidx.compose.material3.IconButton({ onBack.invoke() }) {
                    Icon(androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                Column(Modifier.weight(1f)) {
                    Text(title, fontWeight = FontWeight.Bold, fontSize = 16.sp)
                    Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
                }
            }
        }

    /** A detail line: [label] at the start, [value] at the end. */
    @Composable
    fun LabelValueRow(label: String, value: String) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp, modifier = Modifier.weight(1f))
            Text(value, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.End)
        }
    }
    /**
     * One episode of a series: its thumbnail, title and description; a finished download says it
     * plays offline, a running one shows its progress. A tap plays it ([onClick]); its « Télécharger »
     * button, shown while no download of it is queued, running or finished, queues it (ShowVideoAction),
     * after the storage permission where Android asks for it (the answer goes to MovieBoxActions).
     */
    @Composable
    fun VideoItem(
        video: com.dorletia.madaflixapp.data.VideoModel,
        onClick: () -> Any?,
        category: com.dorletia.madaflixapp.data.AppCategory,
        download: app.download2.DownloadItem?,
    ) {
        val context = androidx.compose.ui.platform.LocalContext.current
        val pending = androidx.compose.runtime.remember { p0.v0_2(androidx.compose.runtime.mutableStateOf(null)) }
        val permission = androidx.activity.compose.rememberLauncherForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
        ) { granted -> com.dorletia.madaflixapp.moviebox.MovieBoxActions(context, pending, 2).invoke(granted) }
        Row(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).clickable { onClick() }
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            coil.compose.AsyncImage(
                video.thumbnailUrl ?: category.thumbnailUrl,
                video.title,
                Modifier.width(112.dp).height(64.dp).clip(RoundedCornerShape(10.dp))
                    .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f)),
                androidx.compose.ui.layout.ContentScale.Crop,
            )
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(video.title, fontSize = 14.sp, fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold, maxLines = 2)
                if (video.displayDescription.isNotBlank()) {
                    Text(
                        video.displayDescription, fontSize = 12.sp, maxLines = 2,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                    )
                }
                when {
                    download == null -> Unit
                    download.isAvailableOffline -> Text("Disponible hors ligne", fontSize = 11.sp, color = MaterialTheme.colorScheme.primary)
                    download.status == app.download2.DownloadStatus.DOWNLOADING ->
                        Text("Téléchargement ${(download.progress * 100).toInt()} %", fontSize = 11.sp, color = MaterialTheme.colorScheme.primary)
                    else -> Unit
                }
            }
            if (download == null || download.status == app.download2.DownloadStatus.FAILED || download.status == app.download2.DownloadStatus.CANCELLED) {
                androidx.compose.material3.IconButton({
                    if (!hasStoragePermission(context)) {
                        pending.value = video
                        permission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    } else runCatching { app.support2.ShowVideoAction(video, 0).invoke() }.onFailure {
                        android.widget.Toast.makeText(context, it.message ?: "Téléchargement impossible", android.widget.Toast.LENGTH_LONG).show()
                    }
                }) { androidx.compose.material3.Icon(Icons.Filled.Download, "Télécharger", tint = MaterialTheme.colorScheme.primary) }
            }
            androidx.compose.material3.Icon(Icons.Filled.PlayArrow, "Lire", tint = MaterialTheme.colorScheme.primary)
        }
    }

    /** [VideoItem] for lowered callers. */
    @JvmStatic
    fun VideoItem(
        video: com.dorletia.madaflixapp.data.VideoModel,
        onClick: () -> Any?,
        category: com.dorletia.madaflixapp.data.AppCategory,
        download: app.download2.DownloadItem?,
        composer: Any?,
        changed: Int,
    ) = (composer as p0.q_2).run { VideoItem(video, onClick, category, download) }

    /** A list item under its own [key], so its state follows the item when the list changes. */
    @Composable
    fun KeyedListItem(index: Int, key: Any, content: @Composable () -> Unit) {
        androidx.compose.runtime.key(key, index) { content() }
    }

    /** [KeyedListItem] for lowered callers: [content] is a lowered content block. */
    fun KeyedListItem(index: Int, key: Any, type: Int, content: Any?, composer: Any?, changed: Int, defaults: Int) =
        (composer as p0.q_2).run { KeyedListItem(index, key, p0.slot(content)) }

    /** A screen's title block with its icon (DispatchAction kind 1). */
    @JvmStatic
    fun ScreenHeader(changed: Int, title: String, subtitle: String, icon: o1.e_2, composer: Any?) =
        (composer as p0.q_2).run { app.support.TitleBlock(title, subtitle, icon.vector) }

    /** A search field (ModalActionLambda case 2). */
    @JvmStatic
    fun SearchField(query: String, onChange: Function1<Any?, Any?>, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { app.support.SearchInput(query, { onChange(it) }) }

    /** A picture that shimmers while it loads (the catalogue's ActionLambda case 2). */
    @JvmStatic
    fun ShimmerImage(url: String, description: String, modifier: Modifier, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { app.support.ShimmerPicture(url, description, modifier) }

    /** [StatusBadge] for lowered callers (the catalogue's ActionLambda case 3). */
    @JvmStatic
    fun StatusBadge(fr: String, mg: String, detail: String?, composer: runtime.Composer, changed: Int, default: Int) =
        (composer as p0.q_2).run { StatusBadge(fr, mg, if (default and 4 != 0) null else detail) }

    /**
     * A download's actions (ButtonContentLambda2 kind 0, once the item exists): the downloads tab's
     * row of [item] (DownloadRow: its status, pause / resume / cancel, play, details, delete);
     * [onPlay] and [onDetails] left out do nothing.
     */
    @JvmStatic
    fun DownloadActions(
        item: app.download2.DownloadItem, enabled: Boolean, onPlay: Function1<Any?, *>?, onDetails: Function0<*>?, compact: Boolean,
        composer: p0.q_2, changed: Int, defaults: Int,
    ) = composer.run { app.support2.DownloadRow(item, { onPlay?.invoke(it) }, { onDetails?.invoke() }, {}) }

    /** [EmptyState] as DialogActionLambda's selector 1 calls it (InfoText). */
    @JvmStatic
    fun InfoText(text: String, composer: runtime.Composer, changed: Int) = (composer as p0.q_2).run { EmptyState(text) }

    /** [EmptyState] under the name SearchResultsContent calls. */
    @Composable
    fun EmptyPlaceholder(message: String) = EmptyState(message)
    /** The « Démarrer le téléchargement » button's icon (ContentSlots 5). */
    fun downloadIcon(): ImageVector = getDownloadIcon()

    /** A list item while the list loads (ContentSlots 12): [emptyPlaceholder]. */
    @Composable
    fun PlaceholderItem() = emptyPlaceholder()

    /** A list with nothing to show (ContentSlots 17): [EmptyState]. */
    @Composable
    fun EmptyMessage(message: String) = EmptyState(message)

    /** A block of a list, padded as the list's rows are (ContentSlots 16). */
    @Composable
    fun Section(content: @Composable () -> Unit) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) { content() }
    }

    /** Brings the app's main screen to the front (AppActions 2, 4, 5, 6: back to the app from a notice or a download). */
    @JvmStatic
    fun open(context: Context) {
        val intent = Intent(context, com.dorletia.madaflixapp.MainActivity::class.java)
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }
    /** The internal storage's free space (DispatchingFunction 14). */
    @JvmStatic
    fun InternalStorageCard(changed: Int, composer: p0.q_2) = composer.run {
        val free = android.os.Environment.getDataDirectory().freeSpace
        Card { Text("Stockage interne : " + android.text.format.Formatter.formatShortFileSize(androidx.compose.ui.platform.LocalContext.current, free) + " libres") }
    }
    /** An empty list's place (DispatchingFunction 15). */
    @JvmStatic
    fun EmptyPlaceholder(changed: Int, composer: p0.q_2) = composer.run { Text("Aucun élément") }

    /** The secondary text colour, packed (CategoryPanelContent's subtitle summary). */
    @JvmStatic
    fun mutedColor(composer: p0.q_2): Long = composer.run { MaterialTheme.colorScheme.onSurfaceVariant.value.toLong() }

    /** A listed item's text colour, packed (CategoryPanelContent's subtitle summary). */
    @JvmStatic
    fun itemColor(composer: p0.q_2): Long = composer.run { MaterialTheme.colorScheme.onSurface.value.toLong() }

    /** A title as a folder name: characters a file system refuses become "_", blank gives "Zentetia". */
    @JvmStatic
    fun safeFolderName(title: String): String = title.replace(Regex("""[\\/:*?"<>|]"""), "_").trim().trimEnd('.').ifBlank { "Zentetia" }

    /** A size in bytes as shown (ByteFormatter). */
    @JvmStatic
    fun formatSize(bytes: Long): String = app.support.ByteFormatter.formatBytes(bytes)

    /**
     * A download's state in a dialog (ProcessAction2 mode 0): its title and status line, « Fermer »
     * ([onDismiss], also a tap outside), the transfer's own action ([onPrimary]: « Pause » while it
     * runs, « Reprendre » when paused or failed), « Annuler » ([onSecondary]) and « Supprimer » ([onDelete]).
     */
    @JvmStatic
    fun TransferStatusDialog(item: app.download2.DownloadItem, onDismiss: Function0<*>, onPrimary: Function0<*>, onSecondary: Function0<*>,
        onDelete: Function0<*>, composer: runtime.Composer, changed: Int) = (p0.wrap(composer) as p0.q_2).run {
        val status = item.status
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { onDismiss() },
            title = { Text(item.title) },
            text = { Text(app.download2.DownloadHelper.statusText(item)) },
            confirmButton = {
                Row {
                    when (status) {
                        app.download2.DownloadStatus.DOWNLOADING, app.download2.DownloadStatus.QUEUED ->
                            androidx.compose.material3.TextButton({ onPrimary() }) { Text("Pause") }
                        app.download2.DownloadStatus.PAUSED, app.download2.DownloadStatus.FAILED ->
                            androidx.compose.material3.TextButton({ onPrimary() }) { Text("Reprendre") }
                        else -> {}
                    }
                    if (status != app.download2.DownloadStatus.COMPLETED && status != app.download2.DownloadStatus.CANCELLED)
                        androidx.compose.material3.TextButton({ onSecondary() }) { Text("Annuler") }
                    androidx.compose.material3.TextButton({ onDelete() }) { Text("Supprimer") }
                }
            },
            dismissButton = { androidx.compose.material3.TextButton({ onDismiss() }) { Text("Fermer") } },
        )
    }

    /**
     * A finished download's sheet (ProcessAction2's other modes): its title and status line, « Lire »
     * ([onPrimary]), « Déplacer » ([onSecondary], to Download/Zentetia), « Supprimer » ([onDelete]) and
     * « Fermer » ([onDismiss]).
     */
    @JvmStatic
    fun ItemPreviewSheet(item: app.download2.DownloadItem, onDismiss: Function0<*>, onPrimary: Function0<*>, onSecondary: Function0<*>,
        onDelete: Function0<*>, composer: runtime.Composer, changed: Int) = (p0.wrap(composer) as p0.q_2).run {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(item.title, style = MaterialTheme.typography.titleMedium)
            Text(app.download2.DownloadHelper.statusText(item), style = MaterialTheme.typography.bodySmall)
            Spacer(Modifier.height(8.dp))
            Row {
                androidx.compose.material3.TextButton({ onPrimary() }) { Text("Lire") }
                if (!app.download2.DownloadHelper.isUriOrPublic(item)) androidx.compose.material3.TextButton({ onSecondary() }) { Text("Déplacer") }
                androidx.compose.material3.TextButton({ onDelete() }) { Text("Supprimer") }
                androidx.compose.material3.TextButton({ onDismiss() }) { Text("Fermer") }
            }
        }
    }

    /**
     * A video's download dialog as DispatchLambda2 (mode 1) replays it: the [video]'s title and
     * the state of its [item] (progress, or the error of a failed one); « Ouvrir » once completed,
     * else « Réessayer » for a failed or cancelled one, runs [onAction]; « Fermer » [onDismiss].
     */
    @JvmStatic
    fun DownloadDialog(video: com.dorletia.madaflixapp.data.VideoModel, item: app.download2.DownloadItem, onAction: () -> Any?,
        onDismiss: () -> Any?, composer: runtime.Composer, changed: Int) = (composer as p0.q_2).run {
        val status = item.status
        val progress = if (item.totalBytes > 0) (item.downloadedBytes * 100 / item.totalBytes).toInt() else 0
        val action = when (status) {
            app.download2.DownloadStatus.COMPLETED -> "Ouvrir"
            app.download2.DownloadStatus.FAILED, app.download2.DownloadStatus.CANCELLED -> "Réessayer"
            else -> null
        }
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { onDismiss() },
            title = { Text(video.title.ifBlank { item.title }) },
            text = {
                Text(when (status) {
                    app.download2.DownloadStatus.COMPLETED -> "Téléchargement terminé"
                    app.download2.DownloadStatus.FAILED -> "Échec du téléchargement" + (item.error?.let { " : $it" } ?: "")
                    app.download2.DownloadStatus.CANCELLED -> "Téléchargement annulé"
                    app.download2.DownloadStatus.PAUSED -> "En pause ($progress %)"
                    app.download2.DownloadStatus.QUEUED -> "En attente"
                    else -> "Téléchargement : $progress %"
                })
            },
            confirmButton = { if (action != null) androidx.compose.material3.TextButton({ onAction() }) { Text(action) } },
            dismissButton = { androidx.compose.material3.TextButton({ onDismiss() }) { Text("Fermer") } },
        )
    }
}
