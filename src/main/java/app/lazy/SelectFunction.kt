/*
 * One Lambda class provides four shared instances, and kind picks the branch that invoke runs.
 * Each branch casts its argument and throws ClassCastException on a wrong type.
 */
package app.lazy

import kotlin.jvm.internal.Lambda
import y1.m0_2

class SelectFunction(arity: Int, val kind: Int) : Lambda<Any?>(arity), ee.c_2 {
    companion object {
        @JvmField
        val UNIT_RESULT = SelectFunction(1, 0)
        @JvmField
        val NULL_RESULT = SelectFunction(1, 1)
        @JvmField
        val LIST_TO_RANGE = SelectFunction(1, 2)
        @JvmField
        val UNIT_VALUE = SelectFunction(1, 3)
    }

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            value as m0_2
            Unit
        }
        1 -> (value as Number).toInt().let { null }
        // Only the first two list elements are read, so [3, 7] gives SizeState(3, 7); a shorter
        // list throws.
        2 -> (value as List<*>).let { SizeState((it[0] as Number).toInt(), (it[1] as Number).toInt()) }
        else -> (value as Number).toInt().let { sd.v_2.u }
    }
}
