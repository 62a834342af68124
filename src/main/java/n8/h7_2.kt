package n8

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import updateprompt.UpdateDeadlineNotice

/** The update card's contents: f the deadline notice, g « Plus tard » (its second button). */
object h7_2 {
    @JvmField val f: Any = x0.a_2(@Composable { UpdateDeadlineNotice() }, true, 0)
    @JvmField val g: Any = x0.a_2(@Composable { Text("Plus tard") }, true, 0)
}
