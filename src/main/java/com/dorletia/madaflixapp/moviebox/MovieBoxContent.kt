/*
 * Compose building blocks for a media-detail screen and an admin area: a subtitle download list, a
 * dashboard header, an animated statistic card, a PIN unlock button and a selectable support-user
 * row. None of these composables owns state. Callers pass MutableState or State holders in. Each
 * composable reads .value from them to switch spinners, enabled flags or selection, and passes the
 * same holder objects to click-handler objects built under remember. Each handler is cached this
 * way and rebuilt only when one of the keys listed in its remember call changes.
 */
package com.dorletia.madaflixapp.moviebox

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.data.SupportDirectoryUser
import dispatch.AdminActionsHandler
import app.support2.AnimatedGraphicsLayer
import app.support2.GraphicsLayerBlock
import app.support2.UserSelectAction
import kotlinx.coroutines.CoroutineScope
import support.SupportUserRow
import java.util.Locale

/**
 * Bloc de téléchargement des sous-titres : un bouton par sous-titre, puis un bouton
 * pour toute la saison quand la série a des sous-titres par épisode.
 */
@Composable
private fun SubtitlesSection(
    detail: MovieBoxDetailsBundle,
    allEpisodes: List<MovieBoxEpisodeGroup>,
    selectedLanguage: String,
    item: MovieBoxItem,
    seasonState: MutableState<Int>,
    downloading: MutableState<Boolean>,
) {
    // Fixed 14 dp padding and 10 dp gaps between the intro text, the caption rows and the optional
    // season button.
    Column(
        modifier = Modifier.padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Text(
            text = "Téléchargez les sous-titres par épisode ou pour toute la saison.",
            color = subtitleLabelColor(),
            fontWeight = FontWeight.Normal
        )
        // One row per entry of detail.captions. With an empty list, only the intro text and, for a
        // series that has episode subtitles, the season button are shown.
        detail.captions.forEach { sub ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the label whatever width the button leaves. With maxLines 1 and
                // an ellipsis, a long label is cut instead of pushing the download button off the
                // row.
                Text(
                    text = getSubtitleLabel(sub),
                    modifier = Modifier.weight(1f),
                    color = themedTextColor(),
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Button(
                    onClick = remember(allEpisodes, selectedLanguage, item, sub) {
                        // The handler is remembered inside the loop with sub as a key, so each
                        // caption row keeps its own instance. That instance is rebuilt only when
                        // the episode list, language, item or that caption changes. seasonState is
                        // passed as the holder object, not as its current number.
                        SubtitleDownloadClick(allEpisodes, selectedLanguage, item, sub, seasonState)
                    },
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF6B35FF),
                        contentColor = Color.White
                    ),
                ) {
                    Icon(Icons.Default.Download, contentDescription = null)
                }
            }
        }
        // Le bouton « saison entière » n'apparaît que si au moins un épisode a des sous-titres.
        if (detail.isSeries && allEpisodes.any { it.subtitles.isNotEmpty() }) {
            FilledTonalButton(
                onClick = remember(selectedLanguage, item, allEpisodes) {
                    // Receives the same downloading holder that the button body reads below. The
                    // handler is rebuilt only when the language, item or episode list changes.
                    SeasonSubtitlesAction(selectedLanguage, item, allEpisodes, downloading, seasonState, 0)
                },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(14.dp),
            ) {
                // Reading downloading.value during composition makes this button recompose
                // whenever the flag changes. The button then swaps the download icon for an 18 dp
                // spinner.
                if (downloading.value) {
                    CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                } else {
                    Icon(Icons.Default.Download, contentDescription = null)
                }
            }
        }
    }
}

/**
 * En-tête du tableau de bord admin : retour, titre, nom de l'admin, bouton d'actualisation
 * et deux actions principales.
 */
@Composable
private fun AdminMeCardContent(
    onBack: () -> Unit,
    actionState: MutableState<Boolean>,
    me: ZentetiaUser?,
    refreshing: MutableState<Boolean>,
    refreshStatus: MutableState<*>,
    onPrimaryAction: () -> Unit,
) {
    // The header has two stacked rows. The top row holds back, title, subtitle and refresh. The
    // bottom row holds two equal-width 42 dp buttons.
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(9.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(9.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // onBack is passed straight through, so the back button is never disabled by the
            // refreshing flag.
            IconButton(onClick = onBack, modifier = Modifier.size(40.dp)) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    "Dashboard",
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    fontSize = 19.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 21.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Uses displayName unless it is null or blank, then falls back to username. With
                // no user at all, it uses the French placeholder. For example, displayName "  "
                // with username "admin01" gives "admin01", and me = null gives "cet admin".
                val who = me?.let { it.displayName?.ifBlank { null } ?: it.username } ?: "cet admin"
                Text(
                    "Statistiques complètes de $who",
                    color = MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.74f),
                    fontSize = 11.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // Disabled while refreshing.value is true, so this action cannot be triggered again
            // until the caller clears the flag. The handler is keyed on actionState alone.
            IconButton(
                onClick = remember(actionState) { StateUpdateAction(11, actionState) },
                modifier = Modifier.size(40.dp),
                enabled = !refreshing.value
            ) {
                // The spinner replaces the refresh icon for exactly as long as the button is
                // disabled, because both read the same flag.
                if (refreshing.value) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                } else {
                    Icon(Icons.Default.Refresh, contentDescription = null)
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Button(
                onClick = onPrimaryAction,
                modifier = Modifier.weight(1f).height(42.dp),
                shape = RoundedCornerShape(16.dp)
            ) {
            }
            // Shares the refreshing gate with the refresh icon. The primary button to its left is
            // not gated by that flag.
            OutlinedButton(
                onClick = remember(actionState) { StateUpdateAction(12, actionState) },
                modifier = Modifier.weight(1f).height(42.dp),
                enabled = !refreshing.value,
                shape = RoundedCornerShape(16.dp)
            ) {
            }
        }
    }
}

/**
 * Carte de statistique : icône sur fond dégradé, libellé en majuscules et valeur.
 */
@Composable
private fun AdminListCardContent(
    cardScale: State<Float>,
    cardAlpha: State<Float>,
    iconScale: State<Float>,
    icon: ImageVector,
    title: String,
    value: String,
) {
    // Modifier order matters here. graphicsLayer comes first, so the scale and alpha from the
    // remembered block apply to everything after it: clip, gradient, border and content. Clip
    // comes before background so the gradient follows the 20 dp corners. The border is drawn over
    // the gradient, and the last padding insets the content inside the border.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 6.dp)
            .graphicsLayer(remember(cardScale, cardAlpha) { GraphicsLayerBlock(cardScale, cardAlpha, 1) })
            .clip(RoundedCornerShape(20.dp))
            .background(
                Brush.horizontalGradient(
                    listOf(
                        MaterialTheme.colorScheme.surface,
                        MaterialTheme.colorScheme.primary.copy(alpha = 0.085f),
                        Color(0xFF5B8DEF).copy(alpha = 0.045f)
                    )
                )
            )
            .border(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.13f), RoundedCornerShape(20.dp))
            .padding(horizontal = 9.dp, vertical = 7.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The shadow is applied before the clip so it is drawn outside the 13 dp rounded shape
        // rather than cut away. The icon tile has its own graphicsLayer, driven only by iconScale,
        // so it can animate separately from the card.
        Box(
            modifier = Modifier
                .size(36.dp)
                .graphicsLayer(remember(iconScale) { AnimatedGraphicsLayer(iconScale, 2) })
                .shadow(7.dp, RoundedCornerShape(13.dp))
                .clip(RoundedCornerShape(13.dp))
                .background(
                    Brush.linearGradient(
                        listOf(MaterialTheme.colorScheme.primary, Color(0xFF5B8DEF))
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            // The tint is fixed to white so the icon stays readable on the primary-to-blue
            // gradient in either theme.
            Icon(icon, contentDescription = null, modifier = Modifier.size(19.dp), tint = Color.White)
        }
        Spacer(Modifier.width(10.dp))
        Column(modifier = Modifier.weight(1f)) {
            // Locale.ROOT makes the upper-casing independent of the device language. For example,
            // a Turkish locale would otherwise turn "i" into a dotted capital.
            Text(
                title.uppercase(Locale.ROOT),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 8.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.48.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The value is shown as given, with no formatting. Long values are cut to one line
            // with an ellipsis.
            Text(
                value,
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // Two short decorative bars, 28 dp and 18 dp wide, aligned to the end edge of the card.
        Column(
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalAlignment = Alignment.End
        ) {
            Box(
                Modifier
                    .width(28.dp)
                    .height(3.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.primary)
            )
            Box(
                Modifier
                    .width(18.dp)
                    .height(3.dp)
                    .clip(CircleShape)
                    .background(Color(0xFF5B8DEF).copy(alpha = 0.72f))
            )
        }
    }
}

@Composable
fun adminLoginContent(
    ctx: Context,
    onUnlock: () -> Unit,
    onPinChange: (String) -> Unit,
    pin: String,
    loading: MutableState<Boolean>,
    scope: CoroutineScope,
) {
    // Disabled while loading.value is true. The handler is rebuilt whenever the pin changes,
    // because pin is one of the remember keys. loading is handed over as the holder object.
    Button(
        onClick = remember(scope, pin, ctx, onUnlock, onPinChange) {
            AdminActionsHandler(ctx, onUnlock, onPinChange, pin, loading, scope)
        },
        enabled = !loading.value,
        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error)
    ) {
    }
}

/**
 * Ligne d'un utilisateur de l'annuaire support ; elle est marquée comme sélectionnée
 * quand son identifiant correspond à celui retenu dans [expanded].
 */
@Composable
fun SupportDirectoryRoleManagerContent(
    user: SupportDirectoryUser,
    scope: CoroutineScope,
    context: Context,
    onRoleChanged: (String) -> Unit,
    onError: (String) -> Unit,
    expanded: MutableState<String?>,
) {
    // A row is selected only when the shared expanded value equals this user's id. Because all
    // rows compare against one holder, a single value selects the matching row(s). For example,
    // with expanded.value = "42", rows with ids "41" and "42" give false and true. A null value
    // selects no row whose id is non-null.
    val expand = expanded.value == user.id
    SupportUserRow(
        user,
        expand,
        remember(user, scope, context, onRoleChanged, onError) {
            // The remembered handler gets the shared expanded holder along with the user and
            // callbacks. It is rebuilt when the user, scope, context or either callback changes.
            UserSelectAction(user, scope, expanded, context, onRoleChanged, onError, 1)
        }
    )
}
