package app.support2

/**
 * The click of a block that MovieBoxComposable and MovieBoxButtonLambda remember, chosen by [kind]: it
 * closes what [state] holds open (a Boolean flag goes to false, anything else, such as the item being
 * edited, to null).
 */
class ya_2(@JvmField val kind: Int, @JvmField val state: androidx.compose.runtime.MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as androidx.compose.runtime.MutableState<Any?>).value = if (state.value is Boolean) false else null
    }
}
