// Stand-in for Placeable's members that DispatchingLambda kind 8 reads under y1.n0_2 (a typealias of
// Placeable), written as extensions in the caller's package: y = its apparent-to-real offset (packed
// IntOffset), Y(position, zIndex, layer) = placeAt, done through the placement scope y1.m0_2.a recorded.
package app.support2

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

val Placeable.y: Long
    get() = IntOffset((width - measuredWidth) / 2, (height - measuredHeight) / 2).packed()

fun Placeable.Y(position: Long, zIndex: Float, @Suppress("UNUSED_PARAMETER") layer: Any?) {
    val scope = y1.m0_2.current ?: throw IllegalStateException("Placement happens only in a placement scope")
    with(scope) { this@Y.place(IntOffset((position shr 32).toInt(), position.toInt()), zIndex) }
}

private fun IntOffset.packed(): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
