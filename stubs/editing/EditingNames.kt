// Stand-ins for Compose's text input names under invented names: the field value
// (editing.TextFieldValue), an IME action (ImeActionValue) and the IME options (ImeSettings).
package editing

typealias TextFieldValue = androidx.compose.ui.text.input.TextFieldValue

data class ImeActionValue(val action: Int)

class ImeSettings(val action: Int)
