package directory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.support2.SupportUiLambda
import com.dorletia.madaflixapp.data.SupportDirectoryUser

/**
 * A person to pick (SupportItemLambda's plain rows): the person row, SupportUiLambda
 * kind 2 (photo, name, « @user · rôle », a box ticked when [selected]); a tap runs [onClick] while [enabled].
 */
@Composable
fun SupportUserRow(user: SupportDirectoryUser, selected: Boolean, enabled: Boolean, onClick: () -> Unit) =
    Box(Modifier.fillMaxWidth().clickable(enabled) { onClick() }) {
        SupportUiLambda(user, user.displayName.ifBlank { user.username }, selected, enabled, onClick).invoke(p0.q_2(currentComposer), 0)
    }
