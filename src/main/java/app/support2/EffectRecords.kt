package app.support2

import androidx.compose.runtime.DisposableEffectResult

// DisposableEffectHandler's second variant: a value recorded under a
// key and a kind while the effect lasts, and the dispose handler that ends it.

/** The kind a recorded value is filed under (only its name is read). */
enum class kf_2

/** The values recorded by key and kind name. */
object mf {
    val records = HashMap<String, String?>()

    @JvmStatic
    fun a(key: String, kind: String, value: String?) {
        records["$key/$kind"] = value
    }
}

/** Ends what [mf] recorded for [key] when the effect leaves ([tag] names the effect; the states are the caller's). */
class uh(
    private val tag: String, private val key: String, private vararg val states: Any?,
) : DisposableEffectResult {
    override fun dispose() {
        mf.records.keys.removeAll { it.startsWith("$key/") }
    }
}
