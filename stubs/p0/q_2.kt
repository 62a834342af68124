// Stand-in for androidx.compose.runtime.ComposerImpl as the lowered code names it: p0.q_2 (R8 name),
// and the readable names runtime.Composer, runtime.ComposerImpl, runtime.UiComposer, p0.Composer,
// p0.UiComposer and app.core.Composer (interfaces this one class implements). It wraps the real
// composer the runtime hands out; every member delegates to it.
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package p0

import androidx.compose.runtime.Composer as RealComposer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ScopeUpdateScope

/** A value lowered code reads with `composer.k(x)` that is not a real CompositionLocal. */
fun interface ComposedRead { fun read(composer: q_2): Any? }

open class q_2(@JvmField val real: RealComposer) :
    runtime.ComposerImpl, runtime.UiComposer, Composer, UiComposer, app.core.Composer {

    /** getSkipping */
    override fun C(): Boolean = real.skipping
    /** skipToGroupEnd */
    override fun P() = real.skipToGroupEnd()
    /** compoundKeyHash */
    val P: Int get() = real.compoundKeyHash
    /** inserting */
    val O: Boolean get() = real.inserting
    fun V(key: Int) = real.startReplaceGroup(key)
    /** A group keyed by [dataKey] too (its content restarts when the key changes). */
    fun T(key: Int, dataKey: Any?) = real.startMovableGroup(key, dataKey)
    /** end(isNode): ends the current node, or the current (replace) group. */
    fun p(isNode: Boolean) = if (isNode) real.endNode() else real.endReplaceGroup()
    fun L(): Any? = real.rememberedValue()
    fun f0(value: Any?) = real.updateRememberedValue(value)
    fun f(value: Any?): Boolean = real.changed(value)
    fun g(value: Boolean): Boolean = real.changed(value)
    fun h(value: Any?): Boolean = real.changedInstance(value)
    fun d(value: Int): Boolean = real.changed(value)
    fun c(value: Float): Boolean = real.changed(value)
    fun Z() = real.startReusableNode()
    fun l(factory: Any?) = real.createNode(factory as () -> Any?)
    fun i0() = real.useNode()
    fun m(): androidx.compose.runtime.CompositionLocalMap = real.currentCompositionLocalMap
    /** consume(local); stand-in locals (ComposedRead) are read through the real composables. */
    fun k(local: Any?): Any? =
        if (local is ComposedRead) local.read(this) else real.consume(local as CompositionLocal<Any?>)
    fun X(key: Int): q_2 { real.startRestartGroup(key); return this }
    /** endRestartGroup: the returned scope takes the restart block in its field `d`. */
    fun t(): RestartScope? = real.endRestartGroup()?.let { RestartScope(it) }
    fun R() = real.startDefaults()
    fun q() = real.endDefaults()
    fun A(): Boolean = real.defaultsInvalid
    /** endNode */
    fun r() = real.endNode()
    /** endReplaceGroup */
    fun s() = real.endReplaceGroup()
    /** getApplier */
    fun x(): androidx.compose.runtime.Applier<*> = real.applier
    /** getInserting */
    fun B(): Boolean = real.inserting
    /** currentCompositionLocalMap */
    fun y(): androidx.compose.runtime.CompositionLocalMap = real.currentCompositionLocalMap

    /** The restart scope: assigning `d` (a lowered (composer, changed) block) registers it. */
    class RestartScope(private val scope: ScopeUpdateScope) {
        var d: Any? = null
            set(block) {
                field = block
                scope.updateScope { c, i -> (block as Function2<Any?, Any?, Any?>).invoke(q_2(c), i) }
            }
    }

    // readable names (runtime.Composer and the others)
    override val skipping: Boolean get() = real.skipping
    override fun skipping(): Boolean = real.skipping
    override fun isSkipping(): Boolean = real.skipping
    override fun canSkip(): Boolean = real.skipping
    override fun skipToGroupEnd() = real.skipToGroupEnd()
    override fun skipRemaining() = real.skipToGroupEnd()
    override val inserting: Boolean get() = real.inserting
    override val compoundKeyHash: Int get() = real.compoundKeyHash
    override fun startReplaceGroup(key: Int) = real.startReplaceGroup(key)
    override fun end(isNode: Boolean) = p(isNode)
    override fun rememberedValue(): Any? = real.rememberedValue()
    override fun updateRememberedValue(value: Any?) = real.updateRememberedValue(value)
    override fun changed(value: Any?): Boolean = real.changed(value)
    override fun changedInstance(value: Any?): Boolean = real.changedInstance(value)
    override fun startReusableNode() = real.startReusableNode()
    override fun createNode(factory: Any?) = l(factory)
    override fun useNode() = real.useNode()
    override fun currentCompositionLocalMap(): androidx.compose.runtime.CompositionLocalMap = m()
    override val currentCompositionLocalMap: androidx.compose.runtime.CompositionLocalMap get() = m()
    override fun consume(local: Any?): Any? = k(local)
    override fun readLocal(local: Any?): Any? = k(local)
}

/** Wraps a real composer in the stand-in; anything else passes through. */
fun wrap(composer: Any?): Any? = if (composer is RealComposer) q_2(composer) else composer

/** The real composer behind a stand-in (or a real one itself). */
fun unwrap(composer: Any?): RealComposer = if (composer is q_2) composer.real else composer as RealComposer

/** Runs a real @Composable block with the real composer behind a stand-in (stand-in -> real). */
fun <T> q_2.run(block: @androidx.compose.runtime.Composable () -> T): T =
    (block as Function2<RealComposer, Int, T>).invoke(real, 1)

/** A lowered content block (composer, changed) as a real @Composable () -> Unit. */
fun slot(content: Any?): @androidx.compose.runtime.Composable () -> Unit = {
    // A stand-in lambda is called as it is (its held block decides the arity); anything else is cast.
    (content as? x0.a_2 ?: content as Function2<Any?, Any?, Any?>).invoke(q_2(androidx.compose.runtime.currentComposer), 0)
}

/**
 * A lowered content block (scope, composer, changed) as a real @Composable S.() -> Unit. A row's scope
 * is handed on under its R8 name (w.s0_2), which lowered contents cast their receiver to.
 */
fun <S> scopedSlot(content: Any?): @androidx.compose.runtime.Composable S.() -> Unit = {
    val scope: Any? = if (this is androidx.compose.foundation.layout.RowScope && this !is w.s0_2) w.s0_2(this) else this
    (content as? x0.a_2 ?: content as Function3<Any?, Any?, Any?, Any?>).invoke(scope, q_2(androidx.compose.runtime.currentComposer), 0)
}
