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
}

interface ComposerImpl : Composer

interface UiComposer : Composer
