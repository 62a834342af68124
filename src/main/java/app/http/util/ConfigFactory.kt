/*
 * Singleton factory; each invoke builds a new x_2 around a fresh w_2.
 */
package app.http.util

import ze.w_2
import ze.x_2

class ConfigFactory private constructor() : Function0<Any> {
  override fun invoke() = x_2(w_2())

  companion object {
    val INSTANCE = ConfigFactory()
  }
}
