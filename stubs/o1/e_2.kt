// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under its R8 name o1.e_2 (the
// lowered code's type for icons): holds the real ImageVector, which the icon stubs hand on.
package o1

import androidx.compose.ui.graphics.vector.ImageVector

class e_2(@JvmField val vector: ImageVector) {
    companion object {
        /** An icon argument (o1.e_2 or a real ImageVector) as the real ImageVector. */
        @JvmStatic fun of(icon: Any): ImageVector = if (icon is e_2) icon.vector else icon as ImageVector
    }
}
