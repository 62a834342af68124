// Stand-ins for Compose focus under invented names: the requester (focus.FocusTarget) and a
// node's focus properties (FocusProperties: resolve runs their block and gives whether it can focus).
package focus

typealias FocusTarget = androidx.compose.ui.focus.FocusRequester

class FocusProperties(private val block: (FocusProperties) -> Unit) {
    var canFocus = true

    fun resolve(): Boolean {
        block(this)
        return canFocus
    }
}
