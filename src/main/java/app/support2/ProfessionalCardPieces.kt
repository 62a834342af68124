package app.support2

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** The professional card's retry button label. */
@Composable
fun ProfessionalCardButtonContent() {
    Text("Réessayer")
}

/**
 * The professional card's two actions (ProfessionalCardLambda), one class with the holders in each
 * mode's order. Mode 1, the retry under the error: clears the error ([state12], the card's value)
 * and sets [state4] (the card's reload request) so the card loads again. Mode 2, the switch: when
 * [enabled], turns the card's flag ([state4]) over and records it as changed in [state5].
 */
@Suppress("UNCHECKED_CAST")
class ProfessionalCardAction(
    private val mode: Int,
    private val context: Context,
    private val subtitle: String,
    private val state4: MutableState<*>,
    private val state5: MutableState<*>,
    private val state6: MutableState<*>,
    private val state7: MutableState<*>,
    private val state8: MutableState<*>,
    private val state9: MutableState<*>,
    private val state10: MutableState<*>,
    private val state11: MutableState<*>,
    private val state12: MutableState<*>,
    private val scope: CoroutineScope,
    private val enabled: Boolean,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            1 -> {
                (state12 as MutableState<Any?>).value = null
                (state4 as MutableState<Any?>).value = true
            }
            else -> if (enabled) {
                val flag = state4 as MutableState<Any?>
                flag.value = flag.value != true
                (state5 as MutableState<Any?>).value = true
            }
        }
    }
}
