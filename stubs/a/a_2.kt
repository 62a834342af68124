// Stand-in for the statics R8 merged under a.a_2: d_3 = the cached Filled.DarkMode icon the
// appearance row builds once; b0() = Icons.Filled.Edit (edit a message).
package a

import androidx.compose.material.icons.filled.Sync
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.GroupAdd
import androidx.compose.material.icons.filled.Edit
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.*
import p0.run
import b1.q
import androidx.compose.ui.draw.alpha
import androidx.compose.material.icons.filled.Phone

object a_2 {
    /** O(modifier, alpha) = Modifier.alpha(alpha). */
    @JvmStatic fun O(modifier: androidx.compose.ui.Modifier, alpha: Float): b1.q_2 =
        modifier.alpha(alpha).q()
    /** d0() = Icons.Filled.Movie (VideoCardContent2's « Type » stat). */
    @JvmStatic fun d0(): ImageVector = Icons.Filled.Movie
    /** b: the cached Filled.AddPhotoAlternate icon (AdminEditSlotLambda kind 0 builds it once). */
    @JvmField var b: o1.e_2? = null
    /** I(state): a Boolean state's value, as R8 outlined the read. */
    @JvmStatic fun I(state: p0.v0_2): Boolean = state.value as Boolean
    /** BringIntoViewRequesterNode.bringIntoView: [bounds] (null: the whole node) brought into view. */
    @JvmStatic
    suspend fun n0(node: app.coroutine.tasks.DownloadStatus, bounds: h1.d_2?) = node.requester.bringIntoView(bounds?.real)

    @JvmField var d_3: o1.e_2? = null
    @JvmStatic fun b0(): ImageVector = Icons.Filled.Edit
    /** c0() = Icons.Filled.GroupAdd (a new group). */
    @JvmStatic fun c0(): ImageVector = Icons.Filled.GroupAdd
    /** v(five actions, composer, changed): the king's five screens (app.support2.KingShortcuts). */
    @JvmStatic
    fun v(first: () -> Unit, second: () -> Unit, third: () -> Unit, fourth: () -> Unit, fifth: () -> Unit, composer: p0.q_2, changed: Int) =
        composer.run { app.support2.KingShortcuts(listOf(first, second, third, fourth, fifth)) }
    /** a0() = Icons.Filled.Phone (the phone field's leading icon). */
    @JvmStatic fun a0(): ImageVector = Icons.Filled.Phone
    /** e0() = Icons.Filled.Sync (ScreenContentLambda2 case 10, when not busy). */
    @JvmStatic fun e0(): ImageVector = Icons.Filled.Sync
    /** f0() = Icons.Filled.Refresh (the king's «Réactiver», ButtonContentRenderer case 1). */
    @JvmStatic fun f0(): ImageVector = Icons.Filled.Refresh
    /** The cached Filled.KeyboardArrowUp vector (ScreenContentLambda2 kind 13). */
    @JvmField var g: o1.e_2? = null
    /** l(title, count, icon, composer, changed): a list's heading, its icon, title and « (count) ». */
    @JvmStatic
    fun l(title: String, count: Int, icon: Any, composer: p0.q_2, changed: Int) = composer.run {
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.material3.Icon(o1.e_2.of(icon), null)
            androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.width(androidx.compose.ui.unit.Dp(8f)))
            androidx.compose.material3.Text("$title ($count)", fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
        }
    }
    /** J(state) = the state's Boolean value (its getValue). */
    @JvmStatic fun J(state: p0.v0_2): Boolean = state.value as Boolean
    /** H(state) = the state's Boolean value (MovieBoxButtonLambda kind 3's saving flag). */
    @JvmStatic fun H(state: androidx.compose.runtime.MutableState<*>): Boolean = state.value as Boolean
    /**
     * K(eleven states): SupportSendAction mode 1's send, R8's static outline. Its body is nowhere and
     * no built screen builds that mode, so it throws.
     */
    @JvmStatic fun K(vararg states: p0.v0_2): Unit = throw IllegalStateException("a.a_2.K")
}
