// Stand-in for androidx.compose.runtime.Composer / ComposerImpl under the invented readable names
// runtime.Composer, runtime.ComposerImpl and runtime.UiComposer: interfaces of the one stand-in
// composer p0.q_2, which wraps the real composer and delegates every member to it.
package runtime

import androidx.compose.runtime.CompositionLocalMap

interface Composer {
    val skipping: Boolean
    fun skipping(): Boolean
    fun isSkipping(): Boolean
    fun canSkip(): Boolean
    fun skipToGroupEnd()
    fun skipRemaining()
    val inserting: Boolean
    val compoundKeyHash: Int
    fun startReplaceGroup(key: Int)
    fun end(isNode: Boolean)
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun changed(value: Any?): Boolean
    fun changedInstance(value: Any?): Boolean
    fun startReusableNode()
    fun createNode(factory: Any?)
    fun useNode()
    fun currentCompositionLocalMap(): CompositionLocalMap
    val currentCompositionLocalMap: CompositionLocalMap
    fun consume(local: Any?): Any?
    fun readLocal(local: Any?): Any?

    // The reusable-content members a lowered ReusableContentHost calls (ComposeContentLambda case 14),
    // each on the real composer behind p0.q_2. The real composer checks the emitted nodes and keeps
    // its own reuse state, so groupNodeCount, reusing and reusingGroup read as their idle values.
    fun currentLocalMap(): LocalValueMap = currentCompositionLocalMap
    /** startReusableGroup(ReuseKey, active) */
    fun startReusableGroup(dataKey: Any?) = (this as p0.q_2).real.startReusableGroup(207, dataKey)
    val groupNodeCount: Int get() = 0
    val reader: SlotReader get() = SlotReader(this)
    val changeListWriter: changes.ChangeListWriter get() = changes.ChangeListWriter()
    val invalidations: MutableList<Any?> get() = mutableListOf()
    /** An unchanged inactive host: deactivateToEndGroup(false). */
    fun skipReaderToGroupEnd() = (this as p0.q_2).real.deactivateToEndGroup(false)
    var reusing: Boolean
        get() = false
        set(value) {}
    var reusingGroup: Int
        get() = -1
        set(value) {}
}

interface ComposerImpl : Composer

interface UiComposer : Composer

typealias LocalValueMap = CompositionLocalMap

/** The composer's slot reader as the lowered host reads it; skipToGroupEnd deactivates the rest of
 * the group on the real composer (deactivateToEndGroup(true), which also skips its slots). */
class SlotReader(private val composer: Composer) {
    @JvmField val currentGroup: Int = 0
    @JvmField val currentEnd: Int = 0
    @JvmField val parent: Int = -2
    fun skipToGroupEnd() = (composer as p0.q_2).real.deactivateToEndGroup(true)
}

typealias StateHolder = androidx.compose.runtime.State<Any?>
