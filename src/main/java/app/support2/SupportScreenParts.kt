package app.support2

import android.content.Context
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import com.dorletia.madaflixapp.data.SupportImagePayload
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

// The pieces SupportScreenContent2 names: the king's message composer (mode 0) and the staff
// payment review card (mode 1).

@Suppress("UNCHECKED_CAST")
private fun MutableState<*>.set(value: Any?) { (this as MutableState<Any?>).value = value }

/**
 * The composer's edits: 17 and 18 tick or untick a user / an admin id in the set [state] holds,
 * 19 the picker's search text, 20 the message (at most 1200 characters).
 */
class SupportStateUpdater(private val kind: Int, private val state: MutableState<*>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            17, 18 -> {
                val selected = state.value as Set<*>
                state.set(if (value in selected) selected - value else selected + value)
            }
            20 -> state.set((value as String).take(1200))
            else -> state.set(value as String)
        }
    }
}

/** Kind 25: the composer's « Retirer » under the picked image, which drops it. */
class SupportStateAction(private val kind: Int, private val state: MutableState<*>) : () -> Unit {
    override fun invoke() = state.set(null)
}

/** Opens the image picker: kind 1 a support card's image, kind 2 the king's message image. */
class LauncherAction(private val launcher: ManagedActivityResultLauncher<*, *>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = (launcher as ManagedActivityResultLauncher<String, *>).launch("image/*")
}

/** The form SupportCardsContent calls: the launcher under its R8 type (the screens' launchers are ones), as a lowered action. */
fun LauncherAction(launcher: e.i_2, kind: Int): ee.a_2 = object : ee.a_2 {
    override fun invoke(): Any? = LauncherAction(launcher as ManagedActivityResultLauncher<*, *>, kind).invoke()
}

/** The message field's label and hint in the king's composer. */
object AnnouncementFieldSlots {
    @JvmField val label: @Composable () -> Unit = { Text("Message") }
    @JvmField val placeholder: @Composable () -> Unit = { Text("Écrivez votre message…") }
}

/** Kind 3: copies the number quoted in the thread, and says so. */
class ClipboardCopyAction(private val clipboard: ClipboardManager, private val text: String, private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        clipboard.setText(AnnotatedString(text))
        Toast.makeText(context, "Numéro copié", Toast.LENGTH_SHORT).show()
    }
}

/** The payment review card's labels: copy the number, « reçu », « non reçu », check MVola. */
object PaymentReviewSlots {
    @JvmField val copyContent: @Composable RowScope.() -> Unit = { Text("Copier") }
    @JvmField val primaryActionContent: @Composable RowScope.() -> Unit = { Text("Reçu", fontWeight = FontWeight.Bold) }
    @JvmField val secondaryActionContent: @Composable RowScope.() -> Unit = { Text("Non reçu", fontWeight = FontWeight.Bold) }
    @JvmField val tertiaryActionContent: @Composable RowScope.() -> Unit = { Text("Vérifier MVola", fontWeight = FontWeight.Bold) }
}
