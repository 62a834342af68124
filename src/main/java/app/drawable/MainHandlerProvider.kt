/*
 * Supplies a new Handler bound to the main looper each time it is invoked, with a single shared
 * provider kept in the companion.
 */
package app.drawable

import android.os.Handler
import android.os.Looper

class MainHandlerProvider : Function0<Handler> {
  override fun invoke(): Handler {
    return Handler(Looper.getMainLooper())
  }

  companion object {
    val instance: MainHandlerProvider = MainHandlerProvider()
  }
}
