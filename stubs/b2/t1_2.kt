// Stand-in for Compose's Android ClipboardManager (AndroidClipboardManager, the value of
// LocalClipboardManager) under its R8 name b2.t1_2: it wraps the platform clipboard of [context].
package b2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.text.AnnotatedString

open class t1_2(context: Context) : androidx.compose.ui.platform.ClipboardManager {
    private val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    override fun setText(text: AnnotatedString) = clipboard.setPrimaryClip(ClipData.newPlainText("plain text", text.text))

    override fun getText(): AnnotatedString? = clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.let { AnnotatedString(it.toString()) }
}
