// Compose UI's PointerInputChange under the name the app gives it.
package pointer

typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
