// androidx.compose.ui.input.pointer.PointerInputChange under the invented name input.PointerChange.
package input

typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
