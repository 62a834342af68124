/*
 * Bound two-argument function reference that forwards a focus direction and optional LayoutBounds
 * to DeferredCallInvoker.requestFocusForOwner with its receiver.
 */
package app.support

import app.core.FocusDirectionEvent
import kotlin.jvm.internal.FunctionReference

class FocusSearchReference(arity: Int, tag: Int, owner: java.lang.Class<*>?, receiver: Any?, name: String, signature: String) : FunctionReference(arity, receiver, owner, name, signature, tag), Function2<FocusDirectionEvent, LayoutBounds?, Any?> {
    override fun invoke(p1: FocusDirectionEvent, p2: LayoutBounds?): Any? = DeferredCallInvoker.requestFocusForOwner(receiver as DeferredCallInvoker, p1, p2)
}
