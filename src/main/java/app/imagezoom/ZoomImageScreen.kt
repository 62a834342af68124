/*
 * Composable dialog card that lets the user position and zoom a loaded image and then save it. It
 * picks one of three bodies from the shared state: an error message, a spinner while the bitmap is
 * still null, or the interactive preview drawn by SupportPanelContent. The save button's click
 * handler is a SaveZoomedImage built from the same zoom, offset and baseScale states that the
 * preview receives. The caller owns all the mutable state, and this function itself only reads it
 * and passes it on.
 */
package app.imagezoom

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.zoomHintIcon
import app.imagesave.SaveButtonContent
import app.imagesave.SaveZoomedImage
import com.dorletia.madaflixapp.moviebox.SupportPanelContent
import kotlinx.coroutines.CoroutineScope

/**
 * Every MutableState parameter is hoisted from the caller, so writes made elsewhere recompose this
 * card. uri is only forwarded to the preview, and context and imageKey only to the save handler.
 */
@Composable
fun ZoomImageScreen(
    bitmapState: MutableState<Bitmap?>,
    scope: CoroutineScope,
    saving: MutableState<Boolean>,
    context: Context,
    zoom: MutableFloatState,
    offset: MutableState<Offset>,
    baseScale: MutableFloatState,
    imageKey: String,
    onSaved: (Any?) -> Unit,
    errorMessage: MutableState<String?>,
    onDismiss: () -> Unit,
    title: String,
    uri: Uri,
) {
    Surface(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp),
        shape = RoundedCornerShape(30.dp),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 10.dp,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(13.dp),
        ) {
            // The header row holds a tinted badge, the title with its subtitle, and a close
            // button.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Surface(
                    shape = RoundedCornerShape(14.dp),
                    color = MaterialTheme.colorScheme.primary.copy(alpha = 0.13f),
                ) {
                    HeaderBadgeContent()
                }
                Spacer(Modifier.width(10.dp))
                // weight(1f) lets the title column take all the free width, which keeps the close
                // button pinned at the right edge.
                Column(Modifier.weight(1f)) {
                    Text(title, fontSize = 17.sp, fontWeight = FontWeight.Bold)
                    Text(
                        "D\u00e9placez et zoomez l\u2019image dans le cadre.",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 11.sp,
                    )
                }
                // Dismissing is disabled while saving is true, so the card cannot be closed from
                // here during a save.
                IconButton(onClick = onDismiss, enabled = !saving.value) {
                    DismissButtonContent()
                }
            }

            // The error check comes first. Once a message is set, the card shows it even if a
            // bitmap is loaded, and canSave below stays false.
            if (errorMessage.value != null) {
                Box(
                    modifier = Modifier.fillMaxWidth().height(260.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // The elvis fallback only satisfies the nullable type, because this branch is
                    // entered only when the message is non-null.
                    Text(
                        errorMessage.value ?: "",
                        color = MaterialTheme.colorScheme.error,
                        textAlign = TextAlign.Center,
                    )
                }
            } else if (bitmapState.value == null) {
                // A null bitmap with no error means loading is still under way. The box uses the
                // same 260 dp height as the error box, so switching between these two states keeps
                // the card size.
                Box(
                    modifier = Modifier.fillMaxWidth().height(260.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            } else {
                // checkNotNull cannot fail here, because the branch above handled null. It turns
                // the state value into a non-null local for this composition.
                val loadedBitmap = checkNotNull(bitmapState.value)
                // LocalDensity can only be read inside composition, so it is captured here and
                // handed to SupportPanelContent.
                val density = LocalDensity.current
                // BoxWithConstraints exposes the measured constraints to its content, and the
                // black rounded background frames the image area.
                BoxWithConstraints(
                    Modifier.fillMaxWidth().background(Color.Black, RoundedCornerShape(24.dp)),
                ) {
                    // The preview receives the same zoom, offset and baseScale state objects that
                    // are later passed to SaveZoomedImage.
                    SupportPanelContent(density, baseScale, loadedBitmap, uri, zoom, offset)
                }
                // The pinch hint is shown only together with a loaded preview.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        zoomHintIcon,
                        contentDescription = null,
                        modifier = Modifier.size(17.dp),
                        tint = MaterialTheme.colorScheme.primary,
                    )
                    Spacer(Modifier.width(7.dp))
                    Text(
                        "Pincez avec deux doigts pour ajuster le zoom.",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 10.5.sp,
                    )
                }
            }

            // Saving needs a loaded image, no error, no save in progress and a computed scale.
            val canSave = bitmapState.value != null && errorMessage.value == null &&
                !saving.value && baseScale.floatValue > 0f
            // A new SaveZoomedImage is built on every recomposition and used directly as onClick.
            // With a bitmap loaded and no error, the button still stays disabled while baseScale
            // is 0, until it is set to a positive value.
            Button(
                onClick = SaveZoomedImage(
                    scope, bitmapState, onSaved, saving, context, imageKey, zoom, offset, baseScale, errorMessage,
                ),
                modifier = Modifier.fillMaxWidth().height(52.dp),
                enabled = canSave,
                shape = RoundedCornerShape(18.dp),
            ) {
                // The saving state object itself is passed rather than its value, so reads inside
                // SaveButtonContent track it in that child's own scope.
                SaveButtonContent(saving)
            }
        }
    }
}
