package work.state

import androidx.compose.material.icons.outlined.Badge
import androidx.compose.material.icons.outlined.DataUsage
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Chat
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.Person
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.HorizontalRule
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material.icons.outlined.Troubleshoot
import androidx.compose.material.icons.outlined.VideoLibrary
import androidx.compose.material3.Icon
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.data.daysUntilExpiration
import com.dorletia.madaflixapp.data.expirationText
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import app.ui2.AppUiHelpers
import androidx.compose.material3.Switch
import p0.run
import androidx.compose.material.icons.outlined.Folder
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import app.support2.AnnouncementAction
import app.support2.AnnouncementLambda
import com.dorletia.madaflixapp.notifications.AnnouncementManager
import com.dorletia.madaflixapp.notifications.AppAnnouncement
import androidx.compose.foundation.clickable

/**
 * Shared helpers the screens call as DiagnosticStrings.member(): icons and small pieces of content.
 */
object DiagnosticStrings {
    /** [UpdateDialog] under the name DispatchLambda (case 5) calls it by. */
    @JvmStatic
    fun showUpdateDialog(info: app.update.UpdateInfo, onUpdate: Function0<*>, composer: Any?, changed: Int) =
        UpdateDialog(info, { onUpdate() }, composer, changed)

    /** The player's forward-10 icon, built on first use (SeekIconComposable). */
    @JvmField var forward10Icon: ImageVector? = null

    /** The icon before MovieBoxButtonContent's case 0 title (an information mark). */
    @JvmStatic fun leadingIcon(): ImageVector = Icons.Outlined.Info

    /** The person of the profile buttons. */
    @JvmStatic fun profileIcon(): ImageVector = Icons.Filled.Person

    /** Delete for me (the thread options sheet): the chat's delete icon. */
    @JvmStatic fun deleteIcon(): ImageVector = app.support.ChatIcons.deleteIcon()

    /** The people of a support group. */
    @JvmStatic fun groupIcon(): ImageVector = Icons.Filled.Group

    /** Diagnostics of downloads. */
    @JvmStatic
    fun diagnosticIcon(): ImageVector = Icons.Outlined.Troubleshoot

    /** A state that is fine. */
    @JvmStatic
    fun statusIcon(): ImageVector = Icons.Outlined.CheckCircle

    /** A magnifier, for searching. */
    @JvmStatic
    fun searchIcon(): ImageVector = Icons.Outlined.Search

    /** The icon of the "À propos" entry. */
    @JvmStatic
    fun aboutTitle(): ImageVector = Icons.Outlined.Info

    /** A short horizontal line. */
    @JvmStatic
    fun dividerIcon(): ImageVector = Icons.Outlined.HorizontalRule

    /** One feature: its icon in the primary colour, then its title over a line describing it. */
    @Composable
    fun featureRow(title: String, description: String, icon: ImageVector) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = MaterialTheme.colorScheme.primary)
            Column(Modifier.weight(1f)) {
                Text(title, fontWeight = FontWeight.SemiBold, fontSize = 13.sp)
                Text(description, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.5.sp)
            }
        }
    }

    /** A diagnostic entry while it loads: a round icon block, a title bar and a value bar. */
    @Composable
    fun item() = AppUiHelpers.SkeletonRow(Modifier.size(36.dp).clip(CircleShape), .5f, .8f, Modifier.padding(12.dp))

    /** The switch of the download diagnostics: on calls [onEnable], off calls [onDisable]. */
    @Composable
    fun DiagnosticToggle(enabled: Boolean, onEnable: () -> Unit, onDisable: () -> Unit) {
        Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(diagnosticIcon(), contentDescription = null, modifier = Modifier.size(20.dp), tint = MaterialTheme.colorScheme.primary)
            Text("Diagnostic des téléchargements", Modifier.weight(1f), fontSize = 14.sp)
            Switch(checked = enabled, onCheckedChange = { if (it) onEnable() else onDisable() })
        }
    }

    /** [DiagnosticToggle] for lowered callers. */
    @JvmStatic
    fun DiagnosticToggle(enabled: Boolean, onEnable: Function0<*>, onDisable: Function0<*>, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { DiagnosticToggle(enabled, { onEnable() }, { onDisable() }) }
    /** A folder: where the downloaded files are kept. */
    @JvmStatic
    fun folderIcon(): ImageVector = Icons.Outlined.Folder

    /** The speech bubble of a button that writes to the administrator. */
    @JvmStatic
    fun icon(): ImageVector = Icons.AutoMirrored.Outlined.Chat

    /** The "i" of a notice, drawn in the error colour when it warns. */
    @JvmStatic
    fun infoIcon(): ImageVector = Icons.Outlined.Info

    /**
     * The in-app announcement over the whole screen, in its level's accent and icon: the
     * header, card and actions (AnnouncementListContent2). Nothing is drawn without an announcement. Closing it or opening
     * it remembers it as dismissed (AnnouncementManager) before the callers hear of it; following
     * its link leaves it on show.
     */
    @Composable
    fun AnnouncementDialog(announcement: AppAnnouncement?, onDismiss: (Any?) -> Unit, onLink: (Any?) -> Unit, onOpen: (Any?) -> Unit) {
        if (announcement == null) return
        val dismiss = action { AnnouncementManager.acknowledge(it); onDismiss(it) }
        val link = action { onLink(it) }
        val open = action { AnnouncementManager.acknowledge(it); onOpen(it) }
        val accent = app.support2.announcementAccent(announcement.level)
        val icon = app.support2.announcementIcon(announcement.level)
        val hasLink = announcement.actionUrl.isNotBlank()
        val scale = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>(1f) }
        // The full-screen list (AnnouncementListContent2): the header with its close
        // button, the card, then the actions: the link (or « Fermer » without one), the second
        // action when it is named, « J'ai compris ».
        Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.surface) {
            androidx.compose.foundation.lazy.LazyColumn(
                Modifier.fillMaxSize(),
                contentPadding = androidx.compose.foundation.layout.PaddingValues(18.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
                content = app.support2.AnnouncementListContent2(
                    accent.value.toLong(), { dismiss.invoke(it) }, announcement, o1.e_2(icon),
                    announcement.title.ifBlank { "Message Zentetia" }, { (if (hasLink) link else dismiss).invoke(it) },
                    announcement.secondaryActionLabel.isNotBlank(), { open.invoke(it) }, scale,
                    if (hasLink) announcement.actionLabel.ifBlank { "Ouvrir" } else "Fermer",
                ),
            )
        }
    }

    /**
     * The detail of one managed account (a tap on a user in the admin lists): its status
     * (Actif, Expiré, Admin expiré, Réactivé par Assistant Zentetia), expiry, series and devices.
     * « Modifier » hands the user to [onAction], « Fermer » to [onDismiss]. Nothing without a user.
     */
    @Composable
    fun ManagedUserDialog(user: ZentetiaUser?, onDismiss: (Any?) -> Unit, onAction: (Any?) -> Unit) {
        if (user == null) return
        AlertDialog(
            onDismissRequest = { onDismiss(user) },
            title = { Text(user.displayName.ifBlank { user.username }, fontWeight = FontWeight.Bold) },
            text = {
                Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Text("@" + user.username + " · " + (user.roleLabel ?: user.role))
                    // The account facts (MovieBoxLambda2 kind 2): status, expiry, series, devices.
                    com.dorletia.madaflixapp.moviebox.MovieBoxLambda2(user, 2, user.linkedDevices)()
                    user.linkedDevices.forEach { device ->
                        Text("• " + (device.deviceName ?: device.model ?: device.deviceId.orEmpty()), fontSize = 12.sp)
                    }
                }
            },
            confirmButton = { TextButton(onClick = { onAction(user) }) { Text("Modifier") } },
            dismissButton = { TextButton(onClick = { onDismiss(user) }) { Text("Fermer") } },
        )
    }

    /**
     * The account expiry reminder over the screen (RouteContent's reminder user, set in the last four
     * days before expiry, once a day): AccountExpiryMessage with the days left, red on the last day,
     * amber before. « Communiquer… » hands the user to [onContact], « Plus tard » and a tap outside
     * to [onDismiss] (both callers' actions record the day as shown). Nothing without a user.
     */
    @Composable
    fun UserDialog(user: ZentetiaUser?, onDismiss: (Any?) -> Unit, onContact: (Any?) -> Unit) {
        if (user == null) return
        val daysLeft = user.daysUntilExpiration() ?: 0L
        val lastDay = daysLeft <= 0L
        val accent = if (lastDay) androidx.compose.ui.graphics.Color(0xFFEF4444) else androidx.compose.ui.graphics.Color(0xFFF59E0B)
        androidx.compose.ui.window.Popup(alignment = Alignment.Center, onDismissRequest = { onDismiss(user) },
            properties = androidx.compose.ui.window.PopupProperties(focusable = true)) {
            app.support2.AccountExpiryMessage(
                accent,
                lastDay,
                if (lastDay) "Dernier jour d’abonnement" else "Abonnement bientôt expiré",
                daysLeft,
                user,
                onContact,
                onDismiss,
                app.support.LabeledText.format(user.expirationText()),
            )
        }
    }

    /** [UserDialog] for lowered callers. */
    @JvmStatic
    fun UserDialog(user: ZentetiaUser?, onDismiss: (Any?) -> Unit, onContact: (Any?) -> Unit, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { UserDialog(user, onDismiss, onContact) }

    /**
     * The profile photo reminder over the screen (RouteContent's reminder user, set by
     * MovieBoxResolver.checkProfileReminder for a signed-in account without a photo). « Ajouter une
     * photo » hands the user to [onAction] (the Paramètres tab, where the photo is chosen), « Plus
     * tard » and a tap outside to [onDismiss]; both record the reminder as shown. Nothing without a user.
     */
    @Composable
    fun AdminUserDialog(user: ZentetiaUser?, onDismiss: (Any?) -> Unit, onAction: (Any?) -> Unit) {
        if (user == null) return
        AlertDialog(
            onDismissRequest = { onDismiss(user) },
            title = { Text("Photo de profil", fontWeight = FontWeight.Bold) },
            text = { Text("Ajoutez une photo de profil pour que l'assistance vous reconnaisse.") },
            confirmButton = { TextButton(onClick = { onAction(user) }) { Text("Ajouter une photo") } },
            dismissButton = { TextButton(onClick = { onDismiss(user) }) { Text("Plus tard") } },
        )
    }

    /** [AdminUserDialog] for lowered callers. */
    @JvmStatic
    fun AdminUserDialog(user: ZentetiaUser?, onDismiss: (Any?) -> Unit, onAction: (Any?) -> Unit, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { AdminUserDialog(user, onDismiss, onAction) }

    /** [AnnouncementDialog] for lowered callers. */
    @JvmStatic
    fun AnnouncementDialog(announcement: AppAnnouncement?, onDismiss: (Any?) -> Unit, onLink: (Any?) -> Unit, onOpen: (Any?) -> Unit, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { AnnouncementDialog(announcement, onDismiss, onLink, onOpen) }

    /**
     * An announcement's actions: its link (the action label, "Ouvrir" without one) when it has an
     * address, its second action when it names one, and "Fermer". Each hands the announcement on.
     */
    @Composable
    fun showAnnouncementActions(announcement: AppAnnouncement, onDismiss: ee.c_2, onLink: ee.c_2, onOpen: ee.c_2) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (announcement.actionUrl.isNotBlank()) {
                Button(onClick = { AnnouncementAction(onLink, announcement, 0).invoke() }, modifier = Modifier.fillMaxWidth()) {
                    Text(announcement.actionLabel.ifBlank { "Ouvrir" })
                }
            }
            if (announcement.secondaryActionLabel.isNotBlank()) {
                OutlinedButton(onClick = { AnnouncementAction(onOpen, announcement, 0).invoke() }, modifier = Modifier.fillMaxWidth()) {
                    Text(announcement.secondaryActionLabel)
                }
            }
            TextButton(onClick = { AnnouncementAction(onDismiss, announcement, 1).invoke() }, modifier = Modifier.fillMaxWidth()) {
                Text("Fermer")
            }
        }
    }

    /** [showAnnouncementActions] for lowered callers. */
    @JvmStatic
    fun showAnnouncementActions(announcement: AppAnnouncement, onDismiss: ee.c_2, onLink: ee.c_2, onOpen: ee.c_2, composer: p0.q_2, changed: Int) =
        composer.run { showAnnouncementActions(announcement, onDismiss, onLink, onOpen) }

    private fun action(block: (AppAnnouncement) -> Unit): ee.c_2 = object : ee.c_2 {
        override fun invoke(p1: Any?): Any? = block(p1 as AppAnnouncement)
    }
    /** A stack of videos: the series of the catalogue. */
    @JvmStatic
    fun seriesIcon(): ImageVector = androidx.compose.material.icons.Icons.Outlined.VideoLibrary

    /** The account-creation quota counter of the admin statistics. */
    @JvmStatic
    fun quotaIcon(): ImageVector = Icons.Outlined.DataUsage

    /**
     * The blocking update dialog (the server's policy or Play makes the update mandatory): the
     * card (MovieBoxLambda2 kind 6: « Mise à jour requise », the gate's message, its
     * deadline); its button ([onUpdate]) is the only way on.
     */
    @Composable
    fun UpdateDialog(info: app.update.UpdateInfo, onUpdate: () -> Unit) {
        androidx.compose.ui.window.Dialog(
            onDismissRequest = {},
            properties = androidx.compose.ui.window.DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        ) {
            Surface(shape = androidx.compose.foundation.shape.RoundedCornerShape(28.dp), modifier = Modifier.verticalScroll(rememberScrollState())) {
                com.dorletia.madaflixapp.moviebox.MovieBoxLambda2(info, 6, onUpdate)()
            }
        }
    }

    /** [UpdateDialog] for lowered callers. */
    @JvmStatic
    fun UpdateDialog(info: app.update.UpdateInfo, onUpdate: () -> Unit, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { UpdateDialog(info, onUpdate) }

    /**
     * The update reminder, shown when [show] (an update not yet mandatory, not snoozed): the
     * gate's message and its deadline in hours; « Plus tard » ([onLater]) snoozes it.
     */
    @Composable
    fun UpdateReminder(show: Boolean, info: app.update.UpdateInfo, onUpdate: () -> Unit, onLater: () -> Unit) {
        if (!show) return
        AlertDialog(
            onDismissRequest = onLater,
            title = { Text("Mise à jour disponible", fontWeight = FontWeight.Bold) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Text(info.message.ifBlank { "Une nouvelle version de Zentetia est disponible." })
                    if (info.hoursLeft > 0L) Text("Obligatoire dans " + info.hoursLeft + " h", fontSize = 12.sp)
                }
            },
            confirmButton = { Button(onClick = onUpdate) { Text("Mettre à jour") } },
            dismissButton = { TextButton(onClick = onLater) { Text("Plus tard") } },
        )
    }

    /** [UpdateReminder] for lowered callers (also under the name its restart lambda, ScreenSwitchContent, calls). */
    @JvmStatic
    fun UpdateReminder(show: Boolean, info: app.update.UpdateInfo, onUpdate: () -> Unit, onLater: () -> Unit, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { UpdateReminder(show, info, onUpdate, onLater) }

    @JvmStatic
    fun UpdateDialog(show: Boolean, info: app.update.UpdateInfo, onUpdate: Function0<*>, onLater: Function0<*>, composer: Any?, changed: Int) =
        UpdateReminder(show, info, { onUpdate() }, { onLater() }, composer, changed)

    /**
     * The adult-content warning before the adult categories ([visible]), drawn with the pieces of
     * the route's own warning: « J’ai 18 ans ou plus » ([onConfirm]) records the confirmation and
     * opens them, « Annuler » ([onDismiss]) closes it.
     */
    @Composable
    fun SupportPrompt(visible: Boolean, onDismiss: () -> Unit, onConfirm: () -> Unit) {
        if (!visible) return
        AlertDialog(
            onDismissRequest = onDismiss,
            icon = { app.support2.ScreenContent(19)() },
            title = { app.support2.ScreenContent(20)() },
            text = { app.support2.ScreenContent(21)() },
            confirmButton = { Button(onClick = onConfirm) { app.support2.DialogButtonsLambda(10).invoke(this) } },
            dismissButton = { TextButton(onClick = onDismiss) { app.support2.DialogButtonsLambda(6).invoke(this) } },
        )
    }

    /**
     * The special categories' screen past the age confirmation (RouteScreenContent kind 1), in the
     * lowered form ProxyComposeAction restarts; [id] is not read.
     */
    @JvmStatic
    fun render(@Suppress("UNUSED_PARAMETER") id: Int, onBack: ee.a_2, onPlay: ee.c_2, modifier: b1.q_2,
               viewModel: app.series.SpecialsViewModel, composer: p0.q_2, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composer.run { app.support2.SpecialCategoryList(onBack, onPlay, modifier, viewModel) }

    /** [SupportPrompt] for lowered callers. */
    @JvmStatic
    fun SupportPrompt(visible: Boolean, onDismiss: () -> Unit, onConfirm: () -> Unit, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { SupportPrompt(visible, onDismiss, onConfirm) }

    /** A user's two actions, « Modifier » and « Supprimer » (UserLambda). */
    @JvmStatic
    fun showUserActions(user: ZentetiaUser, onEdit: ee.c_2, onDelete: ee.c_2, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { app.support.UserActions(user, { onEdit(it) }, { onDelete(it) }) }

    /** [featureRow] for the lowered restart lambda (ActionLambda3 kind 0): its icon, title and line. */
    @JvmStatic
    fun infoRow(changed: Int, title: String, subtitle: String, icon: ImageVector, composer: Any?) =
        (p0.wrap(composer) as p0.q_2).run { featureRow(title, subtitle, icon) }

    /** The card of an icon, a title and a message (app.support2.InfoCard) for ActionLambda3 kind 1. */
    @JvmStatic
    fun infoCard(changed: Int, title: String, subtitle: String, icon: ImageVector, composer: Any?) =
        (p0.wrap(composer) as p0.q_2).run { app.support2.InfoCard(icon, title, subtitle) }

    /**
     * One user of a list (UserActionLambda2's restart target): the name over « @username · role »;
     * a tap hands the user to [onSelect], the delete icon to [onDelete].
     */
    @Composable
    fun UserItem(user: ZentetiaUser, onSelect: (Any?) -> Any?, onDelete: (Any?) -> Any?) {
        Row(Modifier.fillMaxWidth().clickable { onSelect(user) }.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(user.displayName.ifBlank { user.username }, fontWeight = FontWeight.Bold)
                Text("@" + user.username + " · " + (user.roleLabel ?: user.role), fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            androidx.compose.material3.IconButton(onClick = { onDelete(user) }) { Icon(deleteIcon(), contentDescription = "Supprimer") }
        }
    }

    /** [UserItem] for lowered callers. */
    @JvmStatic
    fun UserItem(user: ZentetiaUser, onSelect: Function1<Any?, Any?>, onDelete: Function1<Any?, Any?>, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { UserItem(user, onSelect, onDelete) }

    /** The user-name field's and the account badge's icon (StringScreenLambda 14, 23). */
    fun userIcon(): ImageVector = Icons.Filled.Person

    /** A notice paragraph's icon (StringScreenLambda 16). */
    fun noticeIcon(): ImageVector = Icons.Outlined.Info

    /** The full-name field's icon (StringScreenLambda 19). */
    fun nameIcon(): ImageVector = Icons.Outlined.Badge
}
