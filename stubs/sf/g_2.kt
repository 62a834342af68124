// Stand-in for the statics R8 merged under sf.g_2 (among them material-icon getters):
// P() = Icons.Filled.Download, a0() = Icons.Filled.Warning (as o1.e_2), j = the cached
// Filled.PersonRemove icon.
package sf

import androidx.compose.material.icons.filled.AddAPhoto
import p0.run
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.automirrored.filled.Forward

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Warning

object g_2 {
    @JvmField var j: o1.e_2? = null
    /** The cached Filled.ContactPhone icon (the contact card's). */
    @JvmField var e: o1.e_2? = null
    /** n0(permission): the permission's name as the permission card shows it. */
    @JvmStatic fun n0(permission: String): String = when (permission) {
        "android.permission.POST_NOTIFICATIONS" -> "Notifications"
        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE" -> "Stockage"
        else -> permission.substringAfterLast('.')
    }
    @JvmStatic fun P(): o1.e_2 = o1.e_2(Icons.Filled.Download)
    @JvmStatic fun a0(): o1.e_2 = o1.e_2(Icons.Filled.Warning)
    // Q() = Icons.AutoMirrored.Filled.Forward (forward a message)
    @JvmStatic fun Q(): ImageVector = Icons.AutoMirrored.Filled.Forward

    /** f(item, offline, onPlay, onDelete, canOpen, composer, changed, default): the app's device-video action bar. */
    @JvmStatic
    fun f(item: p8.c_2, offline: Boolean, onPlay: ee.a_2, onDelete: ee.a_2, canOpen: Boolean, composer: p0.q_2, changed: Int, default: Int) =
        composer.run { app.support2.VideoFileActionBar(item, offline, { onPlay() }, { onDelete() }, canOpen) }
    /** y(modifier, composer, changed): a skeleton block (AppUiHelpers.SkeletonBox), sized and shaped by the modifier. */
    @JvmStatic
    fun y(modifier: androidx.compose.ui.Modifier, composer: p0.q_2, changed: Int) = app.ui2.AppUiHelpers.SkeletonPlaceholder(modifier, composer, changed)
    /** N() = Icons.Filled.AddAPhoto (the required photo's button, ButtonContentRenderer case 2). */
    @JvmStatic fun N(): ImageVector = Icons.Filled.AddAPhoto
    /** K(text): the text as given (a duration in whole seconds, _Coroutine case 7). */
    @JvmStatic fun K(text: String): String = text
    /** o(message, onRetry, composer, changed): an error message with its « Réessayer » button. */
    @JvmStatic
    fun o(message: String, onRetry: Function0<*>, composer: p0.q_2, changed: Int) = composer.run {
        androidx.compose.foundation.layout.Column(horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally) {
            androidx.compose.material3.Text(message)
            androidx.compose.material3.TextButton({ onRetry.invoke() }) { androidx.compose.material3.Text("R\u00e9essayer") }
        }
    }
    /** v0(message): throws IllegalArgumentException(message) (require's failure). */
    @JvmStatic fun v0(message: String): Nothing = throw IllegalArgumentException(message)
}
