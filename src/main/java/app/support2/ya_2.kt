package app.support2

/**
 * The click of a block that MovieBoxComposable and MovieBoxButtonLambda remember, chosen by [kind]: it
 * closes what [state] holds open (a Boolean flag goes to false, anything else, such as the item being
 * edited, to null).
 */
class ya_2(@JvmField val kind: Int, @JvmField val state: p0.v0_2) : () -> Unit {
    override fun invoke() {
        state.value = if (state.value is Boolean) false else null
    }
}
