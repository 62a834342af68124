// Stand-in for androidx.compose.ui.layout.ContentScale.Companion under its R8 name y1.i_2:
// a = Crop.
package y1

import androidx.compose.ui.layout.ContentScale

object i_2 {
    @JvmField val a: ContentScale = ContentScale.Crop
}
