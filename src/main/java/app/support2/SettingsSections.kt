package app.support2

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.StatFs
import android.util.Base64
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.PhoneAndroid
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support.ByteFormatter
import app.ui2.AppUiHelpers
import app.tasks.coroutines.FetchEpisodesAction
import app.ui.ComposeHelpers
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.SupportImagePayload
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.data.administratorText
import com.dorletia.madaflixapp.data.isExpired
import com.dorletia.madaflixapp.moviebox.ComposeItemRenderer
import com.dorletia.madaflixapp.moviebox.MovieBoxClient
import com.dorletia.madaflixapp.moviebox.MovieBoxLambda2
import com.dorletia.madaflixapp.moviebox.MovieBoxScreenContent2
import com.dorletia.madaflixapp.moviebox._Coroutine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The sections of the settings list (SettingsListContent) and of its plain-text variant. Each one
// arranges its pieces (ProfileCard, ContactCard, ProfileContent's appearance row,
// StorageSection, GuideContent, LanguageLabelContent, ComposeHelpers' rows); the lambdas it needs
// come from the screen (ComposeHelpers.SettingsScreen).

// ---- Settings list ----

/**
 * The profile card: photo, name, @username, role, series count, account and device status. Its
 * edit action opens [filePicker] for an image (the screen uploads what is picked); while
 * [uploadState] holds a message (an upload running) the photo cannot be changed and the message
 * shows under the card.
 */
@Composable
fun SettingsProfileSection(
    filePicker: e.i_2,
    onOpenDevice: () -> Unit,
    clipboard: b2.t1_2,
    context: Context,
    userState: MutableState<ZentetiaUser?>,
    uploadState: MutableState<String?>,
) {
    val user = userState.value
    val username = user?.username?.takeIf { it.isNotBlank() } ?: "-"
    val card = profileCard(user, uploadState.value != null, { filePicker.v("image/*") }, onOpenDevice) {
        clipboard.setText(AnnotatedString("@$username"))
        Toast.makeText(context, "Identifiant copié", Toast.LENGTH_SHORT).show()
    }
    Card(shape = RoundedCornerShape(24.dp), modifier = Modifier.fillMaxWidth()) {
        with(card) { Content() }
    }
    uploadState.value?.let { Text(it, Modifier.padding(top = 6.dp), color = MaterialTheme.colorScheme.primary, fontSize = 12.sp) }
}

/**
 * [user]'s profile card (ProfileCard): photo, name, @username, role, series count, account and
 * device status; [locked] while a photo is sent; [onEdit] changes the photo, [onOpenDevice] opens
 * the device screen, [onCopy] copies the username.
 */
internal fun profileCard(user: ZentetiaUser?, locked: Boolean, onEdit: () -> Unit, onOpenDevice: () -> Unit, onCopy: () -> Unit): ProfileCard {
    val username = user?.username?.takeIf { it.isNotBlank() } ?: "-"
    return ProfileCard(
        user,
        user?.displayName.orEmpty().ifBlank { username },
        locked,
        onEdit,
        username,
        user != null && !user.isExpired(),
        user?.roleLabel ?: roleName(user?.role),
        profileCompletion(user),
        user?.linkedDevice != null || user?.linkedDevices.orEmpty().isNotEmpty(),
        onOpenDevice,
        onCopy,
    )
}

@Composable
fun AccountTitle() = SectionTitle("Compte")

/**
 * The account's facts: the card (MovieBoxLambda2 kind 2: expiry, status, series,
 * creator, dates, devices allowed and linked), then the member's administrator.
 */
@Composable
fun AccountSection(userState: MutableState<ZentetiaUser?>) {
    val user = userState.value ?: return
    SectionCard {
        MovieBoxLambda2(user, 2, user.linkedDevices.ifEmpty { listOfNotNull(user.linkedDevice) })()
        (user.administratorText() ?: user.adminUsername)?.let { ComposeHelpers.InfoRow("Administrateur", it) }
    }
}

/**
 * An administrator's (or the king's) own contact, the one their members see: the
 * contact card (ComposeItemRenderer kind 5: phone and operator, Facebook name and link, "Modifier",
 * which opens the contact form, ComposeHelpers.ContactEditDialog). The saved user is stored through
 * ActionHandler's mode 3 (the session's user replaced, the form closed, the toast). [messages] is a
 * list state of the screen this section does not read.
 */
@Composable
fun AdminContactSection(userState: MutableState<ZentetiaUser?>, messages: MutableState<List<String>>) {
    val user = userState.value ?: return
    val context = LocalContext.current
    val editing = remember { mutableStateOf<Any?>(false) }
    @Suppress("UNCHECKED_CAST")
    val onSaved = remember(userState) { ActionHandler(context, userState as MutableState<Any?>, editing, 3) }
    val card = ComposeItemRenderer(user.contactPhoneNumber, user.contactPhoneProvider, user.facebookName, user.facebookProfileUrl) { editing.value = true }
    SectionCard { card.invoke(w.v_2(this), p0.q_2(currentComposer), 0) }
    if (editing.value == true) {
        ComposeHelpers.ContactEditDialog(user, { editing.value = false }) { updated -> onSaved(updated) }
    }
}

/** A member's administrator (the account's owner) and how to reach them: ContactCard. */
@Composable
fun OwnerContactSection(userState: MutableState<ZentetiaUser?>) {
    val user = userState.value ?: return
    val context = LocalContext.current
    val card = ContactCard(
        user.adminPhoneNumber.isNotBlank(),
        user.adminPhoneNumber,
        user.adminPhoneProvider,
        user.adminFacebookProfileUrl.isNotBlank(),
        user.adminFacebookName,
        user.administratorText() ?: user.adminUsername ?: "Administrateur",
        context,
        user.adminFacebookProfileUrl,
    )
    SectionCard { card.invoke(layout.CardScope(this), p0.q_2(currentComposer), 0) }
}

@Composable
fun PreferencesTitle() = SectionTitle("Préférences")

/**
 * The appearance row (ProfileContent kind 2): the dark theme switch and the two theme options.
 * [onDarkThemeChange] takes the new choice; the sheen of the dark option plays when it is chosen.
 */
@Composable
fun AppearanceSection(darkTheme: Boolean, onDarkThemeChange: Function1<*, Unit>) {
    @Suppress("UNCHECKED_CAST")
    val update = onDarkThemeChange as (Boolean) -> Unit
    val sheen = animateFloatAsState(if (darkTheme) 1f else 0f, tween(700), label = "themeSheen")
    SectionCard { p0.scopedSlot<ColumnScope>(ProfileContent(darkTheme, update, p0.d2_2(sheen)))(this) }
}

/**
 * The new-episode notifications switch: ActionHandler's toggle saves the choice, schedules the
 * episode check and forces the token registration when on, and cancels the check when off; the
 * status it reads back shows under the switch.
 */
@Composable
fun NotificationsSection() {
    val context = LocalContext.current
    val enabled = remember { mutableStateOf<Any?>(AppPreferences.isEpisodeNotificationsEnabled()) }
    val status = remember { mutableStateOf<Any?>(null) }
    val toggle = remember { ActionHandler(context, enabled, status, 4) }
    SectionCard {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Outlined.Notifications, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text("Notifications", fontSize = 15.sp, fontWeight = FontWeight.Bold)
                Text("Nouveaux épisodes de vos séries", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.5.sp)
            }
            Switch(checked = enabled.value == true, onCheckedChange = { toggle(it) },
                modifier = Modifier.semantics { contentDescription = "Notifications des nouveaux épisodes" })
        }
        // The status the toggle reads back (EpisodeNotifications.getNotificationStatus).
        (status.value as String?)?.let { Text(it, color = MaterialTheme.colorScheme.primary, fontSize = 12.sp) }
    }
}

@Composable
fun SecurityTitle() = SectionTitle("Sécurité")

/** The entry of the linked devices screen. */
@Composable
fun DeviceSection(onOpenDevice: () -> Unit) {
    SectionCard(Modifier.clickable(onClick = onOpenDevice)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Outlined.PhoneAndroid, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text("Appareils liés", fontSize = 15.sp, fontWeight = FontWeight.Bold)
                Text("Appareil utilisé, identifiants, diagnostic", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.5.sp)
            }
            Icon(Icons.Filled.ChevronRight, contentDescription = null)
        }
    }
}

/**
 * The permissions the app needs on this Android version, granted or not, and the ways to grant
 * them: the permission card (ComposeItemRenderer kind 3; its last button checks again).
 */
@Composable
fun PermissionsSection() {
    val context = LocalContext.current
    var refresh by remember { mutableStateOf(0) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        handlePermissionResult({ refresh++ }, context, context as? Activity, result)
    }
    val required = AppUiHelpers.getRequiredPermissions(context)
    SectionCard {
        androidx.compose.runtime.key(refresh) {
            val missing = required.filterTo(ArrayList()) { context.checkSelfPermission(it) != android.content.pm.PackageManager.PERMISSION_GRANTED }
            ComposeItemRenderer(required, missing, launcher, context, { refresh++ }, 3).invoke(w.v_2(this), p0.q_2(currentComposer), 0)
        }
    }
}

@Composable
fun AppTitle() = SectionTitle("Application")

/**
 * The app's version, its memory and storage (StorageSection, then each storage volume), and the
 * guide "Où trouver les fichiers ?" in French and Malagasy.
 */
@Composable
fun AppSection() {
    val context = LocalContext.current
    val info = remember(context) { collectDeviceInfo(context) }
    var showGuide by remember { mutableStateOf(false) }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        SectionCard {
            ComposeHelpers.InfoRow("Version", info.appVersion)
            ComposeHelpers.InfoRow("Appareil", info.deviceName)
        }
        StorageSection(Runtime.getRuntime().maxMemory(), info.internalStorageBytes, info.availableStorageBytes).Content()
        SectionCard {
            storageVolumes(context).forEach { volume ->
                ComposeHelpers.InfoRow(
                    volume.label,
                    "${ByteFormatter.formatBytes(volume.stats.freeBytes)} libres / ${ByteFormatter.formatBytes(volume.stats.totalBytes)}",
                )
            }
            TextButton(onClick = { showGuide = !showGuide }) { Text("Où trouver les fichiers ?") }
            if (showGuide) {
                GuideContent.FilesLocationQuestion()
                GuideContent.StorageLocationInfo()
                LanguageLabelContent(0, FILES_GUIDE_FR, FILES_GUIDE_MG, FILES_GUIDE_NOTE)()
            }
        }
    }
}

/** The logout row (SettingsListContent's last item): MovieBoxScreenContent2 kind 7. */
@Composable
fun LogoutSection(onLogout: () -> Unit) = MovieBoxScreenContent2(onLogout, 7).invoke(currentComposer, 0)

// ---- The plain-text variant of the list ----

/** A header: the back arrow ([onBack]) and the list's name; [highlighted] draws the name in the primary colour. */
@Composable
fun NotificationsHeader(onBack: () -> Unit, highlighted: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Retour") }
        Text(
            "Notifications",
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            color = if (highlighted) MaterialTheme.colorScheme.primary else Color.Unspecified,
        )
    }
}

/** [title] as a choice; choosing it hands it to [onSelect]. */
@Composable
fun NotificationTypesSection(title: String, onSelect: Function1<*, Unit>) {
    @Suppress("UNCHECKED_CAST")
    val select = onSelect as (String) -> Unit
    SectionCard(Modifier.clickable { select(title) }) { Text(title, fontSize = 15.sp, fontWeight = FontWeight.SemiBold) }
}

/**
 * A text and its explanation with an action ([onAction], labelled [primaryText]); [progress] (a
 * value from 0 to 1) fades the card in; [emphasized] draws the action in the primary colour.
 */
@Composable
fun PushSettingsSection(primaryText: String, secondaryText: String, onAction: () -> Unit, progress: State<*>, emphasized: Boolean) {
    val alpha = (progress.value as? Number)?.toFloat()?.coerceIn(0f, 1f) ?: 1f
    SectionCard {
        Text(primaryText, fontSize = 15.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onSurface.copy(alpha = alpha))
        Text(secondaryText, color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = alpha), fontSize = 12.sp)
        TextButton(onClick = onAction) {
            Text(primaryText, color = if (emphasized) MaterialTheme.colorScheme.primary else Color.Unspecified)
        }
    }
}

/** The entries, one line each, then [footerText]; [dense] draws them smaller. */
@Composable
fun NotificationHistorySection(footerText: String, dense: Boolean, entries: ArrayList<*>) {
    SectionCard {
        entries.forEach { Text(it.toString(), fontSize = if (dense) 11.5.sp else 13.sp) }
        Text(footerText, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
    }
}

// ---- Pieces ----

@Composable
private fun SectionTitle(title: String) {
    Text(
        title.uppercase(),
        Modifier.padding(top = 8.dp, start = 4.dp),
        color = MaterialTheme.colorScheme.primary,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.8.sp,
    )
}

@Composable
private fun SectionCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.45f)),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.12f)),
    ) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp), content = content)
    }
}

/** The role as the settings name it when the server sends no label. */
private fun roleName(role: String?): String = when (role) {
    "king" -> "Roi"
    "admin" -> "Administrateur"
    else -> "Membre"
}

/** The share of the profile filled in: photo, display name, phone, Facebook. */
private fun profileCompletion(user: ZentetiaUser?): Float {
    if (user == null) return 0f
    val filled = listOf(user.profilePhotoUrl, user.displayName, user.contactPhoneNumber, user.facebookProfileUrl).count { it.isNotBlank() }
    return filled / 4f
}

private const val FILES_GUIDE_FR =
    "Les vidéos téléchargées sont enregistrées dans le dossier Download/Zentetia du téléphone. Elles peuvent être " +
        "copiées, partagées ou ouvertes avec VLC et les autres lecteurs vidéo. Si Android refuse de les y copier, " +
        "Zentetia les garde dans le dossier privé de l’application et elles restent visibles dans la page Téléchargés."

private const val FILES_GUIDE_MG =
    "Ao amin’ny Download/Zentetia ireo vidéo voatahiry. Afaka adika, zaraina na sokafana amin’ny VLC sy lecteur " +
        "vidéo hafa izy. Raha nolavin’ny Android ny famindrana azy, notahirizin’i Zentetia ao amin’ny stockage " +
        "sécurisé ilay rakitra feno mba tsy ho very. Mbola azo jerena ao amin’ny pejy Téléchargés ilay vidéo."

private const val FILES_GUIDE_NOTE =
    "Les fichiers du dossier privé sont supprimés avec l’application. / Ho voafafa ilay rakitra raha esorina amin’ny téléphone ny application."

// ---- Storage and photo upload ----

/** The internal storage and each removable volume (SD card) this app can write to, with their sizes. */
fun storageVolumes(context: Context): List<StorageVolumeInfo> {
    fun stats(path: String): StorageStats = runCatching {
        val fs = StatFs(path)
        StorageStats(fs.blockCountLong * fs.blockSizeLong, fs.availableBlocksLong * fs.blockSizeLong)
    }.getOrDefault(StorageStats(0L, 0L))
    val internal = Environment.getDataDirectory().absolutePath
    val volumes = mutableListOf(StorageVolumeInfo("Stockage interne", internal, false, stats(internal)))
    context.getExternalFilesDirs(null).drop(1).filterNotNull().forEachIndexed { index, dir ->
        if (Environment.isExternalStorageRemovable(dir)) {
            volumes += StorageVolumeInfo(if (index == 0) "Carte SD" else "Carte SD ${index + 1}", dir.absolutePath, true, stats(dir.absolutePath))
        }
    }
    return volumes
}

/**
 * Reads the picked image at [uri] as the base64 payload the server takes, with its type and name:
 * _Coroutine case 11 (an image, 5 Mo at most).
 */
fun loadSupportImagePayload(context: Context, uri: Uri): SupportImagePayload =
    _Coroutine(context, uri, null, 11).invokeSuspend(Result.success(Unit)) as SupportImagePayload

/**
 * The photo picked for the profile: read, sent through FetchEpisodesAction.uploadProfilePhoto (the
 * screen and the session take the user the server answers with), then forgotten (a new pick while
 * it is sent replaces it); [status] holds a message while it runs.
 */
@Composable
internal fun ProfilePhotoUpload(picked: MutableState<Any?>, status: MutableState<String?>, user: MutableState<ZentetiaUser?>) {
    val context = LocalContext.current
    val uploads = remember(context) { FetchEpisodesAction(MovieBoxClient(context)) }
    LaunchedEffect(picked.value) {
        val uri = picked.value as Uri? ?: return@LaunchedEffect
        status.value = "Envoi de la photo…"
        try {
            val payload = try {
                withContext(Dispatchers.IO) { loadSupportImagePayload(context, uri) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Toast.makeText(context, toUserMessage(e.message ?: "Image illisible"), Toast.LENGTH_LONG).show()
                null
            }
            if (payload != null) uploads.uploadProfilePhoto(context, mutableStateOf(false), user, payload)
        } finally {
            status.value = null
        }
        picked.value = null
    }
}
