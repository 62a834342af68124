// Stand-in for the Compose runtime's statics that R8 merged under the name p0.d_2:
// Y = Updater.set, a = CompositionLocalProvider, c0/updateChangedFlags = RecomposeScopeImpl's updateChangedFlags,
// Q = mutableStateOf, G = derivedStateOf, Z = snapshotFlow, U = rememberUpdatedState, B = the composition's
// coroutine scope (createCompositionCoroutineScope). States come back as the stand-in types (v0_2, d2_2).
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package p0

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

object d_2 {
    /** J(context) = the context's frame clock; s(onFrame) = withFrameNanos(onFrame). */
    @JvmStatic fun J(context: kotlin.coroutines.CoroutineContext) = FrameClock(context[androidx.compose.runtime.MonotonicFrameClock]!!)

    class FrameClock(private val real: androidx.compose.runtime.MonotonicFrameClock) {
        suspend fun s(onFrame: (Long) -> Any?): Any? = real.withFrameNanos(onFrame)
    }

    /** Updater.set(composer, value, block): applies block to the current node when value changed. */
    @JvmStatic
    fun Y(block: Any?, value: Any?, composer: q_2) {
        if (composer.O || composer.L() != value) {
            composer.f0(value)
            composer.real.apply(value, block as Function2<Any?, Any?, Unit>)
        }
    }

    private const val LOW = 0x12492492
    private const val HIGH = LOW shl 1

    /** updateChangedFlags: turns "same" bits into "static" ones for a forced recomposition. */
    @JvmStatic
    fun c0(flags: Int): Int {
        val low = flags and LOW
        val high = flags and HIGH
        return (flags and (LOW or HIGH).inv()) or (low or (high shr 1)) or ((low shl 1) and high)
    }

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = c0(flags)

    /** mutableStateOf(value, policy) */
    @JvmStatic
    fun Q(value: Any?, policy: Any?): c1_2 = c1_2(mutableStateOf(value, policy as SnapshotMutationPolicy<Any?>))

    /** derivedStateOf(policy, calculation) */
    @JvmStatic
    fun G(calculation: Any?, policy: Any?): d2_2 =
        d2_2(derivedStateOf(policy as SnapshotMutationPolicy<Any?>) { (calculation as Function0<Any?>).invoke() })

    /** rememberUpdatedState(value) */
    @JvmStatic
    fun U(value: Any?, composer: q_2): d2_2 = d2_2(composer.run { androidx.compose.runtime.rememberUpdatedState(value) })

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer), as rememberCoroutineScope makes it. */
    @JvmStatic
    fun B(composer: q_2): kotlinx.coroutines.CoroutineScope =
        androidx.compose.runtime.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext, composer.real)

    /** currentCompositeKeyHash */
    @JvmStatic
    fun I(composer: q_2): Int = composer.P

    /** invalidApplier(): the current node's applier is not the UI's. */
    @JvmStatic
    fun K(): Nothing = error("Invalid applier")

    /**
     * snapshotFlow(block): the block's value each time the snapshot states it reads change. Typed
     * Nothing so that the lowered collectors, which name their own value type, take its values.
     */
    @JvmStatic
    fun Z(block: Function0<*>): kotlinx.coroutines.flow.Flow<Nothing> =
        androidx.compose.runtime.snapshotFlow { block.invoke() } as kotlinx.coroutines.flow.Flow<Nothing>

    /** a(provided, content, composer, changed) = CompositionLocalProvider(provided, content). */
    @JvmStatic
    fun a(provided: androidx.compose.runtime.ProvidedValue<*>, content: x0.a_2, composer: q_2, changed: Int) =
        composer.run { androidx.compose.runtime.CompositionLocalProvider(provided, content = slot(content)) }

    /** k(effect, composer) = SideEffect(effect): runs after each successful composition. */
    @JvmStatic
    fun k(effect: Function0<*>, composer: q_2) = composer.run { androidx.compose.runtime.SideEffect { effect.invoke() } }
}
