// Stand-in for Compose UI's ColorKt statics (the app names them i1.ColorFactory): toArgb of a
// packed colour.
package i1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object ColorFactory {
    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
