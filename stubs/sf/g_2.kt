// Stand-in for the statics R8 merged under sf.g_2 (among them material-icon getters):
// P() = Icons.Filled.Download, a0() = Icons.Filled.Warning (as o1.e_2), j = the cached
// Filled.PersonRemove icon.
package sf
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.automirrored.filled.Forward

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Warning

object g_2 {
    @JvmField var j: o1.e_2? = null
    @JvmStatic fun P(): o1.e_2 = o1.e_2(Icons.Filled.Download)
    @JvmStatic fun a0(): o1.e_2 = o1.e_2(Icons.Filled.Warning)
    // Q() = Icons.AutoMirrored.Filled.Forward (forward a message)
    @JvmStatic fun Q(): ImageVector = Icons.AutoMirrored.Filled.Forward
}
