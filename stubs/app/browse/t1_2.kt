// Stand-in for androidx.customview.poolingcontainer's statics under the R8 name app.browse.t1_2:
// N(view) = the view's pooling-container listener holder (a = its listeners), made on first use.
package app.browse

import android.view.View
import java.util.WeakHashMap

object t1_2 {
    private val holders = WeakHashMap<View, Holder>()

    @JvmStatic fun N(view: View): Holder = synchronized(holders) { holders.getOrPut(view) { Holder() } }

    class Holder {
        @JvmField val a = ArrayList<app.support.e3_2>()
    }
}
