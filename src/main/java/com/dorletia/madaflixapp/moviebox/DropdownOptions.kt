/*
 * Emits one menu item per entry of options. Each item gets label content, plus a click action that
 * is remembered against onSelect and the entry, and both go to m0.q_2.b. Kind 0 reads entries as
 * strings and labels them with OptionRowContent kind 0; any other kind casts them to rd.k_2 and
 * labels them with SourceOptionLabel. Selected and expanded are passed unchanged to the labels and
 * actions.
 */
package com.dorletia.madaflixapp.moviebox

import common.SourceOptionLabel

/**
 * DropdownMenu content: one menu item per entry of [options], plain strings (0) or pairs (otherwise).
 */
class DropdownOptions(
    @JvmField val options: List<*>,
    @JvmField val onSelect: ee.c_2,
    @JvmField val selected: String,
    @JvmField val expanded: p0.v0_2,
    @JvmField val kind: Int,
) : ee.f {

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as p0.q_2
                val changed = (changedArg as Number).toInt()
                // When changed masked with 0x11 equals 16 and composer.C() returns true, no items
                // are emitted and only composer.P() runs. For example, changed 16 or 48 passes the
                // mask, but 17 does not.
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    for (item in options) {
                        val option = item as String
                        // OptionRowContent compares option with selected, so with options A and B
                        // and selected B, only the B row gets the check mark.
                        val content = x0.f.c(-768628754, OptionRowContent(option, this.selected, 0), composer)
                        composer.V(-1782649991)
                        val onSelect = this.onSelect
                        // Non-short-circuit or runs both composer.f calls on every pass; with ||
                        // the second call would be skipped whenever the first returned true.
                        val inputsChanged = composer.f(onSelect) or composer.f(option)
                        var remembered = composer.L()
                        // A new action is built and stored with f0 only when an input check
                        // returned true or L() gave the p0.l_2.a marker; otherwise the stored
                        // action is reused.
                        if (inputsChanged || remembered === p0.l_2.a) {
                            remembered = SelectOptionAction(onSelect, option, expanded, 0)
                            composer.f0(remembered)
                        }
                        val onClick = remembered as ee.a_2
                        composer.p(false)
                        m0.q_2.b(content, onClick, null, null, false, null, null, composer, 6, 508)
                    }
                }
                return Unit
            }
            else -> {
                val composer = composerArg as p0.q_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    for (item in options) {
                        val pair = item as rd.k_2
                        val selected = this.selected
                        val content = x0.f.c(-1369607524, SourceOptionLabel(pair, selected, 0), composer)
                        composer.V(-771003832)
                        val onSelect = this.onSelect
                        val inputsChanged = composer.f(onSelect) or composer.f(pair)
                        var remembered = composer.L()
                        if (inputsChanged || remembered === p0.l_2.a) {
                            remembered = ClickAction(onSelect, pair, expanded, 9)
                            composer.f0(remembered)
                        }
                        val onClick = remembered as ee.a_2
                        composer.p(false)
                        // Unlike the string branch, which leaves it null, this branch fills the
                        // fourth argument of m0.q_2.b with a second SourceOptionLabel of kind 1.
                        m0.q_2.b(content, onClick, null, x0.f.c(-1314327265, SourceOptionLabel(pair, selected, 1), composer),
                            false, null, null, composer, 3078, 500)
                    }
                }
                return Unit
            }
        }
    }
}
