/*
 * Draws the MVola payment panel: a padded column holding a header row, an instruction text and a
 * full-width card whose body is PaymentComposables.cardContent. The header row pairs an icon badge
 * with a weighted column that shows the title and a line with the selected series count and the
 * amount. count supplies the amount, and sessionState supplies the selection count. Each of the
 * four layout nodes is set up the same way. After Z(), it calls l(nodeFactory) when composer.O is
 * set and i0() otherwise, then applies the measure policy, the locals, the key hash and the
 * modifier in that order.
 */
package app.support2

import androidx.compose.foundation.layout.LayoutWeightElement
import com.dorletia.madaflixapp.data.AppPreferences
import java.util.Locale

class MvolaPaymentContent(
    val count: Int,
    val sessionState: p0.v0_2
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as p0.q_2
        // If the low two bits of the change flags equal 2 and composer.C() is true, drawing is
        // skipped and composer.P() is called instead.
        if (((changedArg as Number).toInt() and 3) != 2 || !composer.C()) {
            val padding = 15f
            val modifier = b1.n_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, padding)
            val columnSpacing = w.i_2.g(11f)
            val startAlignment = b1.b_2.G

            // Outer column
            val columnPolicy = w.t_2.a(columnSpacing, startAlignment, composer, 6)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = b1.a_2.c(paddedModifier, composer)
            val nodeFactory = a2.j_2.b
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            val setMeasurePolicy = a2.j_2.e
            p0.d_2.Y(setMeasurePolicy, columnPolicy, composer)
            val setLocals = a2.j_2.d
            p0.d_2.Y(setLocals, columnLocals, composer)
            val setKeyHash = a2.j_2.f
            // The key hash is written only when composer.O is set or the value from composer.L()
            // differs from it. The row, badge and text column repeat this same check.
            if (composer.O || composer.L() != columnKeyHash) {
                j0.a_2.B(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = a2.j_2.c
            p0.d_2.Y(setModifier, columnModifier, composer)

            // Header row
            val centerAlignment = b1.b_2.E
            val rowPolicy = w.q0_2.a(w.i_2.a, centerAlignment, composer, 48)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowModifier = b1.a_2.c(modifier, composer)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            p0.d_2.Y(setMeasurePolicy, rowPolicy, composer)
            p0.d_2.Y(setLocals, rowLocals, composer)
            if (composer.O || composer.L() != rowKeyHash) {
                j0.a_2.B(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            p0.d_2.Y(setModifier, rowModifier, composer)

            // Icon badge
            val badgeModifier = androidx.compose.foundation.a_2.b(
                android.support.v4.media.session.b_2.o(
                    androidx.compose.foundation.layout.c_2.n(modifier, 38f),
                    c0.e_2.a
                ),
                i1.v_2.c(0.18f, i1.m0_2.d(4279286145L)),
                i1.m0_2.a
            )
            val boxPolicy = w.o_2.e(b1.b_2.y, false)
            val boxKeyHash = composer.P
            val boxLocals = composer.m()
            val boxModifier = b1.a_2.c(badgeModifier, composer)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            p0.d_2.Y(setMeasurePolicy, boxPolicy, composer)
            p0.d_2.Y(setLocals, boxLocals, composer)
            if (composer.O || composer.L() != boxKeyHash) {
                j0.a_2.B(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            p0.d_2.Y(setModifier, boxModifier, composer)
            val icon = k7.q_2.w0()
            val iconTint = i1.m0_2.d(4285458359L)
            m0.m4_2.b(icon, null, androidx.compose.foundation.layout.c_2.n(modifier, 21f), iconTint, composer, 3504, 0)
            // The four p(true) calls mirror the four node setups, innermost first: this one after
            // the badge icon, then the text column, the row and finally the outer column. Keep
            // that order when adding or removing a node.
            composer.p(true)
            w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 10f), composer)

            // Title and amount column, weighted to fill the row
            if (!(1.0f > 0.0)) {
                val message = StringBuilder("invalid weight ").append(1.0f).append("; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // With the constant weight 1.0, the positive check passes and the clamp keeps 1.0.
            // With fill set to true, the text column takes the row width left after the badge and
            // the spacer.
            val weightElement = LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true)
            val textPolicy = w.t_2.a(w.i_2.c, startAlignment, composer, 0)
            val textKeyHash = composer.P
            val textLocals = composer.m()
            val textModifier = b1.a_2.c(weightElement, composer)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            p0.d_2.Y(setMeasurePolicy, textPolicy, composer)
            p0.d_2.Y(setLocals, textLocals, composer)
            if (composer.O || composer.L() != textKeyHash) {
                j0.a_2.B(textKeyHash, composer, textKeyHash, setKeyHash)
            }
            p0.d_2.Y(setModifier, textModifier, composer)
            val titleColor = i1.v_2.c
            val titleWeight = o2.j_2.B
            m0.g8_2.b(
                "Paiement MVola", null, titleColor, ge.a_2.z(15), null, titleWeight, null, 0L, null, 0L, 0, false,
                0, 0, null, composer, 200070, 0, 131026
            )
            // A null session shows 0 series. The amount is grouped with US commas, which are then
            // swapped for dots. For example, count 15000 becomes "15,000", then "15.000", shown as
            // "15.000Ar".
            val session = sessionState.value as AppPreferences.AnonymousSupportSession?
            m0.g8_2.b(
                "${session?.selectedCount ?: 0} s\u00e9rie(s) \u2022 " +
                    String.format(Locale.US, "%,d", count).replace(',', '.') + "Ar",
                null, i1.m0_2.d(4294956367L), ge.a_2.y(12.5), null, titleWeight, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 200064, 0, 131026
            )
            composer.p(true)
            composer.p(true)

            m0.g8_2.b(
                "Ahafahanao mahazo ilay s\u00e9rie teny gasy nosafidinao dia alefaso amin'ity num\u00e9ro ity ny vola :",
                null, i1.m0_2.d(4291283672L), ge.a_2.z(12), null, null, null, 0L, null, ge.a_2.z(16), 0, false, 0,
                0, null, composer, 3462, 6, 130034
            )
            val cardShape = c0.e_2.b(14f)
            val cardColor = i1.m0_2.d(4279574323L)
            // The card spans the full width with shape c0.e_2.b(14f) and color cardColor. Its body
            // is the shared PaymentComposables.cardContent.
            m0.p7_2.a(
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), cardShape, cardColor, 0L, 0.0f, 0.0f, null,
                PaymentComposables.cardContent, composer, 12583302, 120
            )
            composer.p(true)
        } else {
            composer.P()
        }
        return Unit
    }
}
