package n8

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Button contents: S « Aide » (the new-message header's help button). */
object g7 {
    @JvmField val S: Any = x0.a_2(@Composable { Text("Aide") }, true, 0)
}
