// Stand-ins under invented names for a swipe's drag state: swipe.DragState holds its tracker, whose
// value and velocity are float cells.
package swipe

class DragState(@JvmField val tracker: DragTracker = DragTracker())

class DragTracker {
    @JvmField val value = FloatCell()
    @JvmField val velocity = FloatCell()
}

class FloatCell(@JvmField var current: Float = 0f) {
    fun update(value: Float) { current = value }
}
