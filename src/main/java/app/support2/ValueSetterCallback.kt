/*
 * Writes a converted value into one MutableState, and kind chooses the conversion. Kinds 0 and 1
 * store the name of a ChoiceOption or a UserRoleFilter. Kinds 2 and 3 store a string cut to at
 * most 80 or 90 characters. Any other kind writes nothing and returns a result built from the
 * current bitmap.
 */
package app.support2

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState

class ValueSetterCallback(
    val kind: Int,
    val target: MutableState<Any?>
) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> target.value = (value as ChoiceOption).name
            1 -> target.value = (value as UserRoleFilter).name
            2 -> target.value = (value as String).take(80).also { target.value = it }
            3 -> target.value = (value as String).take(90).also { target.value = it }
            // DisposableEffect result holding the current bitmap
            else -> return b2.x0_2(6, target.value as Bitmap?)
        }
        return Unit
    }
}
