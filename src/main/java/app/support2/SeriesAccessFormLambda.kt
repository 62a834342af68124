/*
 * Draws a form for choosing which series new users see, as an ee.f whose switchId selects one of
 * two bodies. Any switchId other than 0 draws a KingFormCard with fixed titles and passes it a
 * copy of this object with switchId 0, which then draws the form itself. That body shows a hint
 * text, a tinted card over titleResId, a row of two buttons acting on scope, a note field bound to
 * noteState and a submit button. isLoading, canSubmit and noteState are read on every pass. Each
 * click or change handler is created only when composer.L() returns the p0.l_2.a marker or its
 * inputs are reported changed, and is then passed to composer.f0.
 */
package app.support2

import com.dorletia.madaflixapp.moviebox.IntComposableLambda
import com.dorletia.madaflixapp.moviebox.ListStateAction
import com.dorletia.madaflixapp.moviebox.ScopedSubmitAction
import com.dorletia.madaflixapp.moviebox.StateComposableLambda
import com.dorletia.madaflixapp.moviebox.StateListAction

class SeriesAccessFormLambda(
    @JvmField val noteState: p0.v0_2,
    @JvmField val onRequest: ue.e_2,
    @JvmField val onAction: ee.c_2,
    @JvmField val titleResId: Int,
    @JvmField val series: List<*>,
    @JvmField val isLoading: p0.v0_2,
    @JvmField val scope: z0.o_2,
    @JvmField val canSubmit: p0.v0_2,
    @JvmField val showError: p0.v0_2,
    @JvmField val switchId: Int) : ee.f {

    override fun invoke(receiver: Any?, composerObject: Any?, changedObject: Any?): Any {
        when (switchId) {
            0 -> {
                val composer = composerObject as p0.q_2
                // With the 0x11 mask, changed values 16 and 48 both give 16 and reach the skip
                // check, while 17 or 0 always draw.
                val changed = (changedObject as Number).toInt()
                // Nothing changed and the composer may skip this group
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val localColorScheme = m0.o1_2.a
                    // hintColor is field s of the value composer.k returns for m0.o1_2.a; the card
                    // tint below uses field a of the same lookup.
                    val hintColor = (composer.k(localColorScheme) as m0.m1_2).s
                    val fontSize = ge.a_2.z(12)
                    val lineHeight = ge.a_2.z(16)
                    // Hint text at size 12 and line height 16 from ge.a_2.z, saying only checked
                    // series are listed on the account or access request page and unchecked ones
                    // stay hidden from users without an admin.
                    m0.g8_2.b("Coche uniquement les s\u00e9ries que tu veux afficher dans la page Cr\u00e9er un compte / demander un acc\u00e8s. Les s\u00e9ries non coch\u00e9es restent masqu\u00e9es pour les utilisateurs qui n\u2019ont pas encore d\u2019admin.",
                        null, hintColor, fontSize, null, o2.j_2.y, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 199686, 6,
                        130002)
                    val cornerRadius = 18f
                    val cardShape = c0.e_2.b(cornerRadius)
                    // The card color is field a passed with 0.1f to i1.v_2.c, and the card content
                    // is IntComposableLambda built from titleResId.
                    val cardColor = i1.v_2.c(0.1f, (composer.k(localColorScheme) as m0.m1_2).a)
                    val emptyModifier = b1.n_2.a
                    m0.p7_2.a(androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f), cardShape, cardColor, 0L, 0.0f, 0.0f, null,
                        x0.f.c(-403338248, IntComposableLambda(titleResId, 6), composer), composer, 12582918,
                        120)

                    // Row holding the two selection buttons
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f)
                    val rowMeasurePolicy = w.q0_2.a(w.i_2.g(8f), b1.b_2.D, composer, 6)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materializedModifier = b1.a_2.c(rowModifier, composer)
                    val nodeFactory = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, rowMeasurePolicy, composer)
                    p0.d_2.Y(a2.j_2.d, localMap, composer)
                    val setCompositeKeyHash = a2.j_2.f
                    if (composer.O || composer.L() != compositeKeyHash) {
                        j0.a_2.B(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    p0.d_2.Y(a2.j_2.c, materializedModifier, composer)
                    val loading = isLoading.value as Boolean
                    // Enabled only when not loading and series has at least one entry, so an empty
                    // series keeps this button disabled even when idle.
                    val firstButtonEnabled = !loading && !series.isEmpty()
                    val rowScope = w.s0_2.a
                    val weightedModifier = rowScope.a(emptyModifier, 1.0f, true)
                    val buttonHeight = 42f
                    val firstButtonModifier = androidx.compose.foundation.layout.c_2.f(weightedModifier, buttonHeight)
                    val buttonCornerRadius = 15f
                    val firstButtonShape = c0.e_2.b(buttonCornerRadius)
                    composer.V(812864794)
                    val seriesChanged = composer.h(series)
                    var firstAction = composer.L()
                    val emptyValue = p0.l_2.a
                    val selection = scope
                    // ListStateAction is rebuilt when composer.h(series) reports a change or L()
                    // gives the marker, so the handler always holds the current series.
                    if (seriesChanged || firstAction === emptyValue) {
                        firstAction = ListStateAction(selection, 12, series)
                        composer.f0(firstAction)
                    }
                    val firstOnClick = firstAction as ee.a_2
                    composer.p(false)
                    m0.v4_2.h(firstOnClick, firstButtonModifier, firstButtonEnabled, firstButtonShape, null, null, null, SeriesAccessSingletons.firstButtonContent, composer, 805306368, 496)
                    // This button ignores series and is disabled only while isLoading is true.
                    val secondButtonEnabled = !(isLoading.value as Boolean)
                    val secondButtonModifier = androidx.compose.foundation.layout.c_2.f(rowScope.a(emptyModifier, 1.0f, true), buttonHeight)
                    val secondButtonShape = c0.e_2.b(buttonCornerRadius)
                    composer.V(812881353)
                    var secondAction = composer.L()
                    // No change check here: StateListAction is rebuilt only when L() gives the
                    // marker, never because scope changed.
                    if (secondAction === emptyValue) {
                        secondAction = StateListAction(selection, 7)
                        composer.f0(secondAction)
                    }
                    val secondOnClick = secondAction as ee.a_2
                    composer.p(false)
                    m0.v4_2.h(secondOnClick, secondButtonModifier, secondButtonEnabled, secondButtonShape, null, null, null, SeriesAccessSingletons.secondButtonContent, composer, 805306374, 496)
                    composer.p(true)

                    // noteState may hold null, which reaches the field as is; a non-String value
                    // makes this cast throw.
                    val note = noteState.value as String?
                    val fieldModifier = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f)
                    val fieldShape = c0.e_2.b(cornerRadius)
                    composer.V(680277634)
                    val noteStateChanged = composer.f(noteState)
                    var noteChangeAction = composer.L()
                    // The StateSetterLambda(21, noteState) handler is rebuilt when
                    // composer.f(noteState) reports a change, keeping it tied to the current
                    // noteState.
                    if (noteStateChanged || noteChangeAction === emptyValue) {
                        noteChangeAction = StateSetterLambda(21, noteState)
                        composer.f0(noteChangeAction)
                    }
                    val onValueChange = noteChangeAction as ee.c_2
                    composer.p(false)
                    m0.e6_2.a(note, onValueChange, fieldModifier, false, null, SeriesAccessSingletons.fieldLabel, null, SeriesAccessSingletons.fieldPlaceholder, null, null, false, null, null,
                        null, true, 0, 0, fieldShape, null, composer, 102236544, 12582912, 6160056)

                    val submitting = isLoading.value as Boolean
                    val submitState = canSubmit
                    // Enabled only when isLoading and canSubmit both hold false: isLoading false
                    // with canSubmit true gives false, both false gives true. Either cast throws
                    // if its state holds a non-Boolean.
                    val submitEnabled = !submitting && !(submitState.value as Boolean)
                    val submitModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(emptyModifier,
                        1.0f), 48f)
                    val submitShape = c0.e_2.b(cornerRadius)
                    composer.V(680291452)
                    // The infix or evaluates both checks on every pass. Only onRequest and
                    // onAction are checked, so a changed canSubmit, scope or showError alone keeps
                    // the earlier ScopedSubmitAction.
                    val submitInputsChanged = composer.h(onRequest) or composer.f(onAction)
                    var submitAction = composer.L()
                    if (submitInputsChanged || submitAction === emptyValue) {
                        val action = ScopedSubmitAction(onRequest,
                            canSubmit, scope, onAction, showError, 6)
                        composer.f0(action)
                        submitAction = action
                    }
                    val onSubmit = submitAction as ee.a_2
                    composer.p(false)
                    // The button content, StateComposableLambda(19, submitState), receives the
                    // same canSubmit state that sets the enabled flag.
                    m0.v4_2.b(onSubmit, submitModifier, submitEnabled, submitShape, null, null, null, null,
                        x0.f.c(-854063667, StateComposableLambda(19, submitState), composer), composer,
                        805306416, 496)
                }
                return Unit
            }
            else -> {
                val composer = composerObject as p0.q_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val errorState = showError
                    // The card content is a new SeriesAccessFormLambda with the same fields but
                    // switchId 0, so the form body is drawn inside the card under the two fixed
                    // titles and never comes back to this branch.
                    ui.KingFormCards.KingFormCard("DEMANDE D\u2019ACC\u00c8S", "S\u00e9ries visibles par les nouveaux utilisateurs",
                        x0.f.c(469265885, SeriesAccessFormLambda(noteState, onRequest, onAction, titleResId, series, isLoading, scope, canSubmit, errorState, 0), composer), composer, 438)
                }
                return Unit
            }
        }
    }
}
