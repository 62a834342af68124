/*
 * Acts as a callback that reads two Float states and passes their current values to setters on the
 * layer object it is given, with the variant choosing the setters. The values are read inside
 * invoke, so each call uses the latest state values.
 */
package app.support2

import androidx.compose.runtime.State

/** Graphics layer block applying two animated values to the layer. */
class GraphicsLayerBlock(
    private val firstValue: State<Float>,
    private val secondValue: State<Float>,
    private val variant: Int,
) : (i1.o0_2) -> Unit {
    override fun invoke(graphicsLayer: i1.o0_2) {
        // Variants 1 to 3 make the same pair of calls. Variant 0 and any other value both pass the
        // second value to g and h, and differ only in where the first value goes.
        when (variant) {
            0 -> {
                graphicsLayer.f(firstValue.value)
                graphicsLayer.g(secondValue.value)
                graphicsLayer.h(secondValue.value)
            }
            1 -> {
                graphicsLayer.b(firstValue.value)
                graphicsLayer.p(secondValue.value)
            }
            2 -> {
                graphicsLayer.b(firstValue.value)
                graphicsLayer.p(secondValue.value)
            }
            3 -> {
                graphicsLayer.b(firstValue.value)
                graphicsLayer.p(secondValue.value)
            }
            else -> {
                graphicsLayer.b(firstValue.value)
                graphicsLayer.g(secondValue.value)
                graphicsLayer.h(secondValue.value)
            }
        }
    }
}
