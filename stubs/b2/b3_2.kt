// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController under its R8 name b2.b3_2
// (DownloadScreenLambda kind 0 hands it to performSearch): wraps the real controller; b = hide.
package b2

class b3_2(@JvmField val real: androidx.compose.ui.platform.SoftwareKeyboardController?) {
    fun b() {
        real?.hide()
    }
}
