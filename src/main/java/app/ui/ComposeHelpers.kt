package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import p0.run
import n8.ComposableContent
import com.dorletia.madaflixapp.moviebox.ComposableContentLambda
import phone.PhoneNumberInput
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.support2.MutableStateUpdater
import app.support2.ProfilePhotoUpload
import app.support2.SettingsListContent
import com.dorletia.madaflixapp.data.AdminContactUpdateRequest
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.data.administratorText
import com.dorletia.madaflixapp.data.expirationText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The shared pieces of the account and settings screens that the screens call as
 * ComposeHelpers.member() (Kotlin and Java alike); this is the one copy.
 */
object ComposeHelpers {
    /**
     * A titled group of settings (MultiActionLambda 10): [icon] and [title], then [items], a
     * lowered content each drawn as it is, anything else as its text.
     */
    @JvmStatic
    fun SettingsItemGroup(title: String, icon: ImageVector, items: List<*>, composer: Any?, changed: Int) = (composer as p0.q_2).run {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(icon, null, Modifier.size(20.dp), MaterialTheme.colorScheme.primary)
                    Text(title, Modifier.padding(start = 8.dp), fontWeight = FontWeight.Bold)
                }
                items.forEach { item -> if (item is Function2<*, *, *>) p0.slot(item)() else Text(item.toString()) }
            }
        }
    }
    /** The local day of an ISO time (formatIsoDate, else its first ten characters): a chat's date headers change with it. */
    @JvmStatic
    fun dateKey(createdAt: String): String = formatIsoDate(createdAt) ?: createdAt.take(10)

    /** The open padlock (app.support.ChatIcons' one). */
    @JvmStatic
    fun openIcon() = app.support.ChatIcons.openIcon()

    /**
     * One line of the account card: the label on the left, the value on the right, in [accent] when
     * given (the expiry date in its status colour), followed by [badge] (the status label).
     */
    @Composable
    fun InfoRow(label: String, value: String, accent: Color = Color.Unspecified, badge: String? = null) {
        Row(
            Modifier.fillMaxWidth().padding(vertical = 5.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
            Text(value, color = if (accent.isSpecified) accent else MaterialTheme.colorScheme.onSurface, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            if (badge != null) Text(badge, color = accent, fontSize = 11.sp, fontWeight = FontWeight.Bold)
        }
    }

    /** [InfoRow] for lowered callers: the accent packed as a Long; bits 2 and 3 of [defaults] leave accent and badge out. */
    @JvmStatic
    fun InfoRow(label: String, value: String, accent: Long, badge: String?, composer: Any?, changed: Int, defaults: Int) =
        (composer as p0.q_2).run {
            InfoRow(label, value, if (defaults and 4 != 0) Color.Unspecified else Color(accent.toULong()), if (defaults and 8 != 0) null else badge)
        }

    /**
     * A small translucent chip of the profile card's gradient header: [title] over its [value]
     * ("Séries" / "3").
     */
    @Composable
    fun InfoChip(title: String, value: String, modifier: Modifier = Modifier) {
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(14.dp),
            color = Color.White.copy(alpha = 0.14f),
            border = BorderStroke(1.dp, Color.White.copy(alpha = 0.2f)),
        ) {
            Column(Modifier.padding(horizontal = 10.dp, vertical = 8.dp)) {
                Text(title, color = Color.White.copy(alpha = 0.78f), fontSize = 10.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(value, color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }

    /** [InfoChip] for lowered callers. */
    @JvmStatic
    fun InfoChip(title: String, value: String, modifier: Modifier, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { InfoChip(title, value, modifier) }

    /**
     * A compact action of the profile card: [icon] over [label]; [onClick] runs only when
     * [enabled], and a disabled action is drawn faded.
     */
    @Composable
    fun iconAction(icon: ImageVector, label: String, onClick: () -> Unit, enabled: Boolean, modifier: Modifier = Modifier) {
        Surface(
            onClick = onClick,
            enabled = enabled,
            modifier = modifier,
            shape = RoundedCornerShape(14.dp),
            color = Color.White.copy(alpha = if (enabled) 0.18f else 0.08f),
        ) {
            Column(
                Modifier.padding(vertical = 9.dp, horizontal = 6.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                val tint = Color.White.copy(alpha = if (enabled) 1f else 0.45f)
                Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = tint)
                Text(label, color = tint, fontSize = 11.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }

    /** [iconAction] for lowered callers. */
    @JvmStatic
    fun iconAction(icon: ImageVector, label: String, onClick: () -> Unit, enabled: Boolean, modifier: Modifier, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { iconAction(icon, label, onClick, enabled, modifier) }

    /** A titled card of label / value lines: [icon] and [title] on top, then one [InfoRow] a pair. */
    @Composable
    fun InfoCard(title: String, icon: ImageVector, rows: List<Pair<String, String>>) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.45f)),
        ) {
            Column(Modifier.padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary, modifier = Modifier.size(20.dp))
                    Spacer(Modifier.width(10.dp))
                    Text(title, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                }
                rows.forEach { (label, value) -> InfoRow(label, value) }
            }
        }
    }

    /**
     * One contact line of the contact card: [label] ("Téléphone", "Facebook") over [value] in
     * [accent] (the primary colour when unspecified), with [subtitle] on the right.
     */
    @Composable
    fun contactRow(label: String, value: String, accent: Color = Color.Unspecified, subtitle: String) {
        val colors = MaterialTheme.colorScheme
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            color = colors.surfaceVariant.copy(alpha = 0.45f),
        ) {
            Row(Modifier.padding(horizontal = 14.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(label, color = colors.onSurfaceVariant, fontSize = 11.sp)
                    Text(value, color = if (accent.isSpecified) accent else colors.primary, fontSize = 14.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
                Text(subtitle, color = colors.onSurfaceVariant, fontSize = 11.sp)
            }
        }
    }

    /** [contactRow] for lowered callers: the accent packed as a Long; bit 2 of [defaults] leaves it out. */
    @JvmStatic
    fun contactRow(label: String, value: String, accent: Long, subtitle: String, composer: Any?, changed: Int, defaults: Int) =
        (composer as p0.q_2).run { contactRow(label, value, if (defaults and 4 != 0) Color.Unspecified else Color(accent.toULong()), subtitle) }

    /**
     * The Paramètres tab: the settings list (SettingsListContent) for the signed-in user. The
     * appearance row shows [darkTheme] and hands the new choice to [onDarkThemeChange]; the device
     * entry calls [onOpenDevice] and the logout button [onLogout]. A photo picked from the profile
     * card is sent as the profile photo.
     */
    @Composable
    fun SettingsScreen(darkTheme: Boolean, onDarkThemeChange: (Boolean) -> Unit, onOpenDevice: () -> Unit, onLogout: () -> Unit, modifier: Modifier = Modifier) {
        val context = LocalContext.current
        // The account as last fetched: read again after each account refresh (AccountRefreshSignal).
        val userState = remember(com.dorletia.madaflixapp.data.AccountRefreshSignal.version.collectAsState().value) { mutableStateOf(AppSession.user()) }
        val uploadState = remember { mutableStateOf<String?>(null) }
        val messages = remember { mutableStateOf<List<String>>(emptyList()) }
        val pickedPhoto = remember { mutableStateOf<Any?>(null) }
        val photoPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), MutableStateUpdater(21, pickedPhoto))
        val clipboard = remember(context) { b2.t1_2(context) }
        ProfilePhotoUpload(pickedPhoto, uploadState, userState)
        LazyColumn(
            modifier.background(MaterialTheme.colorScheme.background),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = SettingsListContent(
                photoPicker, onOpenDevice, clipboard, context, userState, uploadState, messages, darkTheme, onDarkThemeChange, onLogout,
            ),
        )
    }

    /** [SettingsScreen] for lowered callers (the tab host, the account screens): the callbacks as Function1 / Function0. */
    @JvmStatic
    fun SettingsScreen(darkTheme: Boolean, onDarkThemeChange: Any?, onOpenDevice: Any?, onLogout: Any?, modifier: Any?, composer: Any?, changed: Int) =
        (p0.wrap(composer) as p0.q_2).run {
            @Suppress("UNCHECKED_CAST")
            SettingsScreen(
                darkTheme, onDarkThemeChange as (Boolean) -> Unit, { (onOpenDevice as Function0<*>)() }, { (onLogout as Function0<*>)() },
                modifier as Modifier? ?: Modifier,
            )
        }

    /**
     * The profile card of [user] for lowered callers (UserActionLambda mode 1): [locked] while a photo
     * is sent, then the photo, device and copy actions (app.support2.profileCard).
     */
    @JvmStatic
    fun ProfileHeader(user: ZentetiaUser?, locked: Boolean, onEdit: Any?, onOpenDevice: Any?, onCopy: Any?, composer: Any?, changed: Int) =
        (p0.wrap(composer) as p0.q_2).run {
            val card = app.support2.profileCard(user, locked, { (onEdit as Function0<*>)() }, { (onOpenDevice as Function0<*>)() }) { (onCopy as Function0<*>)() }
            Card(shape = RoundedCornerShape(24.dp), modifier = Modifier.fillMaxWidth()) { with(card) { Content() } }
        }

    /** The same screen under the name the tab host calls it by: the dark theme switch comes first. */
    @JvmStatic
    fun SettingsToggle(darkTheme: Boolean, onDarkThemeChange: Any?, onOpenDevice: Any?, onLogout: Any?, modifier: Any?, composer: Any?, changed: Int) =
        SettingsScreen(darkTheme, onDarkThemeChange, onOpenDevice, onLogout, modifier, composer, changed)

    /**
     * The contact form of an administrator or the king: phone number, Facebook link and name,
     * prefilled from [user], drawn by the optional profile form (CategoryPanelContent
     * kind 5: its note, the three fields with their labels, placeholders and icons, the phone's hint
     * ComposableContentLambda case 7, which shows a refusal's message in the hint's place).
     * "Enregistrer" is BottomSheetContent (SupportActionLambda kind 3, whose
     * SupportLaunchTask mode 4 sends them through ZentetiaApi.updateAdminContact; a refusal is a toast)
     * and hands the user the server answers with to [onSaved].
     */
    @Composable
    fun ContactEditDialog(user: ZentetiaUser, onDismiss: () -> Unit, onSaved: (ZentetiaUser) -> Unit) {
        val phoneState = remember { p0.v0_2(mutableStateOf(user.contactPhoneNumber)) }
        val facebookUrlState = remember { p0.v0_2(mutableStateOf(user.facebookProfileUrl)) }
        val facebookNameState = remember { p0.v0_2(mutableStateOf(user.facebookName)) }
        val phone = phoneState.value as String
        val savingState = remember { p0.v0_2(mutableStateOf(false)) }
        val saving = savingState.value == true
        val scope = rememberCoroutineScope()
        val context = androidx.compose.ui.platform.LocalContext.current
        AlertDialog(
            onDismissRequest = { if (!saving) onDismiss() },
            title = { Text("Informations de contact") },
            text = {
                p0.slot(com.dorletia.madaflixapp.moviebox.CategoryPanelContent(PhoneNumberInput(phone), phoneState, facebookUrlState, facebookNameState))()
            },
            confirmButton = {
                p0.slot(app.support2.BottomSheetContent(app.support2.PhoneFormatResult(phone.trim(), PhoneNumberInput(phone).operatorName),
                    ue.e_2(scope.coroutineContext), phoneState, facebookUrlState, facebookNameState,
                    { updated: Any? -> onSaved(updated as ZentetiaUser) }, context, savingState))()
            },
            dismissButton = { TextButton(enabled = !saving, onClick = onDismiss) { Text("Annuler") } },
        )
    }

    /** [ContactEditDialog] for lowered callers. */
    @JvmStatic
    fun ContactEditDialog(user: ZentetiaUser, onDismiss: Any?, onSaved: Any?, composer: Any?, changed: Int) =
        (p0.wrap(composer) as p0.q_2).run {
            @Suppress("UNCHECKED_CAST")
            ContactEditDialog(user, { (onDismiss as Function0<*>)() }, onSaved as (ZentetiaUser) -> Unit)
        }

    /** The icon button of FormReset.o ([icon], [onClick] on a tap), for lowered callers. */
    @JvmStatic
    fun m(icon: o1.e_2, onClick: Function0<*>, composer: Any?, changed: Int) = app.support.FormReset.o(icon, onClick, composer, changed)

    /** The local day (yyyy-MM-dd) of an ISO date-time as the server sends it, or null when it cannot be read. */
    @JvmStatic
    fun formatIsoDate(value: String?): String? =
        com.dorletia.madaflixapp.data.ZentetiaDateTime.parseMillis(value)
            ?.let { com.dorletia.madaflixapp.data.ZentetiaDateTime.format(it, "yyyy-MM-dd", java.util.Locale.FRANCE) }

    /** A settings section's heading row (its icon, title and line: DiagnosticStrings.featureRow), for ActionLambda3. */
    @JvmStatic
    fun SettingsSection(changed: Int, title: String, subtitle: String, icon: ImageVector, composer: Any?) =
        work.state.DiagnosticStrings.infoRow(changed, title, subtitle, icon, composer)

    /** The settings' section titles as the lowered restart blocks call them (DispatchingFunction 20–22). */
    @JvmStatic fun NotificationSettings(changed: Int, composer: p0.q_2) = composer.run { Text("Notifications") }
    @JvmStatic fun LinkedDevices(changed: Int, composer: p0.q_2) = composer.run { Text("Appareils liés") }
    @JvmStatic fun AppInfo(changed: Int, composer: p0.q_2) = composer.run { Text("À propos") }

    /** A user's administrator card (UserActionHandler kind 0): who manages the account, and its status (the account facts, MovieBoxLambda2 kind 2). */
    @JvmStatic
    fun AdminCard(user: ZentetiaUser, composer: p0.q_2, changed: Int) = composer.run {
        InfoCard("Administrateur", Icons.Filled.Person, listOf("Nom" to (user.administratorText() ?: "\u2014")))
        com.dorletia.madaflixapp.moviebox.MovieBoxLambda2(user, 2, user.linkedDevices)()
    }

    /** A user's expiry line (UserActionHandler's other kind): the date the subscription ends. */
    @JvmStatic
    fun ExpirationInfo(user: ZentetiaUser, composer: p0.q_2, changed: Int) = composer.run {
        com.dorletia.madaflixapp.moviebox.ExpirationInfo("Expiration", com.dorletia.madaflixapp.moviebox.formatDateText(
            user.expirationText()))
    }

    /** ActionLambda 2: the « Thème sombre » switch, [darkTheme] on, its change handed to [onDarkThemeChange]. */
    @JvmStatic
    fun ThemePreview(darkTheme: Boolean, onDarkThemeChange: ee.c_2, composer: p0.q_2, changed: Int) = composer.run {
        androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth(), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            Text("Thème sombre", Modifier.weight(1f))
            androidx.compose.material3.Switch(darkTheme, { onDarkThemeChange.invoke(it) })
        }
    }
}
