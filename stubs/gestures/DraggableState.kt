// Stand-in for Compose's AnchoredDraggableState under the invented name gestures.DraggableState:
// the anchors' positions, the offset and velocity, the animation target and the current value.
package gestures

class FloatCell(var value: Float = Float.NaN) {
    fun setFloat(v: Float) { value = v }
}

class DragAnimState {
    val offsetState = FloatCell()
    val velocityState = FloatCell(0f)
}

class DragScope {
    val state = DragAnimState()
}

class DragAnchors(private val positions: Map<Any?, Float>) {
    /** NaN when no anchor holds [value]. */
    fun positionOf(value: Any?): Float = positions[value] ?: Float.NaN
}

class DraggableState(private val anchors: DragAnchors, currentValue: Any?) {
    var value: Any? = currentValue
        private set
    val dragScope = DragScope()
    var target: Any? = null
        private set

    fun anchors(): DragAnchors = anchors
    fun setAnimationTarget(target: Any?) { this.target = target }
    fun setCurrentValue(value: Any?) { this.value = value }
}
