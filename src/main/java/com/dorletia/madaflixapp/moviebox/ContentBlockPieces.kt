package com.dorletia.madaflixapp.moviebox

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material.icons.rounded.Visibility
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support2.DialerAction
import app.support2.DownloadsTabBar
import app.support2.SupportChannel
import app.support2.UpdateButtonContent
import app.update.UpdateInfo
import coil.request.ImageRequest
import com.dorletia.madaflixapp.data.AppCategory
import dateformat.formatDateTimeFr

// The small pieces that MovieBoxLambda2's blocks call by name (labels, icons, rows), each handing
// on to the app's own piece where one exists.

/** Opens a category of the catalogue (MovieBoxLambda2 kind 5's tile). */
fun interface CatalogNavigator {
    fun openCategory(category: AppCategory)
}

/** A category's poster card of the catalogue rows (MovieBoxLambda2 kind 16); a tap runs [onClick]. */
@Composable
fun ChatIcons(category: AppCategory, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val image = remember(category.thumbnailUrl) { ImageRequest.Builder(context).data(category.thumbnailUrl).crossfade(true).build() }
    Card(onClick = onClick, modifier = modifier.aspectRatio(0.68f), shape = RoundedCornerShape(18.dp)) {
        MovieBoxLambda2(image, 16, category)()
    }
}

/** One fact of an account card: [label] on the left, [value] on the right. */
@Composable
fun ExpirationInfo(label: String, value: String) = app.ui.ComposeHelpers.InfoRow(label, value)

/** A backend date as the account card shows it ("31 déc. 2099 00:00"); a missing one as a dash. */
fun formatDateText(value: String?): String = value?.takeIf { it.isNotBlank() }?.formatDateTimeFr() ?: "\u2014"

/** The retry button's content: its icon and « Réessayer ». */
@Composable
fun RetryButtonLabel() {
    Icon(Icons.Rounded.Refresh, contentDescription = null, modifier = Modifier.size(18.dp))
    Spacer(Modifier.width(6.dp))
    Text("R\u00e9essayer")
}

/** The user-name check's button that takes the suggested name. */
@Composable
fun UseSuggestionLabel() = Text("Utiliser", fontSize = 11.sp, fontWeight = FontWeight.Bold)

/** What a king's reactivation does, under its date field. */
@Composable
fun ReactivationHint() = Text(
    "L\u2019acc\u00e8s est r\u00e9tabli jusqu\u2019\u00e0 cette date ; la date d\u2019expiration du compte ne change pas.",
    Modifier.padding(12.dp),
    color = MaterialTheme.colorScheme.onPrimaryContainer,
    fontSize = 12.sp,
)

/** The update dialog's header line: the version on offer, when the gate names one. */
@Composable
fun UpdateVersionInfo(info: UpdateInfo) {
    if (info.targetVersionCode > 0) {
        Text("Version ${info.targetVersionCode}", color = Color.White.copy(alpha = 0.85f), fontWeight = FontWeight.SemiBold)
    }
}

/** The update dialog's notice: the app stays closed until the update is installed. */
@Composable
fun UpdateNoticeContent() {
    Row(Modifier.padding(14.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Rounded.Info, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        Text("L\u2019application reste bloqu\u00e9e jusqu\u2019\u00e0 l\u2019installation de la mise \u00e0 jour.", fontSize = 12.5.sp)
    }
}

/** The update button's content: the Google Play row (UpdateButtonContent variant 1). */
@Composable
fun RowScope.UpdateButtonLabel(info: UpdateInfo) = UpdateButtonContent(info, 1)(this)

/** The main screen's bottom tabs with [tab] selected (DownloadsTabBar). */
@Composable
fun ShareInfo(tab: SupportChannel, onSelectTab: (SupportChannel) -> Unit) = DownloadsTabBar(tab, onSelectTab)

/** Opens the dialer with a USSD code (DialerAction kind 0). */
fun openUssdDialer(context: Context, code: String) = DialerAction(0, context, code).invoke()

/** The USSD button's content: « Composer le code » and the code. */
@Composable
fun UssdButtonLabel(code: String) {
    Text("Composer le code")
    Spacer(Modifier.width(8.dp))
    Text(code, fontWeight = FontWeight.Bold)
}

/** The search field's placeholder. */
@Composable
fun TextFieldPlaceholder() = Text("Rechercher", fontSize = 14.sp)

/** The search field's magnifier. */
@Composable
fun TextFieldLeadingIcon() = Icon(Icons.Rounded.Search, contentDescription = null)

/** The back button of the king's private messages header. */
@Composable
fun KingMessagesButtonIcon() = Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = "Retour", modifier = Modifier.size(18.dp))

/** Removes the picked image. */
@Composable
fun RemoveImageIcon() = Icon(Icons.Rounded.Close, contentDescription = "Retirer l\u2019image")

/** The visibility switch's label. */
@Composable
fun RowScope.ToggleButtonLabel() {
    Icon(Icons.Rounded.Visibility, contentDescription = null, modifier = Modifier.size(16.dp))
    Spacer(Modifier.width(4.dp))
    Text("Changer la visibilit\u00e9", fontSize = 12.sp)
}

/** A series' age rating on its picture. */
@Composable
fun AgeRatingLabel(rating: String) =
    Text(rating, Modifier.padding(horizontal = 7.dp, vertical = 3.dp), color = Color.White, fontSize = 8.5.sp, fontWeight = FontWeight.ExtraBold)

/** Drops the message being answered. */
@Composable
fun CancelReplyIcon() = Icon(Icons.Rounded.Close, contentDescription = "Annuler la r\u00e9ponse", modifier = Modifier.size(18.dp))

/** Empties a text field ([onClick]). */
@Composable
fun ClearTextButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) { Icon(Icons.Rounded.Close, contentDescription = "Effacer") }
}
