// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its R8 name x0.a_2
// (constructor: block, tracked, key). It holds a lowered composable block (a Function2..5 taking
// the composer and changed flags last) and is where real composers become stand-in ones: on invoke
// it wraps the real composer in p0.q_2 and calls the block.
@file:Suppress("UNCHECKED_CAST")

package x0

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import kotlin.jvm.internal.FunctionBase
import p0.wrap

open class a_2(block: Any, @JvmField val tracked: Boolean, @JvmField val key: Int) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?>,
    Function5<Any?, Any?, Any?, Any?, Any?, Any?>, FunctionBase<Any?> {

    // Snapshot state, so the scopes that ran the block recompose when a new block is set.
    private val current = mutableStateOf(block, neverEqualPolicy())
    var block: Any
        get() = current.value
        set(value) { if (value !== current.value) current.value = value }

    /** The arity of the held block: Kotlin's checked casts (`x as Function3<...>`) ask for it. */
    override val arity: Int
        get() = when (val b = block) {
            is FunctionBase<*> -> b.arity
            is Function5<*, *, *, *, *, *> -> 5
            is Function4<*, *, *, *, *> -> 4
            is Function3<*, *, *, *> -> 3
            else -> 2
        }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (block as Function2<Any?, Any?, Any?>).invoke(wrap(p1), p2)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        (block as Function3<Any?, Any?, Any?, Any?>).invoke(p1, wrap(p2), p3)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, wrap(p3), p4)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? =
        (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, wrap(p4), p5)
}
