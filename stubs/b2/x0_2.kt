// Stand-in for the R8 lambda group b2.x0_2 that a DisposableEffect block returns (kind, bitmap):
// ValueSetterCallback's last kind. Disposing it recycles the bitmap it holds.
package b2

import android.graphics.Bitmap
import androidx.compose.runtime.DisposableEffectResult

class x0_2(private val kind: Int, private val bitmap: Bitmap?) : DisposableEffectResult {
    override fun dispose() {
        bitmap?.recycle()
    }
}
