/*
 * Shows the crop screen in a full-width dialog. The bitmap for each uri is decoded into remembered
 * state, and the screen reads it together with the zoom, offset and base scale holders. A save
 * passes the cropped payload out and then closes the dialog.
 */
package app.imagezoom

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.zentetia.viewmodel.ZentetiaTaskCoroutine
import com.dorletia.madaflixapp.data.SupportImagePayload

/**
 * The crop dialog around [ZoomImageScreen]: the picked image at [uri] is decoded
 * (ZentetiaTaskCoroutine.loadBitmap), framed, and « Enregistrer » hands the cropped square to
 * [onSaved], then closes. It stays open while a save runs.
 */
@Composable
fun ZoomImageDialog(uri: Uri, title: String, onSaved: (SupportImagePayload) -> Unit, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Every holder is keyed by uri, so a new pick starts again from a null bitmap, zoom 1 and a
    // zero offset.
    val bitmap = remember(uri) { mutableStateOf<Bitmap?>(null) }
    val error = remember(uri) { mutableStateOf<String?>(null) }
    val saving = remember(uri) { mutableStateOf(false) }
    val zoom = remember(uri) { mutableFloatStateOf(1f) }
    val offset = remember(uri) { mutableStateOf(Offset.Zero) }
    val baseScale = remember(uri) { mutableFloatStateOf(0f) }
    // Decoding reruns for each new uri and writes into either bitmap or error.
    LaunchedEffect(uri) { ZentetiaTaskCoroutine().loadBitmap(context, uri, bitmap, error) }
    Dialog(onDismissRequest = { if (!saving.value) onDismiss() }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        // The file name is the uri's last path segment, or "photo" when it has none. The saved
        // value is cast to SupportImagePayload before being passed on.
        ZoomImageScreen(bitmap, scope, saving, context, zoom, offset, baseScale, uri.lastPathSegment ?: "photo",
            { onSaved(it as SupportImagePayload); onDismiss() }, error, onDismiss, title, uri)
    }
}
