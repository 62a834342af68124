// Compose UI's FocusManager under the name the app gives it (focus.FocusController).
package focus

typealias FocusController = androidx.compose.ui.focus.FocusManager
