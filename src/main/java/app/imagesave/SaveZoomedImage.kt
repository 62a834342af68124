package app.imagesave

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import app.support2.SupportThreadCoroutine
import com.dorletia.madaflixapp.data.SupportImagePayload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The crop dialog's « Enregistrer » (ZoomImageScreen): the square frame over the picture, drawn
 * centred at [baseScale] × [zoom] and moved by [offset], is cut by the crop
 * (SupportThreadCoroutine variant 2) and handed to [onSaved]; [saving] shows meanwhile and a
 * failure lands in [errorMessage]. The frame's side is the bitmap's shorter side at the base scale.
 */
class SaveZoomedImage(
    private val scope: CoroutineScope,
    private val bitmapState: MutableState<Bitmap?>,
    private val onSaved: (Any?) -> Unit,
    private val saving: MutableState<Boolean>,
    private val context: Context,
    private val imageKey: String,
    private val zoom: MutableFloatState,
    private val offset: MutableState<Offset>,
    private val baseScale: MutableFloatState,
    private val errorMessage: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        val bitmap = bitmapState.value ?: return
        val scale = baseScale.floatValue * zoom.floatValue
        val frame = minOf(bitmap.width, bitmap.height) * baseScale.floatValue
        // The crop reads its offset as the picture's top-left corner from the frame's: the centred
        // picture's corner lies half its drawn size minus half the frame before the frame's.
        val corner = Offset(
            offset.value.x - (bitmap.width * scale - frame) / 2f,
            offset.value.y - (bitmap.height * scale - frame) / 2f,
        )
        scope.launch(block = SupportThreadCoroutine(
            { payload: SupportImagePayload -> onSaved(payload) }, saving, context, bitmap, imageKey,
            mutableFloatStateOf(scale), mutableStateOf(corner), mutableFloatStateOf(frame), errorMessage,
        ))
    }
}

/** The save button's content: a spinner while [saving], else « Enregistrer ». */
@Composable
fun SaveButtonContent(saving: MutableState<Boolean>) {
    if (saving.value) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp) else Text("Enregistrer")
}
