// Stand-in for Compose's AnnotatedString under the invented name text.ClipboardEntry: the
// constructor with default arguments (mask, text, span styles) that clipboard writes build.
package text

import androidx.compose.ui.text.AnnotatedString

class ClipboardEntry(mask: Int, text: String, spanStyles: List<*>?) {
    val annotated = AnnotatedString(text)
}
