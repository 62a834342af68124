/*
 * Maps an integer index to a ready-made composable lambda that draws one fixed piece of UI: a
 * label, an icon, a hint paragraph or a small block built from several of them. The caller gets
 * back a parameterless @Composable function, so where it is invoked decides placement, and nothing
 * here holds state or reads input beyond the theme. Icons are fetched from helper objects only
 * when the returned lambda runs during composition, not when it is built. Indices 0 through 28
 * each pick one branch, and any other value, negative or larger, falls through to the
 * download-copy failure notice.
 */
package app.support2

import actions.ActionStrings
import actions.ContactIcons
import admin.AdminUsersUpdater
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import chat.ChatIcons
import work.state.DiagnosticStrings

/**
 * The index is the only input, and no modifier or text is passed through, so a caller wanting
 * different wording, size or color must add or change a branch rather than pass arguments.
 */
fun StringScreenLambda(
    index: Int
): @Composable () -> Unit {
    // The when is exhaustive through its else branch, so the function never throws for an unknown
    // index; an out-of-range index silently yields the fallback notice instead of an error.
    return when (index) {
        0 -> {
            {
                // A fixed packed ARGB Long sets the color, so this label ignores theme changes,
                // unlike branches 27, 28 and the fallback, which read MaterialTheme.
                Text(
                    text = "2 par ligne",
                    color = Color(4291283672L),
                    fontSize = 10.5.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp)
                )
            }
        }

        1 -> {
            {
                // The 10 dp padding wraps the 18 dp icon, so it occupies 38 dp per side in total;
                // branch 7 draws the same icon without padding at 18 dp.
                Icon(
                    imageVector = ActionStrings.markerIcon(),
                    contentDescription = null,
                    tint = Color.White,
                    modifier = Modifier
                        .padding(10.dp)
                        .size(18.dp)
                )
            }
        }

        // Branches 2 and 4 share one style and differ only in the language name, while 3 and 5
        // return the same 16 dp icon, so the pairs stay visually matched.
        2 -> {
            {
                Text(
                    text = "Malagasy",
                    fontWeight = FontWeight.Bold,
                    fontSize = 12.sp
                )
            }
        }

        3 -> {
            {
                // contentDescription is null here and in most icon branches, so screen readers
                // skip the icon; only branch 15 supplies a spoken description.
                Icon(
                    imageVector = ContactIcons.optionIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
            }
        }

        4 -> {
            {
                Text(
                    text = "Français",
                    fontWeight = FontWeight.Bold,
                    fontSize = 12.sp
                )
            }
        }

        5 -> {
            {
                Icon(
                    imageVector = ContactIcons.optionIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
            }
        }

        // With no color or size given, this text takes its size and color from the surrounding
        // LocalTextStyle and LocalContentColor.
        6 -> {
            {
                Text(
                    text = "Retirer le compte sélectionné",
                    fontWeight = FontWeight.Medium
                )
            }
        }

        7 -> {
            {
                Icon(
                    imageVector = ActionStrings.markerIcon(),
                    contentDescription = null,
                    tint = Color.White,
                    modifier = Modifier.size(18.dp)
                )
            }
        }

        8 -> {
            {
                // lineHeight of 16 sp on 12 sp text adds room between wrapped lines of this
                // multi-line notice; the 13 dp padding is applied inside the text's own bounds.
                Text(
                    text = "Vous discutez en mode anonyme. Assistant Streamora voit votre demande et les séries sélectionnées, puis peut vous répondre ici.",
                    color = Color(4291283672L),
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                    modifier = Modifier.padding(13.dp)
                )
            }
        }

        9 -> {
            {
                // White text assumes the caller places this on a dark or colored background, since
                // no background is drawn here.
                Text(
                    text = "Manasa anao hanindry ny bouton « Handefa vola » raha hanohy ny fanokafana ny compte'nao ianao.",
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 16.sp,
                    modifier = Modifier.padding(12.dp)
                )
            }
        }

        10 -> {
            {
                // Arrangement.Top with no spacing stacks the caption, number and name tightly,
                // leaving line gaps to each Text's own line height.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.padding(12.dp)
                ) {
                    // The small bold caption above the larger 17 sp number gives the three-line
                    // block its hierarchy, with a different fixed color for the name line.
                    Text(
                        text = "NUMÉRO MVOLA",
                        color = Color(4287931320L),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = "☎️ 034 11 222 33",
                        color = Color.White,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = "Jane Example",
                        color = Color(4285458359L),
                        fontSize = 11.5.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }

        11 -> {
            {
                // Branches 11 to 13, 17 to 19, 21 to 23 and 24 to 26 each return bare text or a
                // bare icon with no styling, so their look comes entirely from the composable that
                // hosts them.
                Text(text = "Référence na numéro mobile")
            }
        }

        12 -> {
            {
                Text(text = "034 11 222 33 na 123456789")
            }
        }

        13 -> {
            {
                // The icon keeps its default size because no modifier is given, so the host
                // decides how large it appears.
                Icon(imageVector = ChatIcons.referenceIcon(), contentDescription = null)
            }
        }

        14 -> {
            {
                // The Box has no size modifier, so it wraps the 25 dp icon and the center
                // alignment only matters if the caller constrains it larger.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                ) {
                    Icon(
                        imageVector = DiagnosticStrings.userIcon(),
                        contentDescription = null,
                        tint = Color(4288653567L),
                        modifier = Modifier.size(25.dp)
                    )
                }
            }
        }

        15 -> {
            {
                // Hidina is the only content description in the function, so this is the sole icon
                // announced by accessibility services.
                Icon(
                    imageVector = AdminUsersUpdater.downIcon(),
                    contentDescription = "Hidina",
                    tint = Color(4291548641L),
                    modifier = Modifier
                )
            }
        }

        16 -> {
            {
                // Top alignment keeps the icon level with the first line when the text wraps onto
                // several lines.
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier.padding(14.dp)
                ) {
                    // The icon is fixed at 20 dp while the text beside it grows with its content.
                    Icon(
                        imageVector = DiagnosticStrings.noticeIcon(),
                        contentDescription = null,
                        tint = Color(4294956367L),
                        modifier = Modifier.size(20.dp)
                    )
                    // The fixed 10 dp spacer separates icon and text; the 14 dp row padding
                    // applies around both together.
                    Spacer(modifier = Modifier.width(10.dp))
                    Text(
                        text = "Ahafanay manao ny inscription anao dia sorato eto ambany eto ny anaranao feno.",
                        color = Color(4293257195L),
                        fontSize = 13.sp,
                        lineHeight = 18.sp
                    )
                }
            }
        }

        17 -> {
            {
                Text(text = "Anarana feno")
            }
        }

        18 -> {
            {
                Text(text = "John Example")
            }
        }

        19 -> {
            {
                Icon(imageVector = DiagnosticStrings.nameIcon(), contentDescription = null)
            }
        }

        20 -> {
            {
                Text(text = "Écrire un message à Assistant Streamora")
            }
        }

        21 -> {
            {
                Text(text = "Nom d'utilisateur")
            }
        }

        22 -> {
            {
                Text(text = "Ex : pop, king, admin...")
            }
        }

        23 -> {
            {
                Icon(imageVector = DiagnosticStrings.userIcon(), contentDescription = null)
            }
        }

        24 -> {
            {
                Text(text = "Mot de passe")
            }
        }

        25 -> {
            {
                Text(text = "Entrez votre mot de passe")
            }
        }

        26 -> {
            {
                Icon(imageVector = ContactIcons.passwordIcon(), contentDescription = null)
            }
        }

        27 -> {
            {
                // spacedBy(10.dp) places the same gap between every child, including around the
                // divider and the trailing Surface.
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                ) {
                    Text(
                        text = "Français",
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Bold,
                        fontSize = 12.sp
                    )
                    Text(
                        text = "Les vidéos terminées sont enregistrées dans le dossier public /Download/Streamora. Sur Android 10+, Streamora utilise MediaStore pour rester conforme aux règles Google Play, sans accès total au stockage.",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 12.sp,
                        lineHeight = 16.sp
                    )
                    // The outline color at 18 percent alpha gives a faint separator that follows
                    // the theme's outline color.
                    HorizontalDivider(color = MaterialTheme.colorScheme.outline.copy(alpha = 0.18f))
                    Text(
                        text = "Malagasy",
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Bold,
                        fontSize = 12.sp
                    )
                    Text(
                        text = "Rehefa vita ny téléchargement dia voatahiry ao amin’ny dossier public /Download/Streamora ny vidéo. Amin’ny Android 10+ dia MediaStore no ampiasaina, ka tsy mila accès total au stockage.",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 12.sp,
                        lineHeight = 16.sp
                    )
                    // The Surface content comes from SurfaceContentLambdas.storageHint, so its
                    // inner layout is defined there; this branch sets only its shape, tinted
                    // primary background and border.
                    Surface(
                        shape = RoundedCornerShape(16.dp),
                        color = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
                        border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.18f)),
                        content = SurfaceContentLambdas.storageHint
                    )
                }
            }
        }

        28 -> {
            {
                // onSurface follows the active theme, so this confirmation text adapts to light
                // and dark schemes.
                Text(
                    text = "Le fichier a été enregistré dans le dossier public Download/Streamora.",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 12.sp,
                    modifier = Modifier.padding(12.dp)
                )
            }
        }

        else -> {
            {
                // The fallback Column uses a tighter 5 dp gap than branch 27 and shows only the
                // French block.
                Column(
                    verticalArrangement = Arrangement.spacedBy(5.dp),
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.padding(13.dp)
                ) {
                    Text(
                        text = "FRANÇAIS",
                        color = MaterialTheme.colorScheme.error,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // Color.Unspecified makes the Text fall back to its style or
                    // LocalContentColor, so the body inherits the host's content color while the
                    // heading above uses the theme's error color.
                    Text(
                        text = "La vidéo a bien été téléchargée, mais Android ou Funtouch OS a refusé sa copie vers le dossier public Download/Streamora. Streamora a conservé le fichier complet dans son stockage sécurisé afin d’éviter sa perte. Vous pouvez toujours la lire depuis la page Téléchargés. Le fichier sera supprimé si l’application est désinstallée.",
                        color = Color.Unspecified,
                        fontSize = 12.sp,
                        lineHeight = 17.sp
                    )
                }
            }
        }
    }
}
