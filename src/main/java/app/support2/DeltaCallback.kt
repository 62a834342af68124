package app.support2

/** A delta's consumer, by kind: 28 drags [owner] (a drag scope) by it, 29 scrolls [owner] (a scroll scope) by it. */
class DeltaCallback(private val owner: Any?, private val kind: Int, private val target: Any?) : (Float) -> Unit {
    override fun invoke(delta: Float) {
        when (kind) {
            28 -> (owner as app.drag.DragReceiver).dragBy(delta)
            else -> (owner as app.gestures.NestedScope).scrollBy(delta)
        }
    }
}
