/*
 * Wraps another g0_2 result and keeps extra layout values taken at construction. Every overridden
 * member forwards straight to measureResult, while the added fields only hold constructor
 * arguments, with items kept as Any.
 */
package app.lazy

import kotlin.jvm.internal.Lambda
import t.n0_2
import y1.g0_2

class DelegatingMeasureResult(
    val state: ContentModifier,
    var firstVisibleItemIndex: Int,
    var canScroll: Boolean,
    var lastPlacedItemIndex: Float,
    measureResult: g0_2,
    val isVertical: Boolean,
    unused: Int,
    itemsProvider: ee.c_2,
    items: List<*>,
    val viewportSize: Int,
    beforeContentPadding: Int,
    afterContentPadding: Int,
    val orientation: n0_2,
    val spacing: Int,
    visibleItemCount: Int
): g0_2 {
    /**
     * The cast runs at construction and throws ClassCastException when the passed ee.c_2 is not a
     * Lambda.
     */
    val itemsProvider = itemsProvider as Lambda<*>
    val items: Any = items
    val beforeContentPadding = beforeContentPadding
    val afterContentPadding = afterContentPadding
    val visibleItemCount = visibleItemCount
    val measureResult = measureResult

    override fun a() {
        this.measureResult.a()
    }

    override fun b(): Map<Any?, Any?> = measureResult.b()

    override fun c(): ee.c_2 = measureResult.c()

    override fun d(): Int = this.measureResult.d()

    override fun l(): Int = this.measureResult.l()
}
