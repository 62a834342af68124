/*
 * A deferred action that, when invoked, removes key from the storage's backing, and does nothing
 * at all when shouldRemove is false.
 */
package app.support

import kotlin.Unit
import kotlin.jvm.internal.Lambda

import prefs.KeyStorage

class RemoveKeyAction(

    val shouldRemove : Boolean,
    val storage : KeyStorage,
    val key : String

) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        if (shouldRemove) {
            storage.run {
                backing.remove(key)
            }
        }
    }
}
