package app.http.util

import ze.w_2
import ze.x_2

class ConfigBlock private constructor(private val kind: Int) : Function1<Any, Unit> {
  override fun invoke(it: Any) {
    // An unrecognised kind does nothing.
    when (kind) {
        // Builder setup: clears both h and i, enables f.
        KIND_DEFAULTS -> (it as w_2).apply {
            h = false
            i = false
            f = true
        }
        // Accepts the built client and does nothing with it.
        KIND_IGNORE -> Unit
    }
  }

  companion object {
    private const val KIND_DEFAULTS = 0
    private const val KIND_IGNORE = 1

    val DEFAULTS = ConfigBlock(KIND_DEFAULTS)
    val IGNORE = ConfigBlock(KIND_IGNORE)
  }
}
