// Stand-in for the attach-state listener a compose view registers to release its pooled
// composition (R8 name app.support.d0_2): on detach it runs release.
package app.support

import android.view.View

class d0_2(private val release: () -> Unit) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) = Unit
    override fun onViewDetachedFromWindow(v: View) = release()
}
