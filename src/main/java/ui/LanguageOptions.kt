/*
 * Keeps four slot values: two language labels and two check-mark icons. Each is built once, when
 * the object first loads, by passing a private composable lambda with true and 0 to x0.a_2.
 */
package ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The language chips' labels and the tick of the chosen one (MovieBoxContent2 kind 9). */
object LanguageOptions {
    private val malagasy: @Composable () -> Unit = { Text("Malagasy") }
    private val french: @Composable () -> Unit = { Text("Français") }
    /**
     * A null content description leaves the tick with no spoken text of its own.
     */
    private val tick: @Composable () -> Unit = { Icon(Icons.Filled.Check, null) }

    @JvmField val malagasyLabel: Any = x0.a_2(malagasy, true, 0)
    @JvmField val frenchLabel: Any = x0.a_2(french, true, 0)
    /**
     * Both icon fields wrap this same tick lambda, so the two show an identical check mark.
     */
    @JvmField val malagasyIcon: Any = x0.a_2(tick, true, 0)
    @JvmField val frenchIcon: Any = x0.a_2(tick, true, 0)
}
