/*
 * The field holds its text in its own composition state, so callers neither supply the value nor
 * receive it.
 */
package fields

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import p0.run

/** A text field that keeps its own text, with a button that clears it (DispatchingFunction 17). */
object TextFields {
    @JvmStatic
    fun ClearableOutlinedTextField(changed: Int, composer: p0.q_2) = composer.run {
        // remember keeps the text across recompositions, but the text starts empty again when the
        // field leaves the composition and comes back.
        var text by remember { mutableStateOf("") }
        // The clear icon appears only while there is text; pressing it resets the state, which
        // also hides the icon.
        OutlinedTextField(text, { text = it }, singleLine = true, trailingIcon = {
            if (text.isNotEmpty()) IconButton({ text = "" }) { Icon(Icons.Filled.Clear, "Effacer") }
        })
    }
}
