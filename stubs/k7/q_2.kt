// Stand-in for the statics R8 merged under k7.q_2 (among them material-icon getters, returned as the
// real ImageVector, which Icon and the lowered icon stub both take): u0() = Icons.Filled.LockOpen
// (allow now / open), w0() = Icons.Filled.Payments (send money, MVola); Z(visible, generation) = show the
// player controls again and restart their hide timer.
package k7
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search

import androidx.compose.material.icons.filled.Send
import p0.run
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material.icons.filled.Payments
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.PlaylistAddCheck
import androidx.compose.material.icons.filled.PlayArrow

object q_2 {
    /** A flag state set (DownloadScreenLambda kind 2: the player's tap clears it). */
    @JvmStatic fun V(state: p0.v0_2, value: Boolean) {
        state.value = value
    }
    @JvmStatic fun u0(): ImageVector = Icons.Filled.LockOpen
    /**
     * z(value, onValueChange, onClear, composer, changed): the one-line search field of SupportScreenContent's
     * last case (the text, its setter, and a clear action shown while text is typed).
     */
    @JvmStatic
    fun z(value: String, onValueChange: (String) -> Unit, onClear: () -> Unit, composer: p0.q_2, changed: Int) = composer.run {
        androidx.compose.material3.OutlinedTextField(
            value, onValueChange, androidx.compose.ui.Modifier.fillMaxWidth(), singleLine = true,
            leadingIcon = { androidx.compose.material3.Icon(Icons.Filled.Search, null) },
            trailingIcon = if (value.isBlank()) null else {
                { androidx.compose.material3.IconButton(onClear) { androidx.compose.material3.Icon(Icons.Filled.Close, "Effacer") } }
            },
        )
    }
    /** A(changed, composer): a support list's placeholder row while it loads (SupportListLambda kind 1 restarts it). */
    @JvmStatic
    fun A(changed: Int, composer: p0.q_2) = composer.run { app.support2.SupportComposables.PlaceholderRow() }
    @JvmStatic fun w0(): ImageVector = Icons.Filled.Payments
    /** Icons.Filled.PlaylistAddCheck (the series picked for a request). */
    @JvmStatic fun s0(): ImageVector = Icons.Filled.PlaylistAddCheck
    /** Shows the player controls again and moves their generation, which restarts the hide timer. */
    @JvmStatic fun Z(visible: p0.v0_2, generation: p0.a1_2) {
        visible.value = true
        generation.k(generation.j() + 1)
    }
    /**
     * v = one action row of a bottom sheet (the message actions sheet), the app's
     * AccountStrings.SheetActionRow.
     */
    @JvmStatic
    fun v(icon: Any, title: String, subtitle: String, enabled: Boolean, destructive: Boolean, onClick: ee.a_2, composer: p0.q_2, changed: Int) =
        composer.run { app.support.AccountStrings.SheetActionRow(o1.e_2.of(icon), title, subtitle, enabled, destructive) { onClick.invoke() } }
    /** r0() = Icons.Filled.PlayArrow (the play button; the small arrow beside « Choisir » and the build). */
    @JvmStatic fun r0(): ImageVector = Icons.Filled.PlayArrow
    /** x0() = Icons.Filled.Send (the send buttons: « Envoyer la demande », the chat's composer). */
    @JvmStatic fun x0(): ImageVector = Icons.Filled.Send
    /** Q(enabled, subtitle, title, fraction, selected, modifier, composer, changed): a titled option line, not clickable (j7.OptionRow). */
    @JvmStatic
    fun Q(enabled: Boolean, subtitle: String, title: String, fraction: Float, selected: Boolean, modifier: b1.q_2, composer: p0.q_2, changed: Int) =
        composer.run { j7.OptionRow(title, subtitle, enabled, selected, fraction, modifier, null) }
}
