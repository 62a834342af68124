// Stand-in for Compose foundation's KeyboardOptions under its R8 name d0.y0_2: (keyboardType, imeAction,
// default) with the real KeyboardType/ImeAction values (3 = Number, 5 = Uri, 6 = Next, 7 = Done); a set
// default bit (4 = keyboardType, 8 = imeAction) keeps the real default.
package d0

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

class y0_2(keyboardType: Int, imeAction: Int, default: Int) {
    @JvmField val options: KeyboardOptions = KeyboardOptions(
        keyboardType = if (default and 4 != 0) KeyboardType.Unspecified else keyboardTypes[keyboardType],
        imeAction = if (default and 8 != 0) ImeAction.Unspecified else imeActions[imeAction],
    )

    private companion object {
        val keyboardTypes = with(KeyboardType) { listOf(Unspecified, Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal) }
        val imeActions = with(ImeAction) { listOf(None, Default, Go, Search, Send, Previous, Next, Done) }
    }
}
