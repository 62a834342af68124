package profile

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support2.UserSnapshot
import p0.run

/** The profile's pieces: a user's card with its edit button, the close icon of a notice. */
object ProfileViews {
    /** [user]'s card: the name, and « Modifier » that hands the user to [onEdit]. */
    @JvmStatic
    fun ProfileCard(user: UserSnapshot, onEdit: Function1<*, *>, composer: Any?, changed: Int) = (composer as p0.q_2).run {
        @Suppress("UNCHECKED_CAST")
        val edit = onEdit as (Any?) -> Any?
        Card(Modifier.fillMaxWidth()) {
            Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(user.name, Modifier.weight(1f), fontSize = 15.sp, fontWeight = FontWeight.Bold)
                IconButton({ edit(user) }) { Icon(Icons.Filled.Edit, "Modifier") }
            }
        }
    }

    @JvmStatic
    fun closeIcon(): ImageVector = Icons.Filled.Close
}
