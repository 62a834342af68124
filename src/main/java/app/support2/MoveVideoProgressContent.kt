/*
 * Shows the state of moving a downloaded video to a public Download subfolder, inside a
 * scrollable, centered column. The constructor holds the video, three state flags, a context and
 * two callbacks, and the composable invoke operator reads them to pick one branch. The branches
 * are checked in a fixed order: copying progress, then the success notice, then the error message,
 * and otherwise a preparing message. While copying, progress comes from the video's
 * publicMoveProgress, which is read both as a lambda for the bar and directly for the percent
 * label.
 */
package app.support2

import android.content.Context
import android.os.Build
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui2.AppUiHelpers.LabelValueRow
import app.ui2.AppUiHelpers.StatusBadge
import app.ui2.AppUiHelpers.hasStoragePermission
import app.download2.DownloadItem

/**
 * The flags are not exclusive, but only the first true one counts, so isCopying hides both the
 * success and the error views.
 */
class MoveVideoProgressContent(
    val video: DownloadItem,
    val isCopying: Boolean,
    val showFolderInfo: Boolean,
    val onOpenFolder: () -> Unit,
    val showMoveError: Boolean,
    val context: Context,
    val onRetry: () -> Unit,
) {

    /**
     * As an operator, invoke lets an instance be called like a composable function, as in
     * MoveVideoProgressContent(...)().
     */
    @Composable
    operator fun invoke() {
        // Modifier.Companion is the empty modifier, and each child chains its own modifiers onto
        // it.
        val modifier = Modifier.Companion
        // Content is capped at 510dp in height and scrolls once it grows past that.
        Column(
            modifier = modifier.heightIn(max = 510.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(11.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only the text after the last slash is kept, so "a/b/clip.mp4" shows as "clip.mp4",
            // and a title with no slash is shown whole.
            Text(video.title.substringAfterLast('/'), fontSize = 13.5.sp, fontWeight = FontWeight.SemiBold)

            if (isCopying) {
                // Keyed on video, this gives a stable lambda, so the indicator reads the current
                // progress each time it draws and a new lambda is made only when video changes.
                val cacheAction = remember(video) { { video.publicMoveProgress } }
                val cardModifier = modifier.fillMaxWidth().height(7.dp)

                // The 20dp corner clip rounds the ends of the 7dp-high bar.
                LinearProgressIndicator(
                    progress = cacheAction,
                    modifier = cardModifier.clip(RoundedCornerShape(20.dp))
                )

                Row(
                    modifier = modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        "Copie du fichier…",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 11.sp,
                    )

                    // The label truncates the value, so 0.456 gives 45.6, which toInt turns into
                    // "45%".
                    Text(
                        "${(video.publicMoveProgress * 100).toInt()}%",
                        fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }

                // StatusBadge is given the same notice in two text variants, passed as fr and mg.
                StatusBadge(
                    fr = "Zentetia copie la vidéo vers le dossier public Download/Zentetia. Ne fermez pas l’application et ne retirez pas le stockage pendant cette opération. Le fichier privé original est conservé jusqu’à la vérification complète de la copie.",
                    mg = "Afindran’i Zentetia ho ao amin’ny dossier public Download/Zentetia ilay vidéo. Aza akatona ny application ary aza esorina ny stockage mandritra izany. Mbola tazonina ilay rakitra voalohany mandra-pahamarina tanteraka ny copie.",
                )
            } else if (showFolderInfo) {
                // One green is used at three strengths: 0.1 alpha for the fill, 0.24 for the
                // border and full strength for the text.
                val color = Color(0xFF10B981)
                Surface(
                    shape = RoundedCornerShape(16.dp),
                    color = color.copy(alpha = 0.1f),
                    border = BorderStroke(1.dp, color.copy(alpha = 0.24f)),
                ) {
                    Text(
                        "Vidéo déplacée vers Download/Zentetia.",
                        modifier = modifier.padding(12.dp),
                        color = color,
                    )
                }

                // The folder shown is a fixed path and is not taken from the video.
                LabelValueRow("Dossier", "/Download/Zentetia")
                Button(
                    onClick = onOpenFolder,
                    modifier = modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(14.dp),
                ) {
                    Text("Ouvrir le dossier")
                }
            } else if (showMoveError) {
                // Along with the generic message, the video's own publicMoveError is passed as the
                // detailed message.
                StatusBadge(
                    fr = "Le déplacement vers Download/Zentetia a échoué, mais la vidéo originale n’a pas été supprimée. " +
                            "Elle reste lisible dans Zentetia. Vérifiez l’autorisation Stockage et l’espace disponible, puis réessayez.",
                    mg = "Tsy nahomby ny famindrana ho ao amin’ny Download/Zentetia, saingy tsy voafafa ilay vidéo voalohany. " +
                            "Mbola azo jerena ao amin’i Zentetia izy. Jereo ny autorisation Stockage sy ny toerana malalaka, dia andramo indray.",
                    detailedErrorMessage = video.publicMoveError,
                )

                // The storage permission only has to be requested at runtime on API 23 to 28
                if (Build.VERSION.SDK_INT in 23..28 && !hasStoragePermission(context)) {
                    // This button shows only on API 23 to 28 while the permission is missing, and
                    // on other levels the error view has no action at all.
                    OutlinedButton(
                        onClick = onRetry,
                        modifier = modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(14.dp),
                    ) {
                        Text("Autoriser le stockage")
                    }
                }
            } else {
                // This is shown when none of the three flags is set.
                Text(
                    "Préparation du déplacement…",
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
    }
}
