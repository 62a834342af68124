/*
 * Supplies two separate but identical content lambdas drawing « Réessayer ». Each ignores its
 * scope and changed arguments.
 */
package app.support2

import androidx.compose.material3.Text
import p0.run

/** ProfileFieldContent's retry buttons' contents (lowered: row scope, composer, changed): « Réessayer ». */
object ProfileFieldLambdas {
    private fun label(text: String) = object : Function3<Any?, Any?, Any?, Any?> {
        // The composer argument must be a p0.q_2, or the cast throws.
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run { Text(text) }
    }

    @JvmField val textButtonContent: Function3<Any?, Any?, Any?, Any?> = label("Réessayer")
    @JvmField val buttonContent: Function3<Any?, Any?, Any?, Any?> = label("Réessayer")
}
