/*
 * Renders one of several unrelated Compose UI blocks from a single object that carries an integer
 * selector and two untyped values. When composed, invoke reads kind, casts first and second to the
 * types that branch expects, and either builds the UI inline or hands the cast values to one of
 * the private render functions. The object keeps no state of its own. Any interaction writes into
 * the MutableState or MutableIntState objects it was given, or calls the lambdas it was given, so
 * the caller owns all state and behaviour. Callers must pair each kind with values of matching
 * runtime types, because a mismatched cast throws ClassCastException during composition.
 */
package com.dorletia.madaflixapp.moviebox

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Devices
import androidx.compose.material.icons.rounded.Error
import androidx.compose.material.icons.rounded.Forum
import androidx.compose.material.icons.rounded.Group
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.icons.rounded.SystemUpdate
import androidx.compose.material3.Button
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import app.download2.DownloadItem as EdgeToEdgeBottomSheetSurface
import app.player.ui.PlayerVideoQualityOption as StreamProfile
import app.player.ui.VideoQualityOption as QualityOption
import app.support2.DateField
import app.support2.StatChip
import app.support2.SupportChannel
import app.update.UpdateInfo
import com.dorletia.madaflixapp.data.AdminUsernameCheckResponse
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.KingPrivateMessageResponse
import com.dorletia.madaflixapp.data.KingPrivateMessageStats
import com.dorletia.madaflixapp.data.ZentetiaDateTime
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.data.SupportImagePayload
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.expirationText
import com.dorletia.madaflixapp.data.isOwnAccountExpired
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Composable content blocks selected by [kind]; [first] and [second] hold the values each block works on.
 */
class MovieBoxLambda2(
    val first: Any?,
    val kind: Int,
    val second: Any?,
) {
    /**
     * Secondary constructor for a String value paired with a lambda. It forwards to the primary
     * constructor in (first, kind, second) order, so the String lands in second and the function
     * in first. Kinds 10 and 20 read their values in that layout.
     */
    constructor(second: String, first: Function<*>, kind: Int) : this(first, kind, second)

    /**
     * The generic casts below, such as State<String?> or (String) -> Unit, are checked only
     * against the erased class at runtime. A wrong type argument therefore fails later, where the
     * value is used, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Each kind from 0 to 20 has its own branch. Every other value, including negatives, falls
        // through to the final else branch, which treats first and second as a stream profile and
        // an active-label state.
        when (this.kind) {
            0 -> {
                // Quality badge: a non-null option shows its height followed by "P". Only when the
                // option is null is second read, and it must then be a String. For example, second
                // "720P" becomes "720" after removeSuffix and is shown as "720P", and second "720"
                // is also shown as "720P".
                val quality = this.first as QualityOption?
                Text(
                    text = "${quality?.height ?: (this.second as String).removeSuffix("P")}P",
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 5.dp),
                    color = Color.White,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.ExtraBold,
                )
            }

            1 -> {
                // Error panel with a retry action. The button only increments this counter by one
                // per tap, and code that reads or keys on the counter decides what the retry does.
                val retryKey = this.first as MutableIntState
                val errorMessage = this.second as State<String?>
                Column(
                    modifier = Modifier.padding(18.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A null error message is shown as empty text instead of failing, so the panel
                    // can render before a message is set.
                    Text(
                        text = errorMessage.value.orEmpty(),
                        color = MaterialTheme.colorScheme.onErrorContainer,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    OutlinedButton(
                        onClick = { retryKey.intValue++ },
                        shape = RoundedCornerShape(14.dp),
                    ) {
                        RetryButtonLabel()
                    }
                }
            }

            2 -> {
                // Account details list. From second, only the element count is used, so the list
                // elements may be of any type.
                val user = this.first as ZentetiaUser
                val devices = this.second as List<*>
                Column(modifier = Modifier.padding(horizontal = 14.dp, vertical = 7.dp)) {
                    // The expiration row formats the text that expirationText() produces for this
                    // user before showing it.
                    ExpirationInfo("Date d\u2019expiration", formatDateText(user.expirationText()))
                    HorizontalDivider(color = MaterialTheme.colorScheme.outline.copy(alpha = 0.1f))
                    ExpirationInfo(
                        "Statut",
                        when {
                            // The status checks run in priority order, and the first match wins.
                            // An account with an active override shows the reactivated label even
                            // if its own expiry or its admin's expiry would also match.
                            user.kingAccessOverrideActive -> "R\u00e9activ\u00e9 par Assistant Zentetia"
                            user.isOwnAccountExpired() -> "Compte expir\u00e9"
                            // blockedByAdminExpiration is compared with true, so a null value
                            // counts as not blocked and falls through to the active status.
                            user.blockedByAdminExpiration == true -> "Admin expir\u00e9"
                            else -> "Actif"
                        },
                    )
                    // The override end date row, with its divider, appears only while the override
                    // is active.
                    if (user.kingAccessOverrideActive) {
                        HorizontalDivider(color = MaterialTheme.colorScheme.outline.copy(alpha = 0.1f))
                        ExpirationInfo(
                            "D\u00e9rogation Assistant Zentetia",
                            formatDateText(user.kingAccessOverrideUntil),
                        )
                    }
                    HorizontalDivider(color = MaterialTheme.colorScheme.outline.copy(alpha = 0.1f))
                    // Creator falls back in three steps: a non-blank display name, otherwise the
                    // username, otherwise an em dash. A blank display name with a null username
                    // therefore shows the dash.
                    val createdBy =
                        user.createdByDisplayName?.takeUnless { it.isBlank() }
                            ?: user.createdByUsername
                            ?: "\u2014"
                    ExpirationInfo("Cr\u00e9\u00e9 par", createdBy)
                    HorizontalDivider(color = MaterialTheme.colorScheme.outline.copy(alpha = 0.1f))
                    // Resolved names take precedence over the raw allowedSeries values. Raw values
                    // are shown only when no names exist, joined with ", ". If both lists are
                    // empty, the text "Aucune" is shown.
                    val allowedSeries =
                        when {
                            user.allowedSeriesNames.isNotEmpty() -> user.allowedSeriesNames.joinToString(", ")
                            user.allowedSeries.isEmpty() -> "Aucune"
                            else -> user.allowedSeries.joinToString(", ")
                        }
                    ExpirationInfo("S\u00e9ries autoris\u00e9es", allowedSeries)
                    HorizontalDivider(color = MaterialTheme.colorScheme.outline.copy(alpha = 0.1f))
                    ExpirationInfo("Cr\u00e9\u00e9 le", formatDateText(user.createdAt))
                    HorizontalDivider(color = MaterialTheme.colorScheme.outline.copy(alpha = 0.1f))
                    ExpirationInfo("Mis \u00e0 jour", formatDateText(user.updatedAt))
                    HorizontalDivider(color = MaterialTheme.colorScheme.outline.copy(alpha = 0.1f))
                    // The role comparison is exact and case-sensitive. Only the role string "king"
                    // gets the unlimited label, and every other role shows maxDevices as a number.
                    ExpirationInfo(
                        "Appareils autoris\u00e9s",
                        if (user.role == "king") "Illimit\u00e9" else user.maxDevices.toString(),
                    )
                    HorizontalDivider(color = MaterialTheme.colorScheme.outline.copy(alpha = 0.1f))
                    ExpirationInfo("Appareils li\u00e9s", devices.size.toString())
                    // Admin-only rows. The user limit always appears for admins, and the quota row
                    // is added only when usage data is present. For example, used 3, limit 10 and
                    // remaining 7 render as "3/10 • reste 7".
                    if (user.role == "admin") {
                        HorizontalDivider(color = MaterialTheme.colorScheme.outline.copy(alpha = 0.1f))
                        ExpirationInfo("Limite utilisateurs", user.maxUsers.toString())
                        val usage = user.usage
                        if (usage != null) {
                            HorizontalDivider(color = MaterialTheme.colorScheme.outline.copy(alpha = 0.1f))
                            ExpirationInfo(
                                "Quota utilis\u00e9",
                                "${usage.used}/${usage.limit} \u2022 reste ${usage.remaining}",
                            )
                        }
                    }
                }
            }

            3 -> {
                // Username availability line. The icon, tint and text colour all switch on
                // payload.available, with a fixed green when the name is available and the theme
                // error colour when it is not.
                val payload = this.first as AdminUsernameCheckResponse
                val username = this.second as MutableState<String>
                Row(
                    modifier = Modifier.padding(horizontal = 9.dp, vertical = 7.dp),
                    horizontalArrangement = Arrangement.spacedBy(7.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = if (payload.available) Icons.Rounded.CheckCircle else Icons.Rounded.Error,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = if (payload.available) Color(0xFF22C55E) else MaterialTheme.colorScheme.error,
                    )
                    // A message from the response overrides the local fallback. The fallback
                    // wording is used only when message is null.
                    Text(
                        text = payload.message ?: if (payload.available) "Nom disponible" else "Nom indisponible",
                        modifier = Modifier.weight(1f),
                        color = if (payload.available) Color(0xFF15803D) else MaterialTheme.colorScheme.error,
                        fontSize = 10.5.sp,
                    )
                    // A suggestion button appears only when the name is unavailable and the
                    // suggestion is not blank. Tapping it replaces the whole username state with
                    // the suggestion, discarding what was typed.
                    val suggestion = payload.suggestion.takeUnless { payload.available || it.isBlank() }
                    if (suggestion != null) {
                        TextButton(
                            onClick = { username.value = suggestion },
                            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 2.dp),
                        ) {
                            UseSuggestionLabel()
                        }
                    }
                }
            }

            4 -> {
                // Reactivation dialog body. A blank display name falls back to the username inside
                // the explanatory sentence.
                val user = this.first as ZentetiaUser
                val reactivationUntil = this.second as MutableState<String>
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    Text(
                        text = "${user.displayName.ifBlank { user.username }} pourra se connecter m\u00eame si son administrateur est expir\u00e9. Son administrateur d\u2019origine reste associ\u00e9 au compte.",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                    // Every edit in the date field is written straight into the caller's state. No
                    // validation or parsing of the date happens here.
                    DateField(
                        value = reactivationUntil.value,
                        onValueChange = { reactivationUntil.value = it },
                        label = "R\u00e9activation valable jusqu\u2019au",
                    )
                    Surface(
                        shape = RoundedCornerShape(14.dp),
                        color = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.72f),
                    ) {
                        ReactivationHint()
                    }
                }
            }

            5 -> {
                // Category tile. The click passes the same category that was rendered to
                // navigator.openCategory.
                val category = this.first as AppCategory
                val navigator = this.second as CatalogNavigator
                ChatIcons(
                    category = category,
                    onClick = { navigator.openCategory(category) },
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            6 -> {
                // Required-update screen. A gradient header holds the icon, title and version
                // info, and a body below holds the message, notice, optional deadline and update
                // button.
                val info = this.first as UpdateInfo
                val onUpdate = this.second as () -> Unit
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Box(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .background(
                                    Brush.linearGradient(
                                        listOf(
                                            MaterialTheme.colorScheme.primary,
                                            MaterialTheme.colorScheme.secondary,
                                        ),
                                    ),
                                ).padding(horizontal = 22.dp, vertical = 24.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(11.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Box(
                                modifier =
                                    Modifier
                                        .size(72.dp)
                                        .clip(RoundedCornerShape(25.dp))
                                        .background(Color.White.copy(alpha = 0.16f)),
                                contentAlignment = Alignment.Center,
                            ) {
                                Icon(
                                    imageVector = Icons.Rounded.SystemUpdate,
                                    contentDescription = null,
                                    modifier = Modifier.size(39.dp),
                                    tint = Color.White,
                                )
                            }
                            Text(
                                text = "Mise \u00e0 jour requise",
                                color = Color.White,
                                fontSize = 23.sp,
                                fontWeight = FontWeight.ExtraBold,
                            )
                            UpdateVersionInfo(info)
                        }
                    }
                    Column(
                        modifier = Modifier.padding(20.dp),
                        verticalArrangement = Arrangement.spacedBy(14.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // A blank server message is replaced by a fixed default sentence, so the
                        // body is never left empty.
                        Text(
                            text =
                                info.message.ifBlank {
                                    "Cette version doit \u00eatre mise \u00e0 jour pour continuer \u00e0 utiliser Zentetia."
                                },
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                            lineHeight = 20.sp,
                        )
                        Surface(
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(18.dp),
                            color = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.58f),
                        ) {
                            UpdateNoticeContent()
                        }
                        // The deadline line appears only for a positive value, so zero or negative
                        // means no deadline is shown.
                        val deadline = info.deadline
                        if (deadline > 0L) {
                            val deadlineText =
                                try {
                                    // Formats with a French month abbreviation, day-month-year
                                    // order and a 24-hour time.
                                    ZentetiaDateTime.format(deadline, "dd MMM yyyy HH:mm", Locale.FRANCE)
                                } catch (e: CancellationException) {
                                    // Cancellation is rethrown so that a cancelled coroutine scope
                                    // still stops. Any other formatting failure yields empty text,
                                    // which leaves "Date limite : " with nothing after it.
                                    throw e
                                } catch (e: Throwable) {
                                    ""
                                }
                            Text(
                                text = "Date limite : $deadlineText",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                        // The button hands the caller's onUpdate lambda to onClick directly.
                        // Whatever starts the update runs entirely on the caller's side.
                        Button(
                            onClick = onUpdate,
                            modifier = Modifier.fillMaxWidth().height(54.dp),
                            shape = RoundedCornerShape(18.dp),
                        ) {
                            UpdateButtonLabel(info)
                        }
                        Text(
                            text = "Installation s\u00e9curis\u00e9e via Google Play. La session Zentetia est conserv\u00e9e.",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }

            // Support channel entry. The channel and its callback are passed through unchanged to
            // ShareInfo.
            7 -> {
                ShareInfo(
                    this.first as SupportChannel,
                    this.second as (SupportChannel) -> Unit,
                )
            }

            8 -> {
                // Payment step card. The button passes the Android context and the USSD code
                // string to openUssdDialer.
                val context = this.first as Context
                val ussdCode = this.second as String
                Column(
                    modifier = Modifier.padding(14.dp),
                    verticalArrangement = Arrangement.spacedBy(9.dp),
                ) {
                    Text(
                        text = "1. Effectuer le transfert",
                        color = Color.White,
                        fontSize = 13.5.sp,
                        fontWeight = FontWeight.ExtraBold,
                    )
                    Text(
                        text = "Tsindrio ity code USSD ity raha te handefa ny vola mivantana amin'ny t\u00e9l\u00e9phone-nao ianao.",
                        color = Color(0xFFC7CAD8),
                        fontSize = 11.5.sp,
                        lineHeight = 15.sp,
                    )
                    OutlinedButton(
                        onClick = { openUssdDialer(context, ussdCode) },
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(14.dp),
                    ) {
                        UssdButtonLabel(ussdCode)
                    }
                }
            }

            // The remaining kinds only cast their two values and delegate to a private render
            // function. Each cast matches that function's parameter types.
            9 -> renderRefreshButton(this.first as State<Boolean>, this.second as State<Float>)

            // Because of the secondary constructor's layout, the draft text is read from second
            // and the change callback from first.
            10 -> renderSendButton(this.second as String, this.first as (String) -> Unit)

            11 -> renderKingMessagesHeader(this.first as () -> Unit, this.second as ImageVector)

            // A null stats value is allowed here, and renderPrivateMessageStats then falls back to
            // counts from the response.
            12 ->
                renderPrivateMessageStats(
                    this.first as KingPrivateMessageResponse,
                    this.second as KingPrivateMessageStats?,
                )

            13 -> renderImagePayload(this.first as SupportImagePayload, this.second as () -> Unit)

            14 -> renderInfoRow(this.first as ImageVector, this.second as String)

            15 -> renderVisibilityToggle(this.first as () -> Unit, this.second as MutableState<Boolean>)

            16 -> renderCatalogItem(this.first as ImageRequest, this.second as AppCategory)

            17 ->
                renderCategoryRow(
                    categories = this.first as List<AppCategory>,
                    onCategorySelected = this.second as (AppCategory) -> Unit,
                )

            18 ->
                renderAttachmentDuration(
                    this.first as SupportMessage,
                    this.second as EdgeToEdgeBottomSheetSurface?,
                )

            19 -> renderSupportMessage(this.first as () -> Unit, this.second as SupportMessage)

            // As with kind 10, the text comes from second and the click lambda from first.
            20 -> renderAnimatedMessage(this.second as String, this.first as () -> Unit)

            else -> {
                // Fallback branch for stream quality profiles. It also catches any kind value not
                // matched above.
                val profile = this.first as StreamProfile
                val activeLabel = this.second as State<String?>
                // The profile label is compared with the current active label by string equality.
                // A match gets the "Actif - " prefix and semibold weight, and a null active label
                // matches no profile.
                val label = profile.label
                Text(
                    text = if (label == activeLabel.value) "Actif - $label" else label,
                    color = Color.White,
                    fontWeight = if (label == activeLabel.value) FontWeight.SemiBold else FontWeight.Normal,
                )
            }
        }
    }

    /**
     * Refresh icon that spins while refreshing. Both states are read inside the graphicsLayer
     * block, so rotation updates apply to the layer instead of recomposing this function, and the
     * angle snaps back to 0 when refreshing stops.
     */
    @Composable
    private fun renderRefreshButton(
        isRefreshing: State<Boolean>,
        rotation: State<Float>,
    ) {
        Icon(
            imageVector = Icons.Rounded.Refresh,
            contentDescription = "Actualiser",
            modifier =
                Modifier
                    .size(17.dp)
                    .graphicsLayer { rotationZ = if (isRefreshing.value) rotation.value else 0f },
        )
    }

    /**
     * Single-line outlined text field with a fixed 54dp height and rounded corners. The field
     * shows only the draft passed in, and every keystroke goes to onChange, so the caller must
     * write the new text back for the field to update.
     */
    @Composable
    private fun renderSendButton(
        draft: String,
        onChange: (String) -> Unit,
    ) {
        OutlinedTextField(
            value = draft,
            onValueChange = onChange,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 18.dp, vertical = 8.dp)
                    .height(54.dp),
            textStyle = LocalTextStyle.current.copy(fontSize = 14.sp),
            placeholder = { TextFieldPlaceholder() },
            leadingIcon = { TextFieldLeadingIcon() },
            singleLine = true,
            shape = RoundedCornerShape(22.dp),
            colors =
                OutlinedTextFieldDefaults.colors(
                    focusedContainerColor = MaterialTheme.colorScheme.surface,
                    unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                    focusedBorderColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.42f),
                    unfocusedBorderColor = MaterialTheme.colorScheme.outline.copy(alpha = 0.2f),
                ),
        )
    }

    /**
     * Header row for private messages. It draws a rounded card with a three-stop horizontal
     * gradient and a faint border, then a filled action button, a gradient icon tile and a
     * two-line title column.
     */
    @Composable
    private fun renderKingMessagesHeader(
        onClick: () -> Unit,
        icon: ImageVector,
    ) {
        // Modifier order matters here. The outer padding comes before clip, so the gap sits
        // outside the rounded card, and the inner padding comes after border, so the content sits
        // inside it.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 10.dp,
                        vertical = 4.dp,
                    ).clip(RoundedCornerShape(17.dp))
                    .background(
                        Brush.horizontalGradient(
                            listOf(
                                MaterialTheme.colorScheme.surface,
                                MaterialTheme.colorScheme.primary.copy(alpha = 0.06f),
                                Color(0xFF14B8A6).copy(alpha = 0.06f),
                            ),
                        ),
                    ).border(
                        1.dp,
                        MaterialTheme.colorScheme.primary.copy(alpha = 0.09f),
                        RoundedCornerShape(17.dp),
                    ).padding(
                        horizontal = 7.dp,
                        vertical = 5.dp,
                    ),
            horizontalArrangement = Arrangement.spacedBy(7.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FilledIconButton(
                onClick = onClick,
                modifier = Modifier.size(32.dp),
            ) {
                KingMessagesButtonIcon()
            }
            Box(
                modifier =
                    Modifier
                        .size(31.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(
                            Brush.verticalGradient(
                                listOf(MaterialTheme.colorScheme.primary, Color(0xFF14B8A6)),
                            ),
                        ),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(17.dp),
                    tint = Color.White,
                )
            }
            Column(modifier = Modifier.weight(1f)) {
                // Uppercasing uses Locale.ROOT, so the result does not depend on the device
                // language. A Turkish locale, for example, would otherwise map i to a dotted
                // capital.
                Text(
                    text = "Envoyer une discussion directe depuis le King".uppercase(Locale.ROOT),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 8.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.35.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Text(
                    text = "Messages priv\u00e9s",
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = 15.5.sp,
                    fontWeight = FontWeight.ExtraBold,
                    lineHeight = 17.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }

    /**
     * Result summary after a private message send. A success line is followed by three equal-width
     * stat chips.
     */
    @Composable
    private fun renderPrivateMessageStats(
        result: KingPrivateMessageResponse,
        stats: KingPrivateMessageStats?,
    ) {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(9.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = Icons.Rounded.CheckCircle,
                    contentDescription = null,
                    tint = Color(0xFF16A34A),
                )
                Text(
                    text = result.message ?: "Envoi termin\u00e9",
                    modifier = Modifier.weight(1f),
                    color = Color(0xFF16A34A),
                    fontWeight = FontWeight.ExtraBold,
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Recipient and discussion counts come from stats when present, otherwise both
                // show result.sent. For example, stats null and sent 5 give "5 destinataires" and
                // "5 discussions". The device chip always uses result.tokens.
                StatChip(
                    Icons.Rounded.Group,
                    "${if (stats != null) stats.users else result.sent} destinataires",
                    Modifier.weight(1f),
                )
                StatChip(
                    Icons.Rounded.Forum,
                    "${if (stats != null) stats.threads else result.sent} discussions",
                    Modifier.weight(1f),
                )
                StatChip(
                    Icons.Rounded.Devices,
                    "${result.tokens} appareils",
                    Modifier.weight(1f),
                )
            }
        }
    }

    /**
     * Preview of a picked image before sending: a 58dp cropped thumbnail, a fixed caption and the
     * file name cut to one line. The trailing button calls onClear.
     */
    @Composable
    private fun renderImagePayload(
        payload: SupportImagePayload,
        onClear: () -> Unit,
    ) {
        Row(
            modifier = Modifier.padding(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AsyncImage(
                model = payload.previewUri,
                contentDescription = null,
                modifier =
                    Modifier
                        .size(58.dp)
                        .clip(RoundedCornerShape(14.dp)),
                contentScale = ContentScale.Crop,
            )
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = "Image depuis le t\u00e9l\u00e9phone",
                    fontWeight = FontWeight.ExtraBold,
                )
                Text(
                    text = payload.name,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 11.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            IconButton(onClick = onClear) {
                RemoveImageIcon()
            }
        }
    }

    /**
     * Compact icon-and-text chip with 11dp icons and 9sp text. Long text is ellipsized to one line
     * instead of wrapping.
     */
    @Composable
    private fun renderInfoRow(
        icon: ImageVector,
        text: String,
    ) {
        Row(
            modifier =
                Modifier
                    .padding(
                        horizontal = 6.dp,
                        vertical = 4.dp,
                    ),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(11.dp),
            )
            Text(
                text = text,
                fontSize = 9.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }

    /**
     * Text button that is disabled while the busy flag is true, so repeated taps cannot start
     * another toggle before the caller clears the flag.
     */
    @Composable
    private fun renderVisibilityToggle(
        onToggle: () -> Unit,
        busy: MutableState<Boolean>,
    ) {
        TextButton(
            onClick = onToggle,
            enabled = !busy.value,
        ) {
            ToggleButtonLabel()
        }
    }

    /**
     * Poster card layered in a Box from back to front: the image, a vertical gradient that darkens
     * toward the bottom, a top row of badges, and a bottom-aligned title block. Later children
     * draw above earlier ones, so this order keeps text readable over the image.
     */
    @Composable
    private fun renderCatalogItem(
        image: ImageRequest,
        category: AppCategory,
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            AsyncImage(
                model = image,
                contentDescription = category.displayTitle,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    Color.Transparent,
                                    Color.Black.copy(alpha = 0.12f),
                                    Color.Black.copy(alpha = 0.9f),
                                ),
                            ),
                        ),
            )
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier =
                        Modifier
                            .clip(RoundedCornerShape(999.dp))
                            .background(
                                Brush.horizontalGradient(
                                    listOf(
                                        MaterialTheme.colorScheme.primary.copy(alpha = 0.96f),
                                        Color(0xFFE11D48).copy(alpha = 0.94f),
                                    ),
                                ),
                            ).padding(horizontal = 8.dp, vertical = 4.dp),
                ) {
                    // A null or blank content type shows "SÉRIE". Otherwise the type is uppercased
                    // with the device's default locale.
                    val contentTypeLabel =
                        category.contentType
                            ?.takeUnless { it.isBlank() }
                            ?.uppercase(Locale.getDefault())
                            ?: "S\u00c9RIE"
                    Text(
                        text = contentTypeLabel,
                        color = Color.White,
                        fontSize = 8.5.sp,
                        fontWeight = FontWeight.ExtraBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                // This weighted spacer pushes the age badge to the right edge, even when the
                // content type badge is short.
                Spacer(modifier = Modifier.weight(1f))
                // The rating is trimmed first, so a whitespace-only value hides the badge
                // entirely.
                val ageRating = category.ageRating?.trim()?.takeUnless { it.isBlank() }
                if (ageRating != null) {
                    Surface(
                        shape = RoundedCornerShape(999.dp),
                        color = Color.Black.copy(alpha = 0.62f),
                        border = BorderStroke(1.dp, Color.White.copy(alpha = 0.26f)),
                    ) {
                        AgeRatingLabel(ageRating)
                    }
                }
            }
            Column(
                modifier =
                    Modifier
                        .align(Alignment.BottomStart)
                        .fillMaxWidth()
                        .padding(10.dp),
            ) {
                Text(
                    text = category.displayTitle,
                    color = Color.White,
                    fontSize = 15.5.sp,
                    fontWeight = FontWeight.ExtraBold,
                    lineHeight = 17.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                Spacer(modifier = Modifier.height(4.dp))
                // Genre and season parts are dropped when null, blank or, for seasons, zero or
                // less. For example, year label "2021", genre " Drame " and 2 seasons give "2021 •
                // Drame • 2S".
                val genre = category.genre?.trim()?.takeUnless { it.isBlank() }
                val seasons = category.seasonsCount?.takeIf { it > 0 }?.let { "${it}S" }
                var details = listOfNotNull(category.releaseYearLabel, genre, seasons).joinToString(" \u2022 ")
                // When none of the three parts survive, the joined text is empty. The trimmed
                // tagline is used instead, or a fixed catalogue label if the tagline is also
                // missing or blank.
                if (details.isBlank()) {
                    details = category.tagline?.trim()?.takeUnless { it.isBlank() } ?: "Catalogue Zentetia"
                }
                Text(
                    text = details,
                    color = Color.White.copy(alpha = 0.83f),
                    fontSize = 9.5.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 11.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Spacer(modifier = Modifier.height(6.dp))
                // Short decorative bar with a three-colour gradient. Clipping at 100 percent
                // rounds its ends fully.
                Box(
                    modifier =
                        Modifier
                            .width(58.dp)
                            .height(3.dp)
                            .clip(RoundedCornerShape(percent = 100))
                            .background(
                                Brush.horizontalGradient(
                                    listOf(Color.White, Color(0xFFE11D48), Color(0xFF2563EB)),
                                ),
                            ),
                )
            }
        }
    }

    @Composable
    private fun renderCategoryRow(
        categories: List<AppCategory>,
        onCategorySelected: (AppCategory) -> Unit,
    ) {
        // Row of category tiles, each given weight 1, with 12dp gaps between them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The tiles and the filler spacers together fill three equal slots. For example, two
            // categories get one spacer, and each tile takes a third of the width. With more than
            // three categories, repeat receives a negative count and adds no spacers, so all tiles
            // share the width equally.
            categories.forEach { rowCategory ->
                ChatIcons(
                    category = rowCategory,
                    onClick = { onCategorySelected(rowCategory) },
                    modifier = Modifier.weight(1f),
                )
            }
            // Keeps a three-column layout when the row holds fewer categories.
            repeat(3 - categories.size) {
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }

    /**
     * Attachment badge text made of a source label and an optional duration.
     */
    @Composable
    private fun renderAttachmentDuration(
        message: SupportMessage,
        offlineCopy: EdgeToEdgeBottomSheetSurface?,
    ) {
        // A positive duration becomes " · m:ss", with seconds padded to two digits and minutes
        // never rolled into hours. For example, 125 gives " · 2:05" and 3725 gives " · 62:05". A
        // value of zero or less yields an empty string, so only the source label is shown.
        val duration =
            message.attachmentDurationSeconds
                .takeIf { it > 0 }
                ?.let {
                    val minutes = it / 60
                    val remainingSeconds = it % 60
                    " \u00b7 $minutes:${remainingSeconds.toString().padStart(2, '0')}"
                }
                .orEmpty()
        // A non-null offline copy selects the "Hors ligne" label. Otherwise the other fixed label
        // is used.
        val sourceLabel = if (offlineCopy != null) "Hors ligne" else "R2"
        Text(
            text = "$sourceLabel$duration",
            modifier =
                Modifier
                    .padding(
                        horizontal = 8.dp,
                        vertical = 5.dp,
                    ),
            color = Color.White,
            fontSize = 9.5.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }

    /**
     * Reply preview bar shown above the composer. It has a thin accent stripe, the quoted sender
     * and a one-line excerpt, and its trailing icon button calls onReply.
     */
    @Composable
    private fun renderSupportMessage(
        onReply: () -> Unit,
        quotedMessage: SupportMessage,
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 10.dp,
                        top = 8.dp,
                        end = 4.dp,
                        bottom = 8.dp,
                    ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier =
                    Modifier
                        .width(3.dp)
                        .height(38.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.primary),
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column(modifier = Modifier.weight(1f)) {
                // A blank sender name is replaced with "ce message" in the heading.
                Text(
                    text = "R\u00e9ponse \u00e0 ${quotedMessage.senderName.ifBlank { "ce message" }}",
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.ExtraBold,
                )
                // A blank body falls back by attachment. An empty attachment URL shows "Message",
                // and any other URL shows the image label.
                Text(
                    text =
                        quotedMessage.body.ifBlank {
                            if (quotedMessage.attachmentUrl.isBlank()) {
                                "Message"
                            } else {
                                "\ud83d\udcf7 Image"
                            }
                        },
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            IconButton(
                onClick = onReply,
                modifier = Modifier.size(34.dp),
            ) {
                CancelReplyIcon()
            }
        }
    }

    /**
     * Clear button that fades in over 120ms when the text has any non-whitespace character and
     * fades out over 90ms otherwise. Whitespace-only text counts as blank, so the button stays
     * hidden for it.
     */
    @Composable
    private fun renderAnimatedMessage(
        text: String,
        onClick: () -> Unit,
    ) {
        AnimatedVisibility(
            visible = text.isNotBlank(),
            enter = fadeIn(tween(120)),
            exit = fadeOut(tween(90)),
        ) {
            ClearTextButton(onClick)
        }
    }
}
