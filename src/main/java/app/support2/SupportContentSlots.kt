package app.support2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext

/** The series list's retry button (SupportContentComposable 6). */
object SeriesContentSlots {
    val buttonContent: @Composable RowScope.() -> Unit = { Text("Réessayer") }
}

/** The remove button of an image already uploaded (SupportContentComposable 7). */
object ImageContentSlots {
    val buttonContent: @Composable () -> Unit = { Icon(Icons.Outlined.Delete, contentDescription = "Retirer l’image") }
}

/** A click that writes one fixed value into [state]; kind 22 marks the uploaded image as removed. */
class PendingStateAction(val kind: Int, val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        if (kind == 22) state.value = true
    }
}

/** Whether the device is online now (the pending message's status row, SupportContentComposable's last variant). */
object ConnectivityState {
    @Composable
    fun isOnline(): Boolean = ErrorMessageHelper.isOnline(LocalContext.current)
}
