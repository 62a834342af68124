package n8

import app.support2.StatusRow
import p0.run

/** k(label, granted, composer, changed): one required permission's row, granted or not (ErrorMessageKt's StatusRow). */
object p4_2 {
    @JvmStatic
    fun k(label: String, granted: Boolean, composer: p0.q_2, changed: Int) = composer.run { StatusRow(label, granted) }
}
