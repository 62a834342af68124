package app.support2

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.Visibility
import androidx.compose.material.icons.outlined.VisibilityOff
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorletia.madaflixapp.data.AdminUsernameCheckResponse
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// What ScreenItemContent (the sign-in fields, kind 1; the participants header, kind 3) names.

/** The sign-in fields' leading icons, full size and compact (narrow screens). */
object SupportFieldIcons {
    val usernameIcon: @Composable () -> Unit = { Icon(Icons.Outlined.Person, null) }
    val passwordIcon: @Composable () -> Unit = { Icon(Icons.Outlined.Lock, null) }
    val usernameIconCompact: @Composable () -> Unit = { Icon(Icons.Outlined.Person, null, Modifier.size(18.dp)) }
    val passwordIconCompact: @Composable () -> Unit = { Icon(Icons.Outlined.Lock, null, Modifier.size(18.dp)) }
}

/**
 * The username's check: a spinner while [checking] holds true, then the server's answer in
 * [result] (an AdminUsernameCheckResponse), a tick when the name is free, an error mark when not.
 */
@Composable
fun UsernameTrailingIcon(checking: MutableState<*>, result: MutableState<*>) {
    val answer = result.value as? AdminUsernameCheckResponse
    when {
        checking.value == true -> CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
        answer == null -> Unit
        answer.available -> Icon(Icons.Outlined.CheckCircle, "Nom disponible", tint = MaterialTheme.colorScheme.primary)
        else -> Icon(Icons.Outlined.ErrorOutline, answer.message ?: "Nom déjà pris", tint = MaterialTheme.colorScheme.error)
    }
}

/** Shows or hides the password ([visible]). */
@Composable
fun PasswordVisibilityToggle(visible: MutableState<Boolean>) {
    IconButton({ visible.value = !visible.value }) {
        if (visible.value) Icon(Icons.Outlined.VisibilityOff, "Masquer le mot de passe")
        else Icon(Icons.Outlined.Visibility, "Afficher le mot de passe")
    }
}

/**
 * The participants header's action: reloads the group of [thread] (its detail, with the members)
 * into [detail] while [loading] holds true, and hands the detail to [onResult] (null when it failed).
 */
class ParticipantsAction(
    private val scope: CoroutineScope,
    private val loading: MutableState<*>,
    private val thread: MutableState<SupportThread?>,
    private val detail: MutableState<*>,
    private val onResult: Function1<*, *>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val id = thread.value?.id ?: return
        if (loading.value == true) return
        (loading as MutableState<Any?>).value = true
        scope.launch {
            val loaded = try {
                ZentetiaApi().fetchSupportGroupDetail(id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            if (loaded != null) (detail as MutableState<Any?>).value = loaded
            loading.value = false
            (onResult as (Any?) -> Any?).invoke(loaded)
        }
    }
}

/** The participants header's action icon. */
object ParticipantsIcons {
    val action: @Composable () -> Unit = { Icon(Icons.Outlined.Refresh, "Actualiser les participants") }
}
