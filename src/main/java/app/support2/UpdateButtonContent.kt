/*
 * Draws an update button's icon, gap and label inside a RowScope. The icon and label depend on
 * whether installState reports an install in progress. Variant 0 uses a 21 dp icon, a 10 dp gap
 * and a plain update label; every other variant uses 20 dp, 9 dp and a Google Play label. Both
 * show the same finish-install text while installing.
 */
package app.support2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.AppUiHelpers
import app.update.UpdateInfo

internal class UpdateButtonContent(private val installState: UpdateInfo, private val variant: Int) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Read once, so the icon and the label below both follow the same value in a given
        // composition.
        val installing = installState.isInstalling
        val icon = if (installing) AppUiHelpers.installIcon() else AppUiHelpers.updateIcon()
        if (variant == 0) {
            Icon(icon, null, Modifier.size(21.dp))
            Spacer(Modifier.width(10.dp))
            Text(if (installing) "Terminer l'installation" else "Mettre à jour maintenant", fontWeight = o2.j_2.B)
        } else {
            Icon(icon, null, Modifier.size(20.dp))
            Spacer(Modifier.width(9.dp))
            Text(if (installing) "Terminer l'installation" else "Mettre à jour avec Google Play", fontWeight = o2.j_2.B)
        }
    }
}
