// Stand-in for the statics R8 merged under jf.l_2 (among them material-icon getters):
// F() = Icons.Filled.Check (as o1.e_2); K() = Icons.Filled.VerifiedUser (age confirmed, valid
// accounts; the real ImageVector, source-level callers pass it to Icon); z(a, b) = compareValues
// (kotlin.comparisons, merged into the same class).
package jf
import androidx.compose.material.icons.filled.Security

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.VerifiedUser
import androidx.compose.ui.graphics.vector.ImageVector

object l_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun z(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a as Comparable<Any>?, b as Comparable<Any>?)
    @JvmStatic fun F(): o1.e_2 = o1.e_2(Icons.Filled.Check)
    @JvmStatic fun K(): ImageVector = Icons.Filled.VerifiedUser

    /** The cached Filled.PlaylistAdd vector its callers build once (as o1.e_2). */
    @JvmField var h: o1.e_2? = null
    /** z(a, b) = Intrinsics.compare: the order of two ints. */
    @JvmStatic fun z(a: Int, b: Int): Int = a.compareTo(b)
    /** z(a, b) for a boxed first int (RankingComparator's distances). */
    @JvmStatic fun z(a: Int?, b: Int): Int = compareValues(a, b)
    /** The cached Filled.Pause vector the player's play button builds once (as o1.e_2). */
    @JvmField var g: o1.e_2? = null
    // G() = Icons.Filled.Lock (a thread to close, ToggleButtonLambda)
    @JvmStatic fun G(): ImageVector = Icons.Filled.Lock
    @JvmStatic fun E(): ImageVector = androidx.compose.material.icons.Icons.Filled.ChevronRight
    /** I() = Icons.Filled.Security (an installation the store checks). */
    @JvmStatic fun I(): ImageVector = Icons.Filled.Security
    /** The cached Filled.Description vector ("Ouvrir le texte", ButtonContentRenderer case 6). */
    @JvmField var c: o1.e_2? = null
}
