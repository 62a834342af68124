// Compose UI's text input names as the app gives them (input.EditValue = TextFieldValue,
// MaskedTransformation = PasswordVisualTransformation) and a pending input request
// (input.RequestHandle): its continuation, cancelled when the session ends.
package input

import kotlinx.coroutines.CancellableContinuation

typealias EditValue = androidx.compose.ui.text.input.TextFieldValue

typealias MaskedTransformation = androidx.compose.ui.text.input.PasswordVisualTransformation

class RequestHandle {
    var pending: CancellableContinuation<Unit>? = null

    fun release(continuation: CancellableContinuation<Unit>) {
        continuation.cancel()
    }
}
