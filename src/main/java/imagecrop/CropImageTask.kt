package imagecrop

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import androidx.compose.ui.geometry.Offset
import com.dorletia.madaflixapp.data.SupportImagePayload
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope

/**
 * The group logo crop (SupportThreadCoroutine variant 2): the square of side [cropSize] (screen
 * pixels) over the picture drawn at [scale] and moved by [offset] is cut from [bitmap], brought to
 * at most 512 px and sent on as a JPEG payload.
 */
class CropImageTask(
    private val cropSize: Float,
    private val bitmap: Bitmap,
    private val scale: Float,
    private val offset: Offset,
    private val name: String?,
    private val context: Context,
) {
    suspend operator fun invoke(scope: CoroutineScope): SupportImagePayload {
        val factor = scale.coerceAtLeast(0.01f)
        val side = (cropSize / factor).toInt().coerceIn(1, minOf(bitmap.width, bitmap.height))
        val left = (-offset.x / factor).toInt().coerceIn(0, bitmap.width - side)
        val top = (-offset.y / factor).toInt().coerceIn(0, bitmap.height - side)
        val cropped = Bitmap.createBitmap(bitmap, left, top, side, side)
        val sized = if (side > 512) Bitmap.createScaledBitmap(cropped, 512, 512, true) else cropped
        val bytes = ByteArrayOutputStream().use { out -> sized.compress(Bitmap.CompressFormat.JPEG, 90, out); out.toByteArray() }
        val fileName = (name?.substringBeforeLast('.')?.ifBlank { null } ?: "groupe") + ".jpg"
        return SupportImagePayload(Base64.encodeToString(bytes, Base64.NO_WRAP), "image/jpeg", fileName)
    }
}
