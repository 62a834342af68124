package app.support2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The fixed content of MovieBoxComposable's close button (its ids past 28). */
object a8_2 {
    private val close: @Composable () -> Unit = { Icon(Icons.Filled.Close, "Fermer") }
    @JvmField val b: Any = x0.a_2(close, true, 0)
}
