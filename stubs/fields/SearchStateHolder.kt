// Stand-ins for Compose's text field state under invented names: the field's IME action callback,
// focus and keyboard (fields.SearchStateHolder) and the selection handles (HandleKind).
package fields

import editing.ImeActionValue

class SearchStateHolder(val onAction: (ImeActionValue) -> Unit, var keyboard: Any? = null) {
    var focused = false

    fun hasFocus(): Boolean = focused
}

enum class HandleKind { Cursor, SelectionStart, SelectionEnd }
