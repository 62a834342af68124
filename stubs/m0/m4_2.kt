// Stand-in for androidx.compose.material3.IconKt under its R8 name m0.m4_2:
// b(imageVector, contentDescription, modifier, tint, composer, changed, default) = Icon.
package m0

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import b1.mod
import p0.run

object m4_2 {
    @JvmStatic
    fun b(icon: Any, contentDescription: String?, modifier: Any?, tint: Long, composer: p0.q_2, changed: Int, default: Int) {
        composer.run {
            Icon(o1.e_2.of(icon), contentDescription, modifier.mod(), if (default and 8 != 0) LocalContentColor.current else i1.v_2.of(tint))
        }
    }
}
