/*
 * Emits one node whose modifier carries semantics built from a localized pane title. It fills that
 * node with an m0.n3_2.m call and an m0.v4_2.j call, then ends with p(true). Both semantics and
 * onYearSelected are read with L() and rebuilt only when a tracked input reports a change or the
 * read value is the p0.l_2.a marker. Each rebuilt value is handed to f0.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import com.dorletia.madaflixapp.R

class YearPickerPaneLambda(
    private val color: Long,
    private val state: p0.v0_2,
    private val viewModel: ue.e_2,
    private val repository: LazyListState,
    private val yearRange: IntRange,
    private val date: n0.r_2,
    private val selection: m0.e2_2,
    private val pickerState: n0.p_2,
    private val style: m0.d2_2
) : Function3<p.q_2, p0.q_2, Int, Unit> {

    override fun invoke(pane: p.q_2, composer: p0.q_2, unused: Int) {
        val paneTitle = n0.t_2.f(R.string.m3c_date_picker_year_picker_pane_title, composer)
        val titleChanged = composer.f(paneTitle)
        var semantics: Any? = composer.L()
        val empty = p0.l_2.a
        // The semantics depend only on the title, so they are rebuilt just when the localized
        // string changes.
        if (titleChanged || semantics === empty) {
            semantics = h2.n_2(paneTitle, 4)
            composer.f0(semantics)
        }
        val columnModifier = h2.m_2.a(Modifier, false, semantics as Function1<*, *>)
        val measurePolicy = w.t_2.a(w.i_2.c, b1.b_2.G, composer, 0)
        val compositeKeyHash = composer.P
        val localMap = composer.m()
        val materialized = b1.a_2.c(columnModifier, composer)
        val constructor = a2.j_2.b
        composer.Z()
        // O picks between l with the node constructor and i0, and the Y calls below run in both
        // branches.
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.i0()
        }
        p0.d_2.Y(a2.j_2.e, measurePolicy, composer)
        p0.d_2.Y(a2.j_2.d, localMap, composer)
        val setKeyHash = a2.j_2.f
        if (composer.O || composer.L() != compositeKeyHash) {
            j0.a_2.B(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
        }
        p0.d_2.Y(a2.j_2.c, materialized, composer)
        val listModifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.layout.c_2.i(Modifier, m0.n3_2.a * 7 - m0.u3_2.a),
            m0.n3_2.c,
            0.0f,
            2
        )
        // All five inputs that d0.g1_2 is built from are checked, so a change in any of them
        // yields a fresh callback for m0.n3_2.m.
        var invalid = composer.f(state)
        invalid = invalid or composer.h(viewModel)
        invalid = invalid or composer.f(repository)
        invalid = invalid or composer.h(yearRange)
        invalid = invalid or composer.f(date)
        var onYearSelected: Any? = composer.L()
        if (invalid || onYearSelected === empty) {
            val created = d0.g1_2(viewModel, state, repository, yearRange, date, 3)
            composer.f0(created)
            onYearSelected = created
        }
        m0.n3_2.m(listModifier, color, onYearSelected as Function1<*, *>, selection, pickerState, yearRange, style, composer, 6)
        m0.v4_2.j(null, 0.0f, style.x, composer, 0, 3)
        composer.p(true)
    }
}
