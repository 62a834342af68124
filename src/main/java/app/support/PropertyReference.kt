/*
 * Bound zero-argument property reference whose get reads a DeferredCallInvoker's layoutDirection
 * for variant 0 or a StateValue's value otherwise; invoke delegates to get.
 */
package app.support

import kotlin.jvm.internal.PropertyReference0
import kotlin.reflect.KCallable

class PropertyReference(arity: Int, val variant: Int, owner: java.lang.Class<*>?, receiver: Any?, name: String, signature: String) : PropertyReference0(receiver, owner, name, signature, arity) {
    override fun computeReflected(): KCallable<*> = this

    override fun invoke(): Any? = get()

    override fun get(): Any? = when (variant) {
        0 -> (receiver as DeferredCallInvoker).layoutDirection
        else -> (receiver as StateValue<*>).value
    }
}
