/*
 * Supplies four shared one-argument callbacks that differ only in kind: they return Unit, true,
 * false, or LocalDefaults.valueFor of the argument.
 */
package app.support

import kotlin.jvm.internal.Lambda

class CallbackLambda(arity: Int, val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Any kind other than 0, 1 or 2, negative ones included, falls through to LocalDefaults.
        when (kind) {
            0 -> return Unit
            1 -> return true
            2 -> return false
            else -> return LocalDefaults.valueFor(p1)
        }
    }

    companion object {
        @JvmField
        val IGNORE_CONFIG: CallbackLambda = CallbackLambda(1, 0)

        @JvmField
        val ALWAYS_TRUE: CallbackLambda = CallbackLambda(1, 1)

        @JvmField
        val ALWAYS_FALSE: CallbackLambda = CallbackLambda(1, 2)

        @JvmField
        val DELEGATE_TO_LOCAL_DEFAULTS: CallbackLambda = CallbackLambda(1, 3)
    }
}
