package app.support2

/**
 * Click actions of the MVola code entry that flip one state: kind 1 starts the guide
 * (loadingState = true), kind 2 confirms the code (pinState = true).
 */
class StateActionLambda(private val kind: Int, private val state: p0.v0_2) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1, 2 -> state.value = true
        }
    }
}
