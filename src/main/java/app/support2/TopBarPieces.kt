package app.support2

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The editing bar's button label: a spinner while [busy] holds true, else « Enregistrer ». */
@Composable
fun TopBarActionContent(busy: MutableState<Boolean>) {
    if (busy.value) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp) else Text("Enregistrer")
}

/**
 * The editing bar's « Enregistrer » (TopBarLambda): with [busy] on, checks the edited title
 * ([titleState], trimmed, with [subtitleState]); a blank one is refused with a message. Otherwise
 * both are kept trimmed, [changed] is set, editing ends ([editing] off), [callback] gets whether
 * the item is [selected], and the bar asks to go back ([goBack]). [title] is the title before
 * editing: an unchanged title leaves [changed] as it was.
 */
class TopBarAction(
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val title: String,
    private val titleState: MutableState<String>,
    private val subtitleState: MutableState<String>,
    private val changed: MutableState<Boolean>,
    private val editing: MutableState<Boolean>,
    private val goBack: MutableState<Boolean>,
    private val context: Context,
    private val callback: (Boolean) -> Unit,
    private val selected: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            busy.value = true
            try {
                val edited = titleState.value.trim()
                if (edited.isEmpty()) {
                    Toast.makeText(context, "Le titre est obligatoire.", Toast.LENGTH_SHORT).show()
                    return@launch
                }
                titleState.value = edited
                subtitleState.value = subtitleState.value.trim()
                if (edited != title) changed.value = true
                editing.value = false
                callback(selected.value)
                goBack.value = true
            } finally {
                busy.value = false
            }
        }
    }
}
