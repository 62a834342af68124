// Stand-in for Compose UI's MeasureResult under its R8 name y1.g0_2, with R8's member names
// a() = placeChildren, b() = alignmentLines, c() = rulers, d() = height, l() = width; it IS a real
// MeasureResult, answering the real members through those.
@file:Suppress("UNCHECKED_CAST")

package y1

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult

interface g0_2 : MeasureResult {
    fun a()
    fun b(): Map<Any?, Any?>
    fun c(): ee.c_2
    fun d(): Int
    fun l(): Int

    override val width: Int get() = l()
    override val height: Int get() = d()
    override val alignmentLines: Map<AlignmentLine, Int> get() = b() as Map<AlignmentLine, Int>
    override fun placeChildren() = a()
}
