/*
 * Renders one of two layouts for a profile field, chosen by variant. Variant 0 gives a padded row
 * with an icon, the preview text and a text button. Any other value gives a centered full-width
 * column with a larger tinted icon, the message text and a button. Both read the text from
 * previewModel, treating null as an empty string. Both remember a ProfileFieldAction on the
 * composer inside its own keyed group and pass it as the button's click handler.
 */
package app.support2

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement

/**
 * variant selects the layout in invoke. Of the p0.v0_2 fields, only previewModel is read through
 * value here; the others, with previewState, context, dpValue and viewModel, are handed to
 * ProfileFieldAction.
 */
class ProfileFieldContent(
    @JvmField val variant: Int,
    @JvmField val context: Context,
    @JvmField val dpValue: String,
    @JvmField val input: p0.v0_2,
    @JvmField val output: p0.v0_2,
    @JvmField val previewModel: p0.v0_2,
    @JvmField val result: p0.v0_2,
    @JvmField val resultCabled: p0.v0_2,
    @JvmField val progress: p0.v0_2,
    @JvmField val previewState: p0.z0_2,
    @JvmField val viewModel: ue.e_2
) : ee.e_2 {
    /**
     * Each branch runs its body unless the low two bits of changedFlags equal 2 and composer.C()
     * is true, and returns Unit either way. Every variant other than 0 falls to the column layout.
     */
    override fun invoke(composerObject: Any?, changedFlags: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerObject as p0.q_2
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val padding = 12f
                    val modifier = b1.n_2.a
                    // Padding 12 goes around the row, which holds a 19-size icon and then an 8
                    // spacer before the text.
                    val rowModifier = androidx.compose.foundation.layout.a_2.j(modifier, padding)
                    val centerVertically = b1.b_2.E
                    val rowPolicy = w.q0_2.a(w.i_2.a, centerVertically, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = b1.a_2.c(rowModifier, composer)
                    val nodeConstructor = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, rowPolicy, composer)
                    p0.d_2.Y(a2.j_2.d, rowLocals, composer)
                    val setHash = a2.j_2.f
                    if (composer.O || composer.L() != rowHash) {
                        j0.a_2.B(rowHash, composer, rowHash, setHash)
                    }
                    p0.d_2.Y(a2.j_2.c, rowMaterialized, composer)
                    m0.m4_2.b(s7.f.E(), null, androidx.compose.foundation.layout.c_2.n(modifier, 19f), 0L, composer, 432, 8)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 8f), composer)
                    val messageState = previewModel
                    var value = messageState.value as String?
                    if (value == null) {
                        value = ""
                    }
                    val weight = 1.0f
                    // Weight 1.0 passes the check and is clamped to Float.MAX_VALUE only if
                    // larger, so the 11.5-size text takes all width between the icon and the
                    // button.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight " + 1.0f + "; must be greater than zero")
                    }
                    m0.g8_2.b(
                        value, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true),
                        0L, ge.a_2.y(11.5), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                        131060
                    )
                    // The action is recreated only when viewModel, context, dpValue, input or
                    // output change, or when the slot holds the p0.l_2.a marker. result,
                    // resultCabled, progress, previewState and previewModel are not keys, so a
                    // change in only those keeps the stored action with its older references.
                    composer.V(-326305968)
                    val viewModel = this.viewModel
                    val viewModelChanged = composer.h(viewModel)
                    val context = this.context
                    val contextChanged = viewModelChanged or composer.h(context)
                    val dpValue = this.dpValue
                    val valueChanged = contextChanged or composer.f(dpValue)
                    val input = this.input
                    val inputChanged = valueChanged or composer.f(input)
                    val output = this.output
                    val changed = inputChanged or composer.f(output)
                    var rememberedAction = composer.L()
                    if (changed || rememberedAction === p0.l_2.a) {
                        // Variant 0 passes progress before messageState, while variant 1 swaps
                        // these two positions, so each call must stay in step with
                        // ProfileFieldAction's parameter order for its variant.
                        val action = ProfileFieldAction(0, context, dpValue, input, result, resultCabled, progress, messageState, output, previewState, viewModel)
                        composer.f0(action)
                        rememberedAction = action
                    }
                    val onClick = rememberedAction as ee.a_2
                    composer.p(false)
                    // The remembered action is the click handler of the button drawn with
                    // ProfileFieldLambdas.textButtonContent; composer.p(true) then closes the row.
                    m0.v4_2.n(onClick, null, false, null, null, null, ProfileFieldLambdas.textButtonContent, composer, 805306368, 510)
                    composer.p(true)
                }
                return Unit
            }

            else -> {
                val composer = composerObject as p0.q_2
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val modifier = b1.n_2.a
                    // The column takes full width, then padding 22, and centers its children
                    // horizontally with arrangement w.i_2.c.
                    val columnModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        22f
                    )
                    val centerHorizontally = b1.b_2.H
                    val columnPolicy = w.t_2.a(w.i_2.c, centerHorizontally, composer, 48)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = b1.a_2.c(columnModifier, composer)
                    val nodeConstructor = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, columnPolicy, composer)
                    p0.d_2.Y(a2.j_2.d, columnLocals, composer)
                    val setHash = a2.j_2.f
                    if (composer.O || composer.L() != columnHash) {
                        j0.a_2.B(columnHash, composer, columnHash, setHash)
                    }
                    p0.d_2.Y(a2.j_2.c, columnMaterialized, composer)
                    val icon = s7.f.E()
                    val iconModifier = androidx.compose.foundation.layout.c_2.n(modifier, 34f)
                    val localColorScheme = m0.o1_2.a
                    // Icon and message both use scheme color z. The icon is 34, followed by a 9
                    // spacer, the message, and a 10 spacer before the button.
                    m0.m4_2.b(icon, null, iconModifier, (composer.k(localColorScheme) as m0.m1_2).z, composer, 432, 0)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 9f), composer)
                    val messageState = previewModel
                    val value = messageState.value as String?
                    val message = value ?: ""
                    m0.g8_2.b(
                        message, null, (composer.k(localColorScheme) as m0.m1_2).z, 0L, null, o2.j_2.z, null, 0L,
                        u2.i_2(3), 0L, 0, false, 0, 0, null, composer, 196608, 0, 130522
                    )
                    w.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 10f), composer)
                    // Uses the same keys and rebuild rule as variant 0's action, but under a
                    // different group key and with variant 1 passed to ProfileFieldAction.
                    composer.V(-326272016)
                    val viewModel = this.viewModel
                    val viewModelChanged = composer.h(viewModel)
                    val context = this.context
                    val contextChanged = viewModelChanged or composer.h(context)
                    val dpValue = this.dpValue
                    val valueChanged = contextChanged or composer.f(dpValue)
                    val input = this.input
                    val inputChanged = valueChanged or composer.f(input)
                    val output = this.output
                    val changed = inputChanged or composer.f(output)
                    var rememberedAction = composer.L()
                    if (changed || rememberedAction === p0.l_2.a) {
                        val action = ProfileFieldAction(1, context, dpValue, input, result, resultCabled, messageState, progress, output, previewState, viewModel)
                        composer.f0(action)
                        rememberedAction = action
                    }
                    val onClick = rememberedAction as ee.a_2
                    composer.p(false)
                    // The button draws ProfileFieldLambdas.buttonContent with the remembered
                    // action as its click handler; composer.p(true) then closes the column.
                    m0.v4_2.b(onClick, null, false, null, null, null, null, null, ProfileFieldLambdas.buttonContent, composer, 805306368, 510)
                    composer.p(true)
                }
                return Unit
            }
        }
    }
}
