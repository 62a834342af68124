// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its R8 name x0.a_2
// (constructor: block, tracked, key). It holds a lowered composable block (a Function2..5 taking
// the composer and changed flags last) and is where real composers become stand-in ones: on invoke
// it wraps the real composer in p0.q_2 and calls the block. A block compiled as source-level
// @Composable code (an invoke method taking the real Composer) gets the real composer instead.
@file:Suppress("UNCHECKED_CAST")

package x0

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.snapshots.Snapshot
import kotlin.jvm.internal.FunctionBase
import p0.unwrap
import p0.wrap
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import androidx.compose.runtime.Composer as RealComposer

open class a_2(block: Any, @JvmField val tracked: Boolean, @JvmField val key: Int) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?>,
    Function5<Any?, Any?, Any?, Any?, Any?, Any?>, FunctionBase<Any?> {

    // Snapshot state, so the scopes that ran the block recompose when a new block is set (an equal
    // block is not new: ComposableLambdaImpl.update compares with equals).
    private val current = mutableStateOf(block, neverEqualPolicy())
    var block: Any
        get() = current.value
        // The comparison reads the state without observing it: the composition that sets a new
        // block must not be invalidated by its own write (a backwards write would loop).
        set(value) { if (value != androidx.compose.runtime.snapshots.Snapshot.withoutReadObservation { current.value }) current.value = value }

    /** The arity of the held block: Kotlin's checked casts (`x as Function3<...>`) ask for it. */
    override val arity: Int
        get() = when (val b = block) {
            is FunctionBase<*> -> b.arity
            else -> realInvoke(b, -1)?.let { it.parameterTypes.indexOf(RealComposer::class.java) + 2 } ?: when (b) {
                is Function5<*, *, *, *, *, *> -> 5
                is Function4<*, *, *, *, *> -> 4
                is Function3<*, *, *, *> -> 3
                else -> 2
            }
        }

    override fun invoke(p1: Any?, p2: Any?): Any? = callReal(p1, p2)
        ?: (block as Function2<Any?, Any?, Any?>).invoke(wrap(p1), p2)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = callReal(p2, p3, p1)
        ?: (block as Function3<Any?, Any?, Any?, Any?>).invoke(p1, wrap(p2), p3)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = callReal(p3, p4, p1, p2)
        ?: (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, wrap(p3), p4)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? = callReal(p4, p5, p1, p2, p3)
        ?: (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, wrap(p4), p5)

    /** Calls a source-level block with the real composer; null when the block is lowered code. */
    private fun callReal(composer: Any?, changed: Any?, vararg leading: Any?): Any? {
        val b = block
        val method = realInvoke(b, leading.size) ?: return null
        val types = method.parameterTypes
        val real = unwrap(composer)
        val args = Array(types.size) { i ->
            when {
                i == types.size - 2 -> real
                i == types.size - 1 -> changed
                i < leading.size -> leading[i]
                types[i] == RealComposer::class.java -> real
                types[i] == Int::class.javaPrimitiveType -> 0
                else -> null
            }
        }
        method.isAccessible = true
        method.invoke(b, *args)
        return Unit
    }

    private companion object {
        val methods = ConcurrentHashMap<Pair<Class<*>, Int>, Array<Method>>()

        /** The block's invoke ending in (real Composer, Int), best fitting [leading] arguments (-1: any). */
        fun realInvoke(block: Any, leading: Int): Method? {
            val found = methods.getOrPut(block.javaClass to 0) {
                block.javaClass.methods.filter { m ->
                    val t = m.parameterTypes
                    m.name == "invoke" && t.size >= 2 && t[t.size - 2] == RealComposer::class.java &&
                        t[t.size - 1] == Int::class.javaPrimitiveType
                }.sortedBy { it.parameterCount }.toTypedArray()
            }
            return found.firstOrNull { leading < 0 || it.parameterCount - 2 == leading } ?: found.lastOrNull()
        }
    }
}
