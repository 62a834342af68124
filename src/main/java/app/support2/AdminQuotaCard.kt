/*
 * Draws an admin quota card. A padded column holds a row and, after it, a full-width progress bar
 * driven by fraction. The row contains a tinted icon box, a weighted text column with a title and
 * usage summary, and a percentage label. Each layout node follows the same sequence: Z, then
 * l(factory) when q.O is true or i0 otherwise, then measure policy, locals, hash and modifier
 * passed through p0.d_2.Y. A later q.p(true) closes the node. The four q.p(true) calls close the
 * icon box, text column, row and column in that order, so the nesting depends on where they sit.
 */
package app.support2

import androidx.compose.foundation.layout.LayoutWeightElement
import com.dorletia.madaflixapp.data.AdminUsage

class AdminQuotaCard(
    @JvmField val fraction: Float,
    @JvmField val usage: AdminUsage,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val q = p1 as p0.q_2
        // When p2 and 3 equals 2 (for example 2 or 6) and q.C() is true, control goes to q.P().
        // Values 0, 1 or 3 always draw the card.
        if (((p2 as Number).toInt() and 3) == 2 && q.C()) {
            q.P()
        } else {
            val padding = 16.0f
            val m = b1.n_2.a
            val m2 = androidx.compose.foundation.layout.a_2.j(m, padding)
            val arrangement = w.i_2.g(12.0f)
            val horizontalAlignment = b1.b_2.G
            val columnPolicy = w.t_2.a(arrangement, horizontalAlignment, q, 6)
            val columnHash = q.P
            val columnLocals = q.m()
            val m3 = b1.a_2.c(m2, q)
            val factory = a2.j_2.b
            q.Z()
            if (q.O) {
                q.l(factory)
            } else {
                q.i0()
            }
            val setMeasurePolicy = a2.j_2.e
            p0.d_2.Y(setMeasurePolicy, columnPolicy, q)
            val setLocals = a2.j_2.d
            p0.d_2.Y(setLocals, columnLocals, q)
            val setHash = a2.j_2.f
            // j0.a_2.B runs only when q.O is true or the value from q.L() differs from columnHash.
            // The row, box and text column repeat this check with their own hashes.
            if (q.O || q.L() != columnHash) {
                j0.a_2.B(columnHash, q, columnHash, setHash)
            }
            val setModifier = a2.j_2.c
            p0.d_2.Y(setModifier, m3, q)

            val verticalAlignment = b1.b_2.E
            val rowPolicy = w.q0_2.a(w.i_2.g(10.0f), verticalAlignment, q, 54)
            val rowHash = q.P
            val rowLocals = q.m()
            val m4 = b1.a_2.c(m, q)
            q.Z()
            if (q.O) {
                q.l(factory)
            } else {
                q.i0()
            }
            p0.d_2.Y(setMeasurePolicy, rowPolicy, q)
            p0.d_2.Y(setLocals, rowLocals, q)
            if (q.O || q.L() != rowHash) {
                j0.a_2.B(rowHash, q, rowHash, setHash)
            }
            p0.d_2.Y(setModifier, m4, q)

            // The icon box is 40 in size, with a c0.e_2.b(14) shape applied through b_2.o. Its
            // background is the same colour value the icon, percent label and progress bar use, at
            // 0.12 alpha.
            val iconBoxModifier = androidx.compose.foundation.a_2.b(
                android.support.v4.media.session.b_2.o(androidx.compose.foundation.layout.c_2.n(m, 40.0f), c0.e_2.b(14.0f)),
                i1.v_2.c(0.12f, i1.m0_2.d(4280640491L)),
                i1.m0_2.a
            )
            val boxPolicy = w.o_2.e(b1.b_2.y, false)
            val boxHash = q.P
            val boxLocals = q.m()
            val m5 = b1.a_2.c(iconBoxModifier, q)
            q.Z()
            if (q.O) {
                q.l(factory)
            } else {
                q.i0()
            }
            p0.d_2.Y(setMeasurePolicy, boxPolicy, q)
            p0.d_2.Y(setLocals, boxLocals, q)
            if (q.O || q.L() != boxHash) {
                j0.a_2.B(boxHash, q, boxHash, setHash)
            }
            p0.d_2.Y(setModifier, m5, q)
            m0.m4_2.b(s7.f.K(), null, null, i1.m0_2.d(4280640491L), q, 3120, 4)
            q.p(true)

            if (!(1.0f > 0.0)) {
                val message = "invalid weight ${1.0f}; must be greater than zero"
                throw IllegalArgumentException(message.toString())
            }
            // A weight of 1 with fill true makes the text column take the row width left after the
            // icon box and the percent label.
            val weightElement = LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true)
            val textColumnPolicy = w.t_2.a(w.i_2.c, horizontalAlignment, q, 0)
            val textColumnHash = q.P
            val textColumnLocals = q.m()
            val m6 = b1.a_2.c(weightElement, q)
            q.Z()
            if (q.O) {
                q.l(factory)
            } else {
                q.i0()
            }
            p0.d_2.Y(setMeasurePolicy, textColumnPolicy, q)
            p0.d_2.Y(setLocals, textColumnLocals, q)
            if (q.O || q.L() != textColumnHash) {
                j0.a_2.B(textColumnHash, q, textColumnHash, setHash)
            }
            p0.d_2.Y(setModifier, m6, q)
            val fontWeight = o2.j_2.B
            m0.g8_2.b("Quota de cr\u00e9ation", null, 0L, ge.a_2.z(16), null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, q, 199686, 0, 131030)
            val usage = this.usage
            // With used 3, limit 10 and remaining 7, this reads "3/10 comptes utilisés · 7
            // restant(s)". All three numbers come straight from AdminUsage.
            val summary = "${usage.used}/${usage.limit} comptes utilis\u00e9s \u00b7 ${usage.remaining} restant(s)"
            val summarySize = ge.a_2.z(12)
            m0.g8_2.b(summary, null, (q.k(m0.o1_2.a) as m0.m1_2).s, summarySize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, q, 3072, 0, 131058)
            q.p(true)

            val fraction = this.fraction
            // toInt truncates, so a fraction of 0.756 shows "75%". No clamping happens here, so
            // 1.2 shows "120%".
            m0.g8_2.b("${(100 * fraction).toInt()}%", null, i1.m0_2.d(4280640491L), 0L, null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, q, 196992, 0, 131034)
            q.p(true)

            q.V(-2082502668)
            val fractionChanged = q.c(fraction)
            var progress = q.L()
            // The progress supplier captures fraction. It is rebuilt when q.c(fraction) reports a
            // change or the slot holds the p0.l_2.a sentinel; otherwise the stored instance is
            // reused.
            if (fractionChanged || progress === p0.l_2.a) {
                progress = ClampedFloatSupplier(fraction, 0)
                q.f0(progress)
            }
            val progressProvider = progress as () -> Any?
            q.p(false)
            m0.t6_2.d(
                progressProvider,
                android.support.v4.media.session.b_2.o(
                    androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(m, 1.0f), 9.0f),
                    c0.e_2.b(30.0f)
                ),
                i1.m0_2.d(4280640491L),
                i1.v_2.c(0.13f, i1.m0_2.d(4280640491L)),
                1, 0.0f, null, q, 3456, 96
            )
            // This q.p(true) closes the outer column, so the progress bar sits below the row
            // rather than inside it.
            q.p(true)
        }
        return Unit
    }
}
