// Stand-in for androidx.compose.ui.Modifier under its R8 name b1.q_2 (the lowered code's type for
// modifiers). It IS a real Modifier: it wraps one and delegates to it, so it can be handed to any
// real API. The modifier stubs give their results as b1.q_2.
package b1

import androidx.compose.ui.Modifier

open class q_2(@JvmField val m: Modifier) : ui.ViewModifier, Modifier by m {
    override fun equals(other: Any?): Boolean = other is q_2 && other.m == m
    override fun hashCode(): Int = m.hashCode()
    override fun toString(): String = m.toString()

    /** then(other) */
    fun a(other: Modifier): q_2 = q_2(m.then(other))
}

/** This modifier as the lowered code's type. */
fun Modifier.q(): q_2 = this as? q_2 ?: q_2(this)

/** A modifier argument that lowered code may pass as null (use the default). */
fun Any?.mod(): Modifier = (this as Modifier?) ?: Modifier
