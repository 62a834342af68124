// Stand-in for the statics R8 merged under s1.c_2 (among them material-icon getters, returned as the
// real ImageVector): t0() = Icons.Filled.PersonAdd (create an account), u0() = Icons.Filled.Refresh
// (retry, refresh); l0(values, body) = io.ktor.util.StringValues.forEach.
package s1

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector
import io.ktor.util.StringValues

object c_2 {
    @JvmStatic fun t0(): ImageVector = Icons.Filled.PersonAdd
    @JvmStatic fun u0(): ImageVector = Icons.Filled.Refresh
    @JvmStatic fun l0(values: StringValues, body: (String, List<String>) -> Any?) = values.forEach { name, list -> body(name, list) }
    // G() = the app's session key (app: s1.LabeledText.currentKey), the stale-request check's key.
    @JvmStatic fun G(): String = LabeledText.currentKey()
}
