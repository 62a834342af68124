// Stand-ins for Compose's Android host under invented names (CacheCallback cases 2 and 4-6): the
// host view (platform.ComposeHostView: its placement scope, key dispatch and the holder of the
// embedded Android views), the accessibility bridge (AccessibilityBridge, NodeEntry,
// ScrollObservation, ScrollRange) and the keyboard (SoftKeyboard).
package platform

import android.content.Context
import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import placement.PlacementScope

/** The ViewGroup that holds the Android views embedded in compositions, both ways keyed. */
class AndroidViewsHandler(context: Context) : FrameLayout(context) {
    val holderToLayoutNode = HashMap<View, Any>()
    val layoutNodeToHolder = HashMap<Any?, View>()
}

class ComposeHostView(context: Context) : FrameLayout(context) {
    val placementScope = PlacementScope()
    val androidViewsHandler = AndroidViewsHandler(context).also { addView(it) }

    fun dispatchKey(event: KeyEvent): Boolean = dispatchKeyEvent(event)
}

typealias SoftKeyboard = androidx.compose.ui.platform.SoftwareKeyboardController

/** A scroll axis' current value. */
class ScrollRange(private val current: () -> Float) {
    fun value(): Float = current()
}

/** A scrollable node's ranges and the values last seen on them. */
class ScrollObservation(
    val semanticsId: Int,
    val horizontalRange: ScrollRange?,
    val verticalRange: ScrollRange?,
) {
    var lastHorizontal: Float? = null
    var lastVertical: Float? = null
}

class SemanticsNodeRef(val layoutNode: Any)

/** A semantics node as the bridge holds it, with its bounds on screen. */
class NodeEntry(val node: SemanticsNodeRef?, val bounds: Rect)

class FocusedInfo(val unwrapped: AccessibilityNodeInfo)

class AccessibilityBridge(val view: View) {
    private val nodes = HashMap<Int, NodeEntry>()
    var focusedVirtualId = Int.MIN_VALUE
    var focusedInfo: FocusedInfo? = null
    val horizontalRanges = HashMap<Int, ScrollRange>()
    val verticalRanges = HashMap<Int, ScrollRange>()
    val changedSubtrees = LinkedHashSet<Any>()

    fun currentNodes(): Map<Int, NodeEntry> = nodes
    fun put(id: Int, entry: NodeEntry) { nodes[id] = entry }

    /** The root's semantics id is the host view's own (virtual id -1). */
    fun virtualIdOf(semanticsId: Int): Int = if (semanticsId == view.id) -1 else semanticsId
    fun boundsOf(entry: NodeEntry): Rect = entry.bounds

    fun notifySubtreeChanged(layoutNode: Any) {
        changedSubtrees.add(layoutNode)
        view.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
    }
}
