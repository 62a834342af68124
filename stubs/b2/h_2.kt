// Stand-in for Compose's AndroidClipboardManager under the R8 name b2.h_2 that the lowered copy
// actions cast the clipboard (b2.t1_2) to: a(text) = setText(text).
package b2

import android.content.Context
import androidx.compose.ui.text.AnnotatedString

open class h_2(context: Context) : t1_2(context) {
    fun a(text: AnnotatedString) = setText(text)
}
