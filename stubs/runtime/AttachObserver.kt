// Stand-in for the Compose runtime's RememberObserver under the invented name runtime.AttachObserver
// and the member names the app overrides: onAttach = onRemembered, onDetach = onForgotten,
// onRelease = onAbandoned. It IS a real RememberObserver.
package runtime

import androidx.compose.runtime.RememberObserver

interface AttachObserver : RememberObserver {
    fun onAttach()
    fun onDetach()
    fun onRelease()

    override fun onRemembered() = onAttach()
    override fun onForgotten() = onDetach()
    override fun onAbandoned() = onRelease()
}
