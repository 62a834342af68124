// Stand-in for a composition-local consumer node under the invented name lists.ListDispatcher:
// the values provided to it (read by layout.readLocal).
package lists

import placement.LayoutLocal

class ListDispatcher {
    val provided = HashMap<LayoutLocal, Any?>()
}
