// Stand-in under the invented name callbacks.CallbackLambda: a remembered composable body that runs
// its captured callback with the scope state (kind 4: the callback takes the state).
package callbacks

class CallbackLambda(private val action: Function1<Any?, Unit>, private val kind: Int, private val state: Any?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        action.invoke(state)
        return Unit
    }
}
