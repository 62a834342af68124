/*
 * Maps a fixed integer index to one small piece of Compose UI: an icon, a line of French text, or
 * a short row or column built from both. Each ScreenContent stores only its index, and invoking it
 * inside a composition runs the when in invoke and emits the element for that index. The companion
 * object builds one shared instance for each index from 0 to 29, for callers to reuse. Colors that
 * come from LocalColorScheme are read at composition time, so they follow whichever scheme is
 * provided above the caller. Fixed color literals do not change with the scheme.
 */
package app.support2

import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support.AdminUsersUpdater
import app.screens.AppIcon
import app.screens.LocalColorScheme
import app.screens.Text
import work.state.DiagnosticStrings
import app.support.ActionStrings
import app.support.ByteFormatter
import app.support.FormReset
import app.support.ContactIcons
import app.support.AccountStrings
import app.ui2.AppUiHelpers
import app.support.LabeledText
import fonts.TextStyles

/**
 * index selects the branch in invoke and is the only state, so two instances with the same index
 * render the same content. Values 0 through 28 have their own branches, and any other Int,
 * negatives included, falls through to the else branch.
 */
class ScreenContent(
    val index: Int
) : ComposableContent {

    @Composable
    override operator fun invoke() {
        // Each branch emits exactly one top-level element, so the caller's layout receives a
        // single child whatever the index.
        when (index) {
            // Icons 0 to 3 are all sized 17 dp and pass a null content description. Only branches
            // 5 and 11 give an icon a description.
            0 -> AppIcon(
                imageVector = ContactIcons.brandLogo(),
                contentDescription = null,
                modifier = Modifier.size(17.dp)
            )
            1 -> AppIcon(
                imageVector = DiagnosticStrings.searchIcon(),
                contentDescription = null,
                modifier = Modifier.size(17.dp)
            )
            2 -> AppIcon(
                imageVector = appLogo(),
                contentDescription = null,
                modifier = Modifier.size(17.dp)
            )
            3 -> AppIcon(
                imageVector = AccountStrings.storageIcon(),
                contentDescription = null,
                modifier = Modifier.size(17.dp)
            )
            // The tint is a fixed color literal rather than a scheme color, so it stays the same
            // when the scheme changes. No size modifier is set here.
            4 -> AppIcon(
                imageVector = ActionStrings.errorIcon(),
                contentDescription = null,
                tint = Color(4279673674)
            )
            // The tint is read from LocalColorScheme.current during composition, so it tracks the
            // scheme provided above the caller.
            5 -> AppIcon(
                imageVector = DiagnosticStrings.aboutTitle(),
                contentDescription = "À propos",
                modifier = Modifier.size(18.dp),
                tint = LocalColorScheme.current.a
            )
            6 -> Text(
                text = "Compte créé avec succès",
                fontWeight = TextStyles.B
            )
            7 -> Text(
                text = "Rechercher une série",
                fontSize = 10.5.sp
            )
            8 -> AppIcon(
                imageVector = ActionStrings.loaderIcon(),
                contentDescription = null
            )
            9 -> AppIcon(
                imageVector = AdminUsersUpdater.placeholderIcon(),
                contentDescription = null
            )
            // 12 dp of padding is applied on all four sides of the message, and its color comes
            // from the scheme.
            10 -> Text(
                text = "Aucune série disponible pour ce compte administrateur.",
                color = LocalColorScheme.current.w,
                fontWeight = TextStyles.z,
                modifier = Modifier.padding(12.dp)
            )
            11 -> AppIcon(
                imageVector = ByteFormatter.moreIcon(),
                contentDescription = "Actions",
                modifier = Modifier.size(19.dp)
            )
            // Branches 12 and 14 pass only the text and leave color, size and weight to whatever
            // defaults Text applies.
            12 -> Text(text = "Utilisateur")
            13 -> AppIcon(
                imageVector = DiagnosticStrings.dividerIcon(),
                contentDescription = null
            )
            14 -> Text(text = "Administrateur")
            15 -> AppIcon(
                imageVector = b_2.s(),
                contentDescription = null
            )
            16 -> Text(
                text = "Modifier",
                fontWeight = TextStyles.y
            )
            17 -> AppIcon(
                imageVector = FormReset.moreVertIcon(),
                contentDescription = null,
                modifier = Modifier.size(19.dp)
            )
            18 -> Text(
                text = "Libérer l’appareil",
                fontWeight = TextStyles.y
            )
            // As in branch 4, a fixed color literal is used for the tint instead of a scheme
            // color.
            19 -> AppIcon(
                imageVector = AppUiHelpers.getWarningIcon(),
                contentDescription = null,
                tint = Color(4294286859)
            )
            20 -> Text(
                text = "Section réservée aux adultes",
                fontWeight = TextStyles.B
            )
            // The long disclaimer sets a 20 sp line height, which fixes the spacing between its
            // wrapped lines.
            21 -> Text(
                text = "Cette catégorie contient des contenus réservés uniquement aux personnes âgées de 18 ans et plus. Elle n’est pas adaptée aux enfants. Confirmez que vous êtes majeur pour continuer.",
                lineHeight = 20.sp
            )
            // Padding comes before size in the chain, so the 18 dp icon sits inside a 10 dp
            // margin. The element takes 10 + 18 + 10 = 38 dp in each direction. The else branch
            // repeats this layout.
            22 -> AppIcon(
                imageVector = ActionStrings.permissionIcon(),
                contentDescription = null,
                modifier = Modifier
                    .padding(10.dp)
                    .size(18.dp)
            )
            // The Box wraps a single 17 dp icon. Center alignment only matters when the parent
            // gives the Box more room than the icon needs.
            23 -> Box(
                contentAlignment = Alignment.Center
            ) {
                AppIcon(
                    imageVector = FormReset.accentIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(17.dp),
                    tint = LocalColorScheme.current.a
                )
            }
            // The column fills the available width and pads 14 dp inside it. spacedBy(9.dp) puts 9
            // dp between the three rows, but not before the first row or after the last, and each
            // row is centered horizontally.
            24 -> Column(
                modifier = Modifier
                    .fillMaxWidth(fraction = 1f)
                    .padding(14.dp),
                verticalArrangement = Arrangement.spacedBy(9.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The three featureRow calls run in order, so the rows appear top to bottom in the
                // same order, each with its own title, description and icon.
                DiagnosticStrings.featureRow(
                    title = "Identité professionnelle",
                    description = "Votre nom et votre photo restent cohérents partout.",
                    icon = ContactIcons.identityIcon()
                )
                DiagnosticStrings.featureRow(
                    title = "Messagerie plus claire",
                    description = "Les participants identifient immédiatement leur interlocuteur.",
                    icon = getChatBubbleIcon()
                )
                DiagnosticStrings.featureRow(
                    title = "Accusé de lecture",
                    description = "Votre miniature apparaît correctement sur les messages vus.",
                    icon = LabeledText.readReceiptIcon()
                )
            }
            // Renders the same icon as index 9. The two indices are separate instances with
            // identical output.
            25 -> AppIcon(
                imageVector = AdminUsersUpdater.placeholderIcon(),
                contentDescription = null
            )
            // Arrangement.Start packs the icon, spacer and text at the start edge.
            // CenterVertically lines the icon up with the middle of the text when the text wraps
            // to several lines.
            26 -> Row(
                modifier = Modifier
                    .fillMaxWidth(fraction = 1f)
                    .padding(12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppIcon(
                    imageVector = checkIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(19.dp),
                    tint = LocalColorScheme.current.a
                )
                // Inside a Row this Spacer's width sets the horizontal gap between the icon and
                // the text.
                Spacer(modifier = Modifier.width(9.dp))
                // weight(1f) gives the text the width left after the 19 dp icon and the 9 dp
                // spacer, so it wraps inside the row. For example, a 300 dp row with 12 dp padding
                // on each side leaves 300 − 24 − 19 − 9 = 248 dp for the text.
                Text(
                    text = "Vous pouvez continuer maintenant. Nouveau rappel dans quelques heures.",
                    color = LocalColorScheme.current.d,
                    fontSize = 10.8.sp,
                    lineHeight = 15.sp,
                    fontWeight = TextStyles.z,
                    modifier = Modifier.weight(1f)
                )
            }
            // Unlike branch 24, this column does not fill the width. Its width is set by its
            // widest child plus 14 dp of padding on each side, within the parent's constraints.
            27 -> Column(
                modifier = Modifier.padding(14.dp),
                verticalArrangement = Arrangement.spacedBy(9.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The nested Row groups the icon and title into one child of the column, so the 9
                // dp spacedBy gap falls between this row and the paragraph below it.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AppIcon(
                        imageVector = ContactIcons.brandLogo(),
                        contentDescription = null,
                        modifier = Modifier.size(19.dp),
                        tint = LocalColorScheme.current.a
                    )
                    // As in branch 26, a width Spacer in a Row separates the icon and title
                    // horizontally.
                    Spacer(modifier = Modifier.width(9.dp))
                    Text(
                        text = "Votre compte reste connecté",
                        color = LocalColorScheme.current.d,
                        fontWeight = TextStyles.B
                    )
                }
                // The paragraph uses 11 sp text with a 15 sp line height and takes the same scheme
                // color as the title above it.
                Text(
                    text = "La mise à jour n'efface ni votre compte, ni vos préférences, ni vos téléchargements locaux.",
                    color = LocalColorScheme.current.d,
                    fontSize = 11.sp,
                    lineHeight = 15.sp
                )
            }
            // Renders the same icon as index 13.
            28 -> AppIcon(
                imageVector = DiagnosticStrings.dividerIcon(),
                contentDescription = null
            )
            else -> AppIcon(
                imageVector = ActionStrings.permissionIcon(),
                contentDescription = null,
                modifier = Modifier
                    .padding(10.dp)
                    .size(18.dp),
                tint = Color.Unspecified
            )
        }
    }

    companion object {
        @JvmField val BrandIcon = ScreenContent(index = 0)
        @JvmField val SearchIcon = ScreenContent(index = 1)
        @JvmField val AppLogo = ScreenContent(index = 2)
        @JvmField val StorageIcon = ScreenContent(index = 3)
        @JvmField val ErrorPlaceholder = ScreenContent(index = 4)
        @JvmField val AboutTitle = ScreenContent(index = 5)
        @JvmField val AccountCreatedMessage = ScreenContent(index = 6)
        @JvmField val SearchSeriesPrompt = ScreenContent(index = 7)
        @JvmField val EmptyLoader = ScreenContent(index = 8)
        @JvmField val ListPlaceholder = ScreenContent(index = 9)
        @JvmField val NoSeriesNotice = ScreenContent(index = 10)
        @JvmField val ActionsLabel = ScreenContent(index = 11)
        @JvmField val UserLabel = ScreenContent(index = 12)
        @JvmField val DividerLine = ScreenContent(index = 13)
        @JvmField val AdminLabel = ScreenContent(index = 14)
        @JvmField val ProviderIcon = ScreenContent(index = 15)
        @JvmField val ModifyLabel = ScreenContent(index = 16)
        @JvmField val ActionsIcon = ScreenContent(index = 17)
        @JvmField val UnlockDeviceLabel = ScreenContent(index = 18)
        @JvmField val ClockIcon = ScreenContent(index = 19)
        @JvmField val AdultSectionLabel = ScreenContent(index = 20)
        @JvmField val AdultWarning = ScreenContent(index = 21)
        @JvmField val PermissionIcon = ScreenContent(index = 22)
        @JvmField val ProfessionalIdentityColumn = ScreenContent(index = 23)
        @JvmField val ProfileFeatureRows = ScreenContent(index = 24)
        @JvmField val EmptyIndicator = ScreenContent(index = 25)
        @JvmField val ContinueNotice = ScreenContent(index = 26)
        @JvmField val AccountUpdateNotice = ScreenContent(index = 27)
        @JvmField val SeparatorLine = ScreenContent(index = 28)
        /**
         * Index 29 has no branch of its own in invoke, so it renders through the else branch. That
         * gives the same padded permission icon as index 22, with the tint set to
         * Color.Unspecified.
         */
        @JvmField val FallbackIcon = ScreenContent(index = 29)
    }
}
