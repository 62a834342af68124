/*
 * Draws the bottom input area of a support thread as a column: a notice when the thread status is
 * "closed", then a row with the message field and a send button, then an error line. Both the
 * keyboard action and the button click are built from the same seven captured values, so the two
 * send paths share the draft, session, sending, reply and error state. Each callback is created
 * once and stored in the composer, and is rebuilt only when draft, viewModel or context are
 * reported changed.
 */
package support

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.moviebox.StateUpdateLambda

/**
 * Bottom input area of a support thread: a notice when the thread is closed,
 * the message field with its send button, and the last error message.
 */
class MessageSheetContent(
    val thread: SupportThread?,
    val items: List<*>,
    val draft: p0.v0_2,
    val viewModel: pe.z_2,
    val context: Context,
    val sending: p0.v0_2,
    val anonymousSession: p0.v0_2,
    val replyState: p0.v0_2,
    val errorState: p0.v0_2
) : (p0.q_2, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: p0.q_2, changed: Int) {
        // The whole body is skipped only when the low two bits of changed equal 2 and composer.C()
        // returns true; for example changed = 6 gives 6 and 3 = 2, while changed = 0 always runs
        // the body.
        if (changed and 3 == 2 && composer.C()) {
            composer.P()
        } else {
            val modifier = b1.n_2.a
            val columnModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                12f,
                10f
            )
            // Column node
            val columnPolicy = w.t_2.a(w.i_2.c, b1.b_2.G, composer, 0)
            // The key hash and locals are read before composer.Z() starts the node, so they
            // reflect the enclosing position.
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val materializedColumn = b1.a_2.c(columnModifier, composer)
            val nodeFactory = a2.j_2.b
            composer.Z()
            // When composer.O is true a new node is made from nodeFactory; otherwise composer.i0()
            // is called, and the setters below run in both cases.
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            val setMeasurePolicy = a2.j_2.e
            p0.d_2.Y(setMeasurePolicy, columnPolicy, composer)
            val setLocalMap = a2.j_2.d
            p0.d_2.Y(setLocalMap, columnLocals, composer)
            val setCompositeKeyHash = a2.j_2.f
            // The key hash setter runs only for a new node or when the stored value differs from
            // columnKeyHash.
            if (composer.O || composer.L() != columnKeyHash) {
                j0.a_2.B(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
            }
            val setModifier = a2.j_2.c
            p0.d_2.Y(setModifier, materializedColumn, composer)

            // This V call is matched by p(false) after the if, so the optional notice sits inside
            // the same bracket whether or not it is drawn.
            composer.V(1281176044)
            // A null thread or null status counts as "open", so the notice needs an exact,
            // case-sensitive "closed".
            val status = thread?.status ?: "open"
            if (status == "closed") {
                val closedColor = i1.m0_2.d(4294956367L)
                val closedFontSize = ge.a_2.z(12)
                val closedWeight = o2.j_2.z
                m0.g8_2.b(
                    "Cette discussion est fermée par l’administrateur.",
                    androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, 0.0f, 8f, 7),
                    closedColor,
                    closedFontSize,
                    null,
                    closedWeight,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    200118,
                    0,
                    131024
                )
            }
            composer.p(false)

            // Row node holding the message field and the send button
            val verticalAlignment = b1.b_2.E
            // The row repeats the column's node sequence with the same nodeFactory and setters.
            val rowPolicy = w.q0_2.a(w.i_2.a, verticalAlignment, composer, 48)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val materializedRow = b1.a_2.c(modifier, composer)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            p0.d_2.Y(setMeasurePolicy, rowPolicy, composer)
            p0.d_2.Y(setLocalMap, rowLocals, composer)
            if (composer.O || composer.L() != rowKeyHash) {
                j0.a_2.B(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
            }
            p0.d_2.Y(setModifier, materializedRow, composer)

            // draft.value must hold a non-null String, or this cast throws.
            val draftText = draft.value as String
            val isSending = SupportScreen.readSending(sending)
            // Input is only enabled for an open thread with an active session while nothing is being sent
            val inputEnabled = if (!isSending) {
                // Example: not sending, status "open", session set gives true; status "closed" or
                // a null session gives false.
                val currentStatus = thread?.status ?: "open"
                currentStatus != "closed" && anonymousSession.value != null
            } else {
                false
            }
            val weight = 1.0f
            // A NaN weight also fails this test, because NaN compares false with zero.
            if (!(weight > 0.0)) {
                val message = p0.m_2.v("invalid weight ", weight, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // Weights above Float.MAX_VALUE are clamped; 1.0 passes unchanged.
            val weightModifier = LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
            val fieldShape = c0.e_2.b(18)
            val fieldFontSize = ge.a_2.y(13.5)
            val contentColor = i1.v_2.c
            val textStyle = j2.k0(contentColor, fieldFontSize, null, 0L, null, 0, 0L, 16777212)
            val fieldColors = SupportScreen.inputFieldColors(composer)
            val keyboardOptions = d0.y0_2(0, 4, 119)

            composer.V(-437557515)
            // Only draft, viewModel and context are compared; a change in sending, session, reply
            // or error state alone keeps the previously stored action.
            val sendInvalid = composer.f(draft) or composer.h(viewModel) or composer.h(context)
            var cachedSendAction = composer.L()
            val emptyMarker = p0.l_2.a
            // The marker p0.l_2.a in the slot means nothing was stored yet, so the first pass
            // always builds the action.
            if (sendInvalid || cachedSendAction === emptyMarker) {
                val action = SendOnImeAction(viewModel, draft, anonymousSession, sending, context, replyState, errorState)
                composer.f0(action)
                cachedSendAction = action
            }
            // The stored value is cast back to a one-argument function, matching what f0 stored
            // above.
            val sendAction = cachedSendAction as (Any?) -> Unit
            composer.p(false)
            val keyboardActions = d0.x0_2(null, null, null, sendAction, 31)

            composer.V(-437580011)
            // The value-change callback is rebuilt only when draft is reported changed.
            val valueInvalid = composer.f(draft)
            var cachedOnValueChange = composer.L()
            if (valueInvalid || cachedOnValueChange === emptyMarker) {
                cachedOnValueChange = StateUpdateLambda(20, draft)
                composer.f0(cachedOnValueChange)
            }
            val onValueChange = cachedOnValueChange as (Any?) -> Unit
            composer.p(false)
            m0.e6_2.a(
                draftText,
                onValueChange,
                weightModifier,
                inputEnabled,
                textStyle,
                null,
                SupportSingletons.messagePlaceholder,
                null,
                null,
                null,
                false,
                null,
                keyboardOptions,
                keyboardActions,
                false,
                4,
                0,
                fieldShape,
                fieldColors,
                composer,
                12582912,
                100859904,
                1736528
            )
            w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 8f), composer)

            composer.V(-437518563)
            val clickInvalid = composer.f(draft) or composer.h(viewModel) or composer.h(context)
            var cachedOnClick = composer.L()
            if (clickInvalid || cachedOnClick === emptyMarker) {
                // Same invalidation keys as the keyboard action, so both send paths are rebuilt
                // together.
                val action = SendOnClick(viewModel, draft, anonymousSession, sending, context, replyState, errorState)
                composer.f0(action)
                cachedOnClick = action
            }
            val onSendClick = cachedOnClick as () -> Unit
            composer.p(false)
            m0.g4_2.a(
                onSendClick,
                androidx.compose.foundation.layout.c_2.n(modifier, 48f),
                null,
                i1.m0_2.d(4284178415L),
                contentColor,
                null,
                x0.f.c(-50317310, SupportComposableLambda(8, sending), composer),
                composer,
                12610608,
                100
            )
            // p(true) closes the row node opened before the text field.
            composer.p(true)

            composer.V(1281296478)
            // The error line needs both a non-null error and a non-empty items list; with no
            // items, a set error stays hidden.
            if (errorState.value != null && !items.isEmpty()) {
                w.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 6f), composer)
                // The value may be null here only if it changed after the check above; the
                // empty-string fallback covers that.
                val error = errorState.value as String?
                val errorText = error ?: ""
                m0.g8_2.b(
                    errorText,
                    null,
                    i1.m0_2.d(4294948011L),
                    ge.a_2.y(11.5),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    2,
                    false,
                    2,
                    0,
                    null,
                    composer,
                    3456,
                    3120,
                    120818
                )
            }
            composer.p(false)
            // p(true) closes the column node opened at the top, after the conditional error group
            // is closed by p(false).
            composer.p(true)
        }
    }
}
