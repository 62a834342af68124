/*
 * Handles one option keyed by label.first. Mode 0 passes label.second to m0.g8_2.b, choosing
 * o2.j_2.B when label.first equals selectedValue and o2.j_2.y otherwise. Any other mode calls
 * m0.m4_2.b with jf.l_2.F() only for the selected option.
 */
package app.support2

class TextLabelContent(
    private val label: Pair<String, String>,
    private val selectedValue: String,
    private val mode: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        if (mode == 0) {
            val composer = p1 as p0.q_2
            if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                composer.P()
            } else {
                m0.g8_2.b(
                    label.second, null, 0L, 0L, null,
                    if (label.first == selectedValue) o2.j_2.B else o2.j_2.y, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 0, 0, 131038,
                )
            }
        } else {
            val composer = p1 as p0.q_2
            if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                composer.P()
            } else if (label.first == selectedValue) {
                m0.m4_2.b(
                    jf.l_2.F(), null, androidx.compose.foundation.layout.c_2.n(b1.n_2.a, 18f), 0L, composer, 432, 8,
                )
            }
        }
    }
}
