/*
 * Builds four small Compose layouts from one class, so that a single object can be passed wherever
 * a (Composer, Int) -> Unit content function is expected. Each secondary constructor fixes a
 * caseIndex and stores its typed arguments in the untyped fields primary, value, secondary,
 * tertiary and extra. invoke forwards to the content lambda, which branches on caseIndex and casts
 * the fields back to that constructor's types. It then draws one of four layouts: an episode
 * download row, an edit-user header, a fading profile-photo card, or a title bar with a refresh
 * button. Each constructor's argument order and the casts in its branch must be changed together.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.data.ZentetiaUser
import app.download2.DownloadItem

/**
 * Contenu composable commun à plusieurs écrans ; `caseIndex` choisit la variante affichée
 * (ligne d’épisode, en-tête d’édition d’utilisateur, carte utilisateur, barre de titre).
 */
@Suppress("UNCHECKED_CAST")
class AccountScreenContent private constructor(
    private val caseIndex: Int,
    val primary: Any?,
    val value: Any?,
    val isCreating: Boolean,
    val secondary: Any?,
    val tertiary: Any?,
    val extra: Any?,
) : (Composer, Int) -> Unit {

    /**
     * Case 0, the episode row: the item may be null, the callback gets the resource, extra is the
     * badge text, and isCreating only switches the title colour.
     */
    constructor(primary: DownloadItem?, value: ApiResource?, secondary: (ApiResource?) -> Unit, tertiary: EpisodeInfo, isCreating: Boolean, extra: String) :
        this(0, primary, value, isCreating, secondary, tertiary, extra)

    /**
     * Case 3, the title bar: primary is the back action, value is the refresh action, extra is the
     * small caption, tertiary is the large title, and isCreating disables refresh and shows a
     * spinner.
     */
    constructor(primary: () -> Unit, isCreating: Boolean, value: () -> Unit, secondary: ImageVector, extra: String, tertiary: String) :
        this(3, primary, value, isCreating, secondary, tertiary, extra)

    /**
     * Case 2, the profile card: primary supplies the card's alpha, and the other arguments go
     * unchanged to ProfilePhotoContent.
     */
    constructor(primary: State<Float>, isCreating: Boolean, extra: String, secondary: (Any?) -> Unit, value: ZentetiaUser?, tertiary: (Any?) -> Unit) :
        this(2, primary, value, isCreating, secondary, tertiary, extra)

    /**
     * Case 1, the edit header: primary is the back action, value holds the draft that the save
     * button copies into extra, and secondary and tertiary are read as the saving and deleting
     * flags.
     */
    constructor(primary: () -> Unit, value: MutableState<*>, isCreating: Boolean, secondary: MutableState<*>, tertiary: MutableState<*>, extra: MutableState<*>) :
        this(1, primary, value, isCreating, secondary, tertiary, extra)

    /**
     * Passes the composer and the changed flags through untouched, so recomposition skipping
     * behaves as if content were called directly.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        // Un lambda @Composable est compilé en (Composer, Int) -> Unit.
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * Fields are read and cast on every composition, so a branch's casts must match its
     * constructor. Casts to function types or State<Boolean> check only the raw type, so a wrong
     * generic argument fails later, when the value is used.
     */
    private val content: @Composable () -> Unit = {
        when (caseIndex) {
            0 -> {
                // May be null and is passed as is to DownloadActionButton.
                val primary = this.primary as DownloadItem?
                val resource = this.value as ApiResource?
                val onSelect = this.secondary as (ApiResource?) -> Unit
                // Non-null cast, so case 0 needs a real EpisodeInfo or composition throws.
                val episode = this.tertiary as EpisodeInfo
                val extra = this.extra as String
                Row(
                    Modifier.padding(7.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Fixed 42dp badge column with rounded corners on the left of the row.
                    Box(
                        Modifier
                            .width(42.dp)
                            .fillMaxHeight()
                            .clip(RoundedCornerShape(12.dp))
                            .background(badgeBackgroundColor()),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The order size, clip, background, then wrapContentSize gives a 26dp
                        // filled circle with the glyph centred inside it rather than stretched.
                        Text(
                            text = "▶",
                            modifier = Modifier
                                .size(26.dp)
                                .clip(CircleShape)
                                .background(Color(0xFF6B35FF))
                                .wrapContentSize(),
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                    Spacer(Modifier.width(7.dp))
                    // weight(1f) lets the text column take all leftover width, which keeps the
                    // action button at the row's end.
                    Column(Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
                        // With isCreating true, the title uses the same accent colour as the play
                        // circle and the badge; otherwise it uses primaryTextColor().
                        Text(
                            text = formatEpisodeLabel(episode),
                            color = if (this@AccountScreenContent.isCreating) Color(0xFF6B35FF) else primaryTextColor(),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                        Spacer(Modifier.height(5.dp))
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(5.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Badge showing the extra string on the accent background, with
                            // default text styling.
                            Surface(shape = RoundedCornerShape(7.dp), color = Color(0xFF6B35FF)) {
                                Text(extra)
                            }
                            // When resource is null, formatFileSize is called with null.
                            Text(
                                text = formatFileSize(resource?.size),
                                color = secondaryTextColor(),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Medium,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                    }
                    // The lambda captures resource from the current composition, so a click passes
                    // the resource that was shown, not a later one.
                    DownloadActionButton(primary, { onSelect(resource) })
                }
            }
            1 -> {
                val primary = this.primary as () -> Unit
                // Both the draft and its target are cast to MutableState<Any?>, which lets any
                // value be written from one into the other.
                val value = this.value as MutableState<Any?>
                // The saving and deleting flags are read during composition, so a change to either
                // recomposes the header and updates the save button.
                val saving = this.secondary as State<Boolean>
                val deleting = this.tertiary as State<Boolean>
                val extra = this.extra as MutableState<Any?>
                Row(
                    Modifier.padding(horizontal = 9.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    IconButton(onClick = primary, modifier = Modifier.size(38.dp)) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                    Column(Modifier.weight(1f)) {
                        // The same header serves both modes, and only the title changes with
                        // isCreating.
                        Text(
                            text = if (this@AccountScreenContent.isCreating) "Créer un utilisateur" else "Modifier l’utilisateur",
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        Text(
                            "Compte, appareils et séries autorisées",
                            color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 10.5.sp,
                        )
                    }
                    // Save hands the current draft to whoever observes extra. It stays disabled
                    // while either flag is true: saving=true or deleting=true disables it, and
                    // both false enables it.
                    IconButton(
                        onClick = { extra.value = value.value },
                        modifier = Modifier.size(38.dp),
                        enabled = !saving.value && !deleting.value,
                    ) {
                        Icon(Icons.Filled.Check, contentDescription = null)
                    }
                }
            }
            2 -> {
                // The alpha is read inside the graphicsLayer block, so a change only updates the
                // layer, without recomposing the Surface. For example, 0.5 draws the card at half
                // opacity.
                val primary = this.primary as State<Float>
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(18.dp)
                        .graphicsLayer { alpha = primary.value },
                    shape = RoundedCornerShape(32.dp),
                    color = MaterialTheme.colorScheme.surface,
                    tonalElevation = 12.dp,
                    shadowElevation = 22.dp,
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.24f)),
                ) {
                    // The argument order here differs from the case-2 constructor's order; each
                    // position is matched to the parameter that ProfilePhotoContent expects.
                    ProfilePhotoContent(
                        this.isCreating,
                        this.extra as String,
                        this.secondary as (Any?) -> Unit,
                        this.value as ZentetiaUser?,
                        this.tertiary as (Any?) -> Unit,
                    )
                }
            }
            else -> {
                val primary = this.primary as () -> Unit
                // The local names cross over the fields: extra holds the refresh action from
                // value, extra2 holds the caption from extra, and secondary2 holds the title from
                // tertiary.
                val extra = this.value as () -> Unit
                val secondary = this.secondary as ImageVector
                val extra2 = this.extra as String
                val secondary2 = this.tertiary as String
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(7.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    IconButton(onClick = primary, modifier = Modifier.size(32.dp)) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                    // 31dp tile with a gradient from the theme's primary colour to a fixed colour,
                    // behind the white icon passed in.
                    Box(
                        Modifier
                            .size(31.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(
                                Brush.linearGradient(listOf(MaterialTheme.colorScheme.primary, Color(0xFF14B8A6)))
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            secondary, null, Modifier.size(17.dp), Color.White,
                        )
                    }
                    Column(Modifier.weight(1f)) {
                        // Small 8sp caption above the title; both lines ellipsize to a single
                        // line, so long text never wraps the bar.
                        Text(
                            extra2,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 8.sp,
                            fontWeight = FontWeight.SemiBold,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                        Text(
                            secondary2,
                            fontSize = 15.5.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 17.sp,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                    // Disabled while isCreating is true, so refresh cannot be triggered again
                    // while one is running.
                    IconButton(
                        onClick = extra,
                        modifier = Modifier.size(32.dp),
                        enabled = !this@AccountScreenContent.isCreating,
                    ) {
                        // The spinner replaces the refresh icon for as long as isCreating is true.
                        if (this@AccountScreenContent.isCreating) {
                            CircularProgressIndicator(Modifier.size(16.dp))
                        } else {
                            Icon(Icons.Filled.Refresh, contentDescription = null)
                        }
                    }
                }
            }
        }
    }
}
