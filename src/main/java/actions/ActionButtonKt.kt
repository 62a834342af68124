package actions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import b1.mod
import p0.run

/** A chat header's action button (ChatRowItem): [icon] (« Actualiser »'s refresh when none is given); a tap runs [onClick]. */
object ActionButtonKt {
    @JvmStatic
    fun ActionButton(onClick: ee.a_2, modifier: Any?, icon: Any?, composer: p0.q_2, changed: Int) = composer.run {
        IconButton({ onClick.invoke() }, modifier.mod()) { Icon(icon?.let { o1.e_2.of(it) } ?: Icons.Filled.Refresh, "Actualiser") }
    }
}
