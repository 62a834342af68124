// Stand-ins for Compose's Android ClipboardManager (b2.t1_2, the value of LocalClipboardManager)
// under the invented names app.support.ClipboardHost and app.support.ActionSink: setText of a
// text.ClipboardEntry writes its text to the platform clipboard.
package app.support

import android.content.Context

open class ActionSink(context: Context) : b2.t1_2(context) {
    fun setText(entry: text.ClipboardEntry) = setText(entry.annotated)
}

class ClipboardHost(context: Context) : ActionSink(context)
