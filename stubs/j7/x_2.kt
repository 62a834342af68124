// Stand-in for the statics R8 merged under j7.x_2 (among them material-icon getters):
// O() = Icons.Filled.PlayArrow, M() = Icons.Filled.DeleteForever (as o1.e_2).
package j7
import androidx.compose.material.icons.filled.SystemUpdate

import p0.run
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.ui.draw.shadow
import androidx.compose.material.icons.filled.DeleteForever
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Campaign

object x_2 {
    /** b(label, value, accent, subtitle, composer, changed, defaults): a contact row (app.ui.ComposeHelpers.contactRow). */
    @JvmStatic
    fun b(label: String, value: String, accent: Long, subtitle: String, composer: p0.q_2, changed: Int, defaults: Int) =
        app.ui.ComposeHelpers.contactRow(label, value, accent, subtitle, composer, changed, defaults)
    /** I(date): a server date as the app shows it (app.support2.formatTimestamp: "01/03/2026 18:04", else as it is). */
    @JvmStatic fun I(value: String): String = app.support2.formatTimestamp(value)
    @JvmStatic fun O(): o1.e_2 = o1.e_2(Icons.Filled.PlayArrow)
    @JvmStatic fun M(): o1.e_2 = o1.e_2(Icons.Filled.DeleteForever)
    /** a0(modifier, elevation, shape, default) = shadow(elevation, shape), its other parameters the real defaults. */
    @JvmStatic fun a0(modifier: androidx.compose.ui.Modifier, elevation: Float, shape: androidx.compose.ui.graphics.Shape, default: Int): b1.q_2 =
        b1.q_2(modifier.shadow(androidx.compose.ui.unit.Dp(elevation), shape))
    /** P() = Icons.Filled.SystemUpdate (a required update), as o1.e_2. */
    @JvmStatic fun P(): o1.e_2 = o1.e_2(Icons.Filled.SystemUpdate)
    /** j(onClick, modifier, composer, changed): a scaffold body's close action (« Fermer »), in its padding. */
    @JvmStatic
    fun j(onClick: Function0<*>, modifier: androidx.compose.ui.Modifier, composer: p0.q_2, changed: Int) = composer.run {
        androidx.compose.foundation.layout.Box(modifier) { androidx.compose.material3.TextButton({ onClick.invoke() }) { androidx.compose.material3.Text("Fermer") } }
    }
    /** a(user, composer, changed): an account's card: its display name and username. */
    @JvmStatic
    fun a(user: com.dorletia.madaflixapp.data.ZentetiaUser?, composer: p0.q_2, changed: Int) = composer.run {
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.Text(user?.displayName?.ifBlank { user.username } ?: "-", fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
            androidx.compose.material3.Text("@" + (user?.username ?: ""))
        }
    }
    /** e(user, composer, changed): an account's state line (app.profile.getSubscriptionLabel). */
    @JvmStatic
    fun e(user: com.dorletia.madaflixapp.data.ZentetiaUser?, composer: p0.q_2, changed: Int) =
        composer.run { androidx.compose.material3.Text("Compte : " + app.profile.getSubscriptionLabel(user)) }
    /** N() = Icons.Filled.Campaign (announcements). */
    @JvmStatic fun N(): androidx.compose.ui.graphics.vector.ImageVector = Icons.Filled.Campaign
    /** U(composer) = rememberScrollState(). */
    @JvmStatic fun U(composer: p0.q_2): androidx.compose.foundation.ScrollState = composer.run { androidx.compose.foundation.rememberScrollState() }
    /** e0(modifier, state) = verticalScroll(state). */
    @JvmStatic fun e0(modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.ScrollState): b1.q_2 =
        b1.q_2(modifier.verticalScroll(state))
    /** u(subtitle, enabled, selected, fraction, modifier, onClick, composer, changed): an option line ([OptionRow]). */
    @JvmStatic
    fun u(subtitle: String, enabled: Boolean, selected: Boolean, fraction: Float, modifier: b1.q_2, onClick: ee.a_2, composer: p0.q_2, changed: Int) =
        composer.run { OptionRow(null, subtitle, enabled, selected, fraction, modifier) { onClick() } }
    /** d(user, onClick, composer, changed): the user's name as a row that opens it (MovieBoxButtonLambda's last kind). */
    @JvmStatic
    fun d(user: com.dorletia.madaflixapp.data.ZentetiaUser?, onClick: Function0<*>, composer: p0.q_2, changed: Int) = composer.run {
        androidx.compose.material3.TextButton({ onClick.invoke() }) {
            androidx.compose.material3.Text(user?.displayName?.ifBlank { user.username } ?: "")
        }
    }
    /** v(x, y): a packed Velocity. */
    @JvmStatic fun v(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
