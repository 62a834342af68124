/*
 * Renders a set of small fixed UI pieces, each picked by an integer index: bilingual storage
 * notices, badges, icons, a heading and short French field labels. GuideContent implements
 * ComposableContent, so a caller holding any instance invokes it inside a composition and gets
 * exactly one branch of the when in invoke. The companion object exposes one shared instance per
 * index from 0 through 29. Nothing is stored besides the index, so the output changes only with
 * the MaterialTheme in effect, never with call order.
 */
package app.support2

import app.support.AdminUsersUpdater
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support.ChatIcons
import app.support.ActionStrings
import app.support.ContactIcons
import work.state.DiagnosticStrings

// Each instance renders one fixed piece of UI, chosen by its index.
class GuideContent(
    private val index: Int
) : ComposableContent {

    /**
     * Must be called from a composable context because it emits layout nodes. Branches that read
     * MaterialTheme.colorScheme follow the enclosing theme, so a theme switch recolours them on
     * recomposition.
     */
    @Composable
    override fun invoke() {

        // The index picks exactly one branch: values 0–28 each have their own branch, and every
        // other Int, including negatives and 29, falls to else. Renumbering a branch changes what
        // the matching companion instance shows, so a branch and its companion entry must move
        // together.
        when (index) {

            // Malagasy notice: the download finished, but the system refused to move the file into
            // the public Download folder. The full file was kept in the app's secure storage, is
            // still viewable on the downloaded-items page, and is deleted if the app is
            // uninstalled.
            0 -> {

                // Puts 13.dp padding around the block and 5.dp between the label and the body. The
                // label uses the theme's primary colour, whereas case 1 uses a hard-coded colour.
                Column(
                    modifier = Modifier.padding(13.dp),
                    verticalArrangement = Arrangement.spacedBy(5.dp)
                ) {

                    Text(
                        text = "MALAGASY",
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold
                    )

                    // The body is built by concatenating short literals into one paragraph. A
                    // lineHeight of 17.sp on 12.sp text gives roughly 1.4× spacing when the text
                    // wraps over several lines.
                    Text(
                        text = "Vita tsara ny téléchargement, saingy nolavin’ny Android na Funtouch OS " +
                            "ny famindrana azy ho any amin’ny dossier public Download/Zentetia. " +
                            "Notahirizin’i Zentetia ao amin’ny stockage sécurisé ilay rakitra feno " +
                            "mba tsy ho very. Mbola azo jerena ao amin’ny pejy Téléchargés ilay vidéo. " +
                            "Ho voafafa ilay rakitra raha esorina amin’ny téléphone ny application.",
                        fontSize = 12.sp,
                        lineHeight = 17.sp
                    )
                }
            }

            // Success notice shown in French then Malagasy, both saying the video is in
            // Download/Zentetia and can be opened in other players.
            1 -> {

                // Same layout as case 0, but the 6.dp spacing applies between all five children:
                // label, body, divider, label, body.
                Column(
                    modifier = Modifier.padding(13.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {

                    // Both language labels use the same hard-coded colour rather than a theme
                    // colour, so they look the same in light and dark themes.
                    Text(
                        text = "FRANÇAIS",
                        color = Color(0xFF10B981),
                        fontSize = 9.5.sp,
                        fontWeight = FontWeight.Bold
                    )

                    Text(
                        text = "La vidéo est maintenant disponible dans Download/Zentetia. " +
                            "Elle peut être copiée, partagée ou ouverte avec VLC et les autres " +
                            "lecteurs vidéo.",
                        fontSize = 12.sp,
                        lineHeight = 17.sp
                    )

                    // The outline colour at 18% alpha gives a faint separation between the French
                    // and Malagasy halves.
                    HorizontalDivider(
                        color = MaterialTheme.colorScheme.outline.copy(alpha = 0.18f)
                    )

                    Text(
                        text = "MALAGASY",
                        color = Color(0xFF10B981),
                        fontSize = 9.5.sp,
                        fontWeight = FontWeight.Bold
                    )

                    Text(
                        text = "Ao amin’ny Download/Zentetia izao ilay vidéo. Afaka adika, " +
                            "zaraina na sokafana amin’ny VLC sy lecteur vidéo hafa izy.",
                        fontSize = 12.sp,
                        lineHeight = 17.sp
                    )
                }
            }

            2 -> {

                // Draws only a 24.dp icon with no tint, so it takes the ambient content colour.
                // Despite the companion name IconSpacer, this branch draws an icon, not empty
                // space.
                Icon(
                    imageVector = ActionStrings.primaryIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            }

            3 -> {

                // The padding sits inside the Text itself. No background is drawn here, so the
                // white text depends on whatever container the caller places it in.
                Text(
                    text = "NOUVEAU",
                    modifier = Modifier
                        .padding(horizontal = 5.dp, vertical = 2.dp),
                    color = Color.White,
                    fontSize = 7.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.35.sp
                )
            }

            4 -> {

                // Holds the current colour scheme for the tile background. The Icon below reads
                // MaterialTheme.colorScheme.primary directly, which is the same value within one
                // composition.
                val ColorSchemeIcon =
                    MaterialTheme.colorScheme

                // Builds a 46.dp tile. clip comes before background, so the 14%-alpha primary fill
                // is cut to the 16.dp rounded corners; swapping the two would paint a square
                // behind the shape.
                Box(
                    modifier = Modifier
                        .size(46.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(
                            ColorSchemeIcon.primary.copy(alpha = 0.14f)
                        ),
                    contentAlignment = Alignment.Center
                ) {

                    Icon(
                        imageVector = AdminUsersUpdater.icon(),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
            }

            5 -> {

                Text(
                    text = "Où trouver les fichiers ?",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            6 -> {

                // A Row of icon, 8.dp spacer and label, centred vertically so the 17.dp icon lines
                // up with the 11.5.sp text.
                Row(
                    modifier = Modifier.padding(10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Icon(
                        imageVector = DiagnosticStrings.folderIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(17.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )

                    Spacer(
                        modifier = Modifier.width(8.dp)
                    )

                    // This French label names the app's private folder as the location, while case
                    // 1 names the public Download folder.
                    Text(
                        text = "Emplacement : dossier privé de l’application",
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 11.5.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }

            7 -> {

                // Error colour at 82% alpha, slightly softer than the full-strength error tint
                // used in cases 9, 10 and 12.
                Icon(
                    imageVector = ChatIcons.icon(),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.error.copy(alpha = 0.82f)
                )
            }

            8 -> {

                // Same badge pattern as case 3, with larger padding and larger text. Again no
                // background is drawn here, so the white text needs a container from the caller.
                Text(
                    text = "SRT",
                    modifier = Modifier
                        .padding(horizontal = 7.dp, vertical = 3.dp),
                    color = Color.White,
                    fontSize = 8.5.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            9 -> {

                // Cases 9 and 10 produce identical output, so IconPlaceholderB and
                // IconPlaceholderC render the same.
                Icon(
                    imageVector = DiagnosticStrings.infoIcon(),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.error
                )
            }

            10 -> {

                Icon(
                    imageVector = DiagnosticStrings.infoIcon(),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.error
                )
            }

            11 -> {

                // Branches 11 through 28 mostly emit a bare Text or Icon with default styling, so
                // they inherit the caller's text style and content colour.
                Text(
                    text = "Badge"
                )
            }

            12 -> {

                Icon(
                    imageVector = ActionStrings.secondaryIcon(),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.error
                )
            }

            13 -> {

                Text(
                    text = "Libellé messagerie"
                )
            }

            14 -> {

                Text(
                    text = "Libellé du lien"
                )
            }

            15 -> {

                Text(
                    text = "URL https://..."
                )
            }

            16 -> {

                Text(
                    text = "Rechercher une série"
                )
            }

            17 -> {

                // Cases 17 and 21 produce identical output: the same icon as case 2, but with no
                // explicit size modifier and no tint.
                Icon(
                    imageVector = ActionStrings.primaryIcon(),
                    contentDescription = null
                )
            }

            18 -> {

                Text(
                    text = "Message"
                )
            }

            19 -> {

                Text(
                    text = "Écrire l’information privée à envoyer comme Discussion..."
                )
            }

            20 -> {

                // This is the only icon among the later branches with an explicit size, 16.dp.
                Icon(
                    imageVector = ContactIcons.icon(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
            }

            21 -> {

                Icon(
                    imageVector = ActionStrings.primaryIcon(),
                    contentDescription = null
                )
            }

            22 -> {

                Text(
                    text = "Titre"
                )
            }

            23 -> {

                Text(
                    text = "Ex : Maintenance Zentetia"
                )
            }

            24 -> {

                Text(
                    text = "Message visible dans l’application"
                )
            }

            25 -> {

                Text(
                    text = "URL image optionnelle"
                )
            }

            26 -> {

                Icon(
                    imageVector = AdminUsersUpdater.placeholderIcon(),
                    contentDescription = null
                )
            }

            27 -> {

                Text(
                    text = "Bouton"
                )
            }

            28 -> {

                Text(
                    text = "Ouvrir"
                )
            }

            else -> {

                // Fallback for every index outside 0–28. LinkDefault passes 29 and lands here, as
                // does any GuideContent(n) built elsewhere with n out of range.
                Text(
                    text = "Lien"
                )
            }
        }
    }

    /**
     * Each named value is created once, when the companion is initialised, and is shared by all
     * callers. Since invoke depends only on the index, reusing one instance across screens carries
     * no mutable state between them.
     */
    companion object {

        @JvmField val DownloadStorageNotice =
            GuideContent(0)

        @JvmField val VideoAvailableNotice =
            GuideContent(1)

        @JvmField val IconSpacer =
            GuideContent(2)

        @JvmField val NewBadge =
            GuideContent(3)

        @JvmField val IconAccentSpacer =
            GuideContent(4)

        @JvmField val FilesLocationQuestion =
            GuideContent(5)

        @JvmField val StorageLocationInfo =
            GuideContent(6)

        /**
         * Despite the name, this entry renders a real icon from ChatIcons, tinted with the error
         * colour at 82% alpha.
         */
        @JvmField val IconPlaceholderA =
            GuideContent(7)

        @JvmField val SrtBadge =
            GuideContent(8)

        @JvmField val IconPlaceholderB =
            GuideContent(9)

        @JvmField val IconPlaceholderC =
            GuideContent(10)

        val BadgeLabel =
            GuideContent(11)

        val IconPlaceholderD =
            GuideContent(12)

        val MessageLabel =
            GuideContent(13)

        val LinkLabel =
            GuideContent(14)

        val UrlPlaceholder =
            GuideContent(15)

        val SeriesSearchHint =
            GuideContent(16)

        val IconPlaceholderE =
            GuideContent(17)

        val MessageHint =
            GuideContent(18)

        val PrivateMessageHint =
            GuideContent(19)

        val IconPlaceholderF =
            GuideContent(20)

        val IconPlaceholderG =
            GuideContent(21)

        val TitleLabel =
            GuideContent(22)

        val MaintenanceExample =
            GuideContent(23)

        val VisibleMessageNotice =
            GuideContent(24)

        val OptionalImageUrlLabel =
            GuideContent(25)

        val IconPlaceholderH =
            GuideContent(26)

        val ButtonLabel =
            GuideContent(27)

        val OpenButtonLabel =
            GuideContent(28)

        /**
         * Index 29 has no branch of its own, so this entry renders the else text. Adding a branch
         * for 29 would change what it shows.
         */
        val LinkDefault =
            GuideContent(29)
    }
}
