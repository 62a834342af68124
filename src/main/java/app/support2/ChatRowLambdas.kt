package app.support2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.NotificationsOff
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.vector.ImageVector
import p0.run

/** ChatRowItem's icon buttons' contents (lowered: composer, changed): back, the peer's action, the row's details. */
object ChatRowLambdas {
    private fun icon(vector: ImageVector, label: String) = object : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run { Icon(vector, label) }
    }

    @JvmField val leadingIconContent: Function2<Any?, Any?, Any?> = icon(Icons.AutoMirrored.Filled.ArrowBack, "Retour")
    @JvmField val actionIconContent: Function2<Any?, Any?, Any?> = icon(Icons.Filled.Call, "Appeler")
    @JvmField val fallbackIconContent: Function2<Any?, Any?, Any?> = icon(Icons.Filled.Info, "Détails")

    /** ChatRowItem's badge (BadgeContent mode 3): a bell in [color], crossed out when [muted], larger when [highlighted]. */
    @JvmStatic
    fun notificationBadge(muted: Boolean, color: Long, highlighted: Boolean, composer: p0.q_2) = composer.run {
        Icon(if (muted) Icons.Filled.NotificationsOff else Icons.Filled.Notifications, if (muted) "Notifications coupées" else "Notifications",
            Modifier.padding(if (highlighted) 4.dp else 6.dp), tint = i1.v_2.of(color))
    }
}
