/*
 * Renders the support form as one lazy-list item: a full-width rounded surface with 2dp tonal
 * elevation, whose content is a SupportCardContent built from all the states and callbacks this
 * class holds. No state is read or changed here. The fourteen values are passed through as they
 * are, so the content and the caller act on the same MutableState objects.
 */
package app.support2

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.support.CardScope
import app.support.FilePicker

/**
 * The values are passed to SupportCardContent by position, so the order must match its parameters;
 * swapping two Boolean states would still compile.
 */
class SupportCardItem(
    val nameState: MutableState<String>,
    val emailState: MutableState<String>,
    val messageState: MutableState<String>,
    val resultLauncher: FilePicker,
    val onSubmit: (String) -> Unit,
    val scope: CardScope,
    val context: Context,
    val loadingState: MutableState<Boolean>,
    val errorState: MutableState<Boolean>,
    val sessionState: MutableState<Boolean>,
    val dialogState: MutableState<Boolean>,
    val selectedState: MutableState<Boolean>,
    val sendState: MutableState<Boolean>,
    val retryState: MutableState<Boolean>
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope) {

        // An Int passed to RoundedCornerShape is a percentage, so each corner is rounded by 28
        // percent of the surface's shorter side.
        Surface(

            modifier = Modifier.fillMaxWidth(1.0f),

            shape = RoundedCornerShape(28),

            color = MaterialTheme.colorScheme.p,

            tonalElevation = 2.dp,

            content = SupportCardContent(

                nameState,

                emailState,

                messageState,

                resultLauncher,

                onSubmit,

                scope,

                context,

                loadingState,

                errorState,

                sessionState,

                dialogState,

                selectedState,

                sendState,

                retryState

            )

        )

    }
}
