// Firebase Analytics' event listener under the invented package events (TypedHolder's analytics
// dispatch), with its two kinds: listeners.GeneralEventListener and reporting.OriginEventListener.
package events

interface EventListener {
    fun onEvent(name: String, params: android.os.Bundle)
}
