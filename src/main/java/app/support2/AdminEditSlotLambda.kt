/*
 * Supplies composable content for several admin image-editing slots, chosen by switchIndex, all
 * working over the same three state holders. Case 0 draws an add-photo icon, a spacer and a label
 * whose text depends on whether an image is already set. Cases 1, 2 and any other value take
 * padding as the first argument and derive a dirty mask. They then build callbacks that capture
 * the states and pass them, with a padded modifier, to s7.f.d or s1.c_2.n. Each callback is read
 * from the composer through L and stored back with f0. It is rebuilt only when a state it is keyed
 * to reports a change or the slot holds the emptyValue sentinel.
 */
package app.support2

import com.dorletia.madaflixapp.data.SupportImagePayload
import com.dorletia.madaflixapp.moviebox.StatePairAction
import com.dorletia.madaflixapp.moviebox.StatePairCallback

class AdminEditSlotLambda(
    @JvmField val imagePayloadState: p0.v0_2,
    @JvmField val imageUrlState: p0.v0_2,
    @JvmField val uploadPendingState: p0.v0_2,
    @JvmField val switchIndex: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val emptyValue = p0.l_2.a
        val modifier = b1.n_2.a
        when (this.switchIndex) {
            0 -> {
                val rowScope = p1 as w.s0_2
                val q = p2 as p0.q_2
                val changed = (p3 as Number).toInt()
                // The low bits of changed decide whether q.P() may run instead of the body. For
                // 16, 16 and 0x11 = 16, so q.P() runs when q.C() is also true. For 17 or 0 the
                // body is always drawn.
                if ((changed and 0x11) == 16 && q.C()) {
                    q.P()
                } else {
                    // The add-photo icon vector is built once and cached.
                    var icon: o1.e_2? = a.a_2.b
                    // a.a_2.b is a static slot shared by every instance, so the path below runs
                    // only when that slot is null. Edits to the path take effect only when the
                    // slot is null again.
                    if (icon == null) {
                        val builder = o1.d_2("Filled.AddPhotoAlternate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = o1.g0_2.a
                        val fill = i1.t0_2(i1.v_2.b)
                        val path = c5.d_2(1)
                        path.v(19.0f, 7.0f)
                        path.B(2.99f)
                        path.x(-1.99f, 0.01f, -2.0f, 0.0f)
                        path.t(17.0f, 7.0f)
                        path.s(-3.0f)
                        path.x(0.01f, -1.99f, 0.0f, -2.0f)
                        path.s(3.0f)
                        path.t(17.0f, 2.0f)
                        path.s(2.0f)
                        path.B(3.0f)
                        path.s(3.0f)
                        path.B(2.0f)
                        path.s(-3.0f)
                        path.m()
                        path.v(16.0f, 11.0f)
                        path.t(16.0f, 8.0f)
                        path.s(-3.0f)
                        path.t(13.0f, 5.0f)
                        path.t(5.0f, 5.0f)
                        path.o(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.B(12.0f)
                        path.o(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.s(12.0f)
                        path.o(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.B(-8.0f)
                        path.s(-3.0f)
                        path.m()
                        path.v(5.0f, 19.0f)
                        path.u(3.0f, -4.0f)
                        path.u(2.0f, 3.0f)
                        path.u(3.0f, -4.0f)
                        d.l_2.t(path, 4.0f, 5.0f, 5.0f, 19.0f)
                        o1.d_2.a(builder, path.u, 0, fill)
                        icon = builder.b()
                        a.a_2.b = icon
                    }
                    m0.m4_2.b(icon, null, androidx.compose.foundation.layout.c_2.n(modifier, 18.0f), 0L, q, 432, 8)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 7.0f), q)
                    m0.g8_2.b(
                        if (imagePayloadState.value as SupportImagePayload? == null &&
                            ((imageUrlState.value as String).isBlank() || a.a_2.I(uploadPendingState))
                        ) {
                            "Ajouter une image R2"
                        } else {
                            "Changer l\u2019image"
                        },
                        null, 0L, 0L, null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0, null, q, 196608, 0, 131038
                    )
                }
            }
            1 -> {
                val padding = p1 as w.l0_2
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()
                // If bits 2 and 4 of changed are both clear, the padding's flag is added: 4 when
                // composer.f(padding) is true, otherwise 2. With changed 0 and f true, dirty
                // becomes 4; 4 and 0x13 = 0, which is not 18, so the body is drawn.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (!composer.f(padding)) 2 else 4)
                } else {
                    changed
                }
                // Only a dirty mask whose 0x13 bits equal 18 can reach composer.P(). For example,
                // changed 18 keeps its value, because 18 and 6 = 2. Whether P() then runs depends
                // on composer.C().
                if ((dirty and 0x13) == 18 && composer.C()) {
                    composer.P()
                } else {
                    val selectedIndex = android.support.v4.media.session.b_2.d(uploadPendingState)
                    // Every padded branch opens with composer.V and a key and closes with
                    // composer.p(false) after its callbacks are resolved. Keep that pair matched
                    // when adding or removing cached values.
                    composer.V(1991518926)
                    val payloadChanged = composer.f(imagePayloadState)
                    var onDismiss = composer.L()
                    // onDismiss is keyed only to imagePayloadState. It is rebuilt when that check
                    // is true or when the slot still holds the emptyValue sentinel.
                    if (payloadChanged || onDismiss === emptyValue) {
                        onDismiss = ResetStateLambda(6, imagePayloadState)
                        composer.f0(onDismiss)
                    }
                    val dismiss = onDismiss as () -> Any?
                    val statesChanged = j0.a_2.K(composer, false, 1991521323, imageUrlState) or composer.f(imagePayloadState)
                    var onSelect = composer.L()
                    if (statesChanged || onSelect === emptyValue) {
                        onSelect = StatePairCallback(8, imagePayloadState, imageUrlState)
                        composer.f0(onSelect)
                    }
                    val select = onSelect as (Any?) -> Any?
                    composer.p(false)
                    s7.f.d(selectedIndex, dismiss, select, androidx.compose.foundation.layout.a_2.i(modifier, padding), null, composer, 0)
                }
            }
            2 -> {
                val padding = p1 as w.l0_2
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (!composer.f(padding)) 2 else 4)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && composer.C()) {
                    composer.P()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, padding)
                    composer.V(1991808261)
                    val payloadChanged = composer.f(imagePayloadState)
                    var onBack = composer.L()
                    if (payloadChanged || onBack === emptyValue) {
                        // onBack captures imageUrlState too, yet only imagePayloadState decides
                        // whether it is rebuilt.
                        onBack = StatePairAction(21, imageUrlState, imagePayloadState)
                        composer.f0(onBack)
                    }
                    val back = onBack as () -> Any?
                    val stateChanged = j0.a_2.K(composer, false, 1991810918, imagePayloadState)
                    var onSubmit = composer.L()
                    if (stateChanged || onSubmit === emptyValue) {
                        onSubmit = SupportActionCallback(uploadPendingState, imageUrlState, imagePayloadState, 2)
                        composer.f0(onSubmit)
                    }
                    val submit = onSubmit as (Any?) -> Any?
                    var onMessage = j0.a_2.q(1991819374, composer, false)
                    if (onMessage === emptyValue) {
                        onMessage = MutableStateUpdater(11, uploadPendingState)
                        composer.f0(onMessage)
                    }
                    val message = onMessage as (Any?) -> Any?
                    composer.p(false)
                    // Case 2 passes null as the first argument of s1.c_2.n. The last case passes a
                    // value derived from imagePayloadState instead.
                    s1.c_2.n(null, back, submit, message, paddedModifier, composer, 3078)
                }
            }
            else -> {
                val padding = p1 as w.l0_2
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (!composer.f(padding)) 2 else 4)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && composer.C()) {
                    composer.P()
                } else {
                    // In this case imagePayloadState must hold a String, not a
                    // SupportImagePayload. me.p_2.J0 receives it with the prefix
                    // "admin_user_edit:", and its result becomes the first argument of s1.c_2.n.
                    val editedUser = me.p_2.J0(imagePayloadState.value as String, "admin_user_edit:")
                    val paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, padding)
                    composer.V(1991832325)
                    val payloadChanged = composer.f(imagePayloadState)
                    var onBack = composer.L()
                    if (payloadChanged || onBack === emptyValue) {
                        onBack = StatePairAction(22, imageUrlState, imagePayloadState)
                        composer.f0(onBack)
                    }
                    val back = onBack as () -> Any?
                    val stateChanged = j0.a_2.K(composer, false, 1991834976, imagePayloadState)
                    var onSubmit = composer.L()
                    if (stateChanged || onSubmit === emptyValue) {
                        // This follows the same pattern as case 2, except SupportActionCallback
                        // gets code 3 instead of 2 and the message updater gets 12 instead of 11.
                        onSubmit = SupportActionCallback(uploadPendingState, imageUrlState, imagePayloadState, 3)
                        composer.f0(onSubmit)
                    }
                    val submit = onSubmit as (Any?) -> Any?
                    var onMessage = j0.a_2.q(1991843246, composer, false)
                    if (onMessage === emptyValue) {
                        onMessage = MutableStateUpdater(12, uploadPendingState)
                        composer.f0(onMessage)
                    }
                    val message = onMessage as (Any?) -> Any?
                    composer.p(false)
                    s1.c_2.n(editedUser, back, submit, message, paddedModifier, composer, 3072)
                }
            }
        }
        return Unit
    }
}
