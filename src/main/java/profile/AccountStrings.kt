package profile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.ui.Modifier
import p0.run

/** The account pieces that ScopedActionLambda's other variant draws. */
object AccountStrings {
    /** An account card: [content], a tap running [action]. */
    @JvmStatic
    fun showAccount(action: Function0<*>, content: composable.ComposableSlot, composer: runtime.Composer, changed: Int) = (composer as p0.q_2).run {
        Card(onClick = { action() }, modifier = Modifier.fillMaxWidth()) { p0.slot(content)() }
    }
}
