/*
 * Renders one of several small Compose bodies, chosen by kind, from two MutableState values whose
 * meaning depends on that kind. Each invoke first casts the composer and the change mask, and
 * returns early when the skip check passes. It then dispatches: kind 0 shows a result count, and
 * kind 1 passes a nested lambda to p7_2.a. Kinds 2, 3, 4 and 6 draw one of two elements, a spacer
 * and a state-dependent French label, kind 5 shows an error message with a retry callback, and any
 * other kind shows a user entry with a click callback. Both states are read on every call, so the
 * caller must keep them filled with the types each branch casts to.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.ZentetiaUser
import app.screens.g8_2
import app.screens.p7_2
import app.support2.ya_2

/**
 * Acts as a three-argument function whose first argument, the scope, is never read.
 */
class MovieBoxButtonLambda(
    val kind: Int,
    val primary: MutableState<*>,
    val secondary: MutableState<*>
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // CatalogGridContent hands the runtime's own composer: wrap it as the lowered code reads it.
        val composer = p0.wrap(composerArg) as p0.q_2
        // changedArg must be a Number. Example: 16 masked with 0x11 stays 16, so the group may be
        // skipped if composer.C() agrees, while 17 or 0 stay 17 or 0 and the body always runs.
        val changed = (changedArg as Number).toInt()
        // Nothing changed and the composer may skip: jump over this group
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.P()
            return Unit
        }
        when (kind) {
            0 -> {
                // Only the list's size is used, and a null or non-list primary throws here;
                // secondary must hold a non-null Boolean.
                MovieBoxResultCount((primary.value as List<*>).size, 0, composer, secondary.value as Boolean)
            }
            1 -> {
                val shape = c0.e_2.b(22)
                val color = (composer.k(m0.o1_2.a) as m0.m1_2).y
                val modifier = androidx.compose.foundation.layout.c_2.d(b1.n_2.a, 1.0f)
                // Passes a nested lambda built from the same two states, a modifier from c_2.d
                // with 1.0f, a shape from c0.e_2.b(22) and a colour read through composer.k.
                p7_2.a(
                    modifier, shape, color, 0L, 0.0f, 0.0f, null,
                    x0.f.c(-1485849136, n8.r_2(1, primary, secondary), composer), composer, 12582918, 120
                )
            }
            2 -> {
                // Branches 2 and 6 behave the same: primary is the busy flag, and a null secondary
                // picks the creation label over the save label.
                val saving = primary.value as Boolean
                val modifier = b1.n_2.a
                if (saving) {
                    // Each side of the if passes its own constant to composer.V, and both sides
                    // then reach the same composer.p(false), so the pairing holds whichever
                    // element is drawn.
                    composer.V(-1280367395)
                    m0.t6_2.c(2, 0, 390, 26, 0L, 0L, androidx.compose.foundation.layout.c_2.n(modifier, 18), composer)
                } else {
                    composer.V(-1280365096)
                    m0.m4_2.b(k7.q_2.x0(), null, null, 0L, composer, 48, 12)
                }
                composer.p(false)
                w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 8), composer)
                g8_2.b(
                    if (secondary.value == null) "Cr\u00e9er et envoyer" else "Enregistrer",
                    null, 0L, 0L, null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0,
                    131038
                )
            }
            3 -> {
                // Unlike the other busy branches, the element choice reads primary through
                // a.a_2.H, while the label below reads primary.value directly.
                val saving = a.a_2.H(primary)
                val modifier = b1.n_2.a
                if (saving) {
                    composer.V(-2020156824)
                    m0.t6_2.c(2, 0, 390, 26, 0L, 0L, androidx.compose.foundation.layout.c_2.n(modifier, 19), composer)
                } else {
                    composer.V(-2020154503)
                    m0.m4_2.b(
                        android.support.v4.media.session.b_2.B(), null,
                        androidx.compose.foundation.layout.c_2.n(modifier, 19), 0L, composer, 432, 8
                    )
                }
                composer.p(false)
                w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 8), composer)
                // Label precedence: a true primary gives the in-progress text. Otherwise me.p_2.B0
                // on the possibly null secondary string picks the publish label, and anything else
                // gets the edit label.
                g8_2.b(
                    if (primary.value as Boolean) "Enregistrement..."
                    else if (me.p_2.B0(secondary.value as String?)) "Cr\u00e9er et publier"
                    else "Enregistrer les modifications",
                    null, 0L, 0L, null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0,
                    131038
                )
            }
            4 -> {
                // Here primary is the upload flag, and a null secondary picks the add-image label
                // over the change-image label.
                val uploading = primary.value as Boolean
                val modifier = b1.n_2.a
                if (uploading) {
                    composer.V(1052279841)
                    m0.t6_2.c(2, 0, 390, 26, 0L, 0L, androidx.compose.foundation.layout.c_2.n(modifier, 17), composer)
                } else {
                    composer.V(1052282163)
                    m0.m4_2.b(ke.t_2.G(), null, androidx.compose.foundation.layout.c_2.n(modifier, 18), 0L, composer, 432, 8)
                }
                composer.p(false)
                w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 8), composer)
                g8_2.b(
                    if (secondary.value == null) "Ajouter une image" else "Changer l\u2019image",
                    null, 0L, 0L, null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0,
                    131038
                )
            }
            5 -> {
                // A null secondary falls back to a fixed message instead of throwing.
                val message = secondary.value as String? ?: "Erreur inconnue"
                composer.V(-1035161723)
                val stateChanged = composer.f(primary)
                var remembered = composer.L()
                // The retry callback is rebuilt when composer.f(primary) reports a change or when
                // L() returns the p0.l_2.a marker, so a callback capturing an older primary is not
                // reused.
                if (stateChanged || remembered === p0.l_2.a) {
                    remembered = n8.s2_2(26, primary)
                    composer.f0(remembered)
                }
                val onRetry = remembered as Function0<*>
                composer.p(false)
                sf.g_2.o(message, onRetry, composer, 0)
            }
            6 -> {
                val saving = primary.value as Boolean
                val modifier = b1.n_2.a
                if (saving) {
                    composer.V(-1433053387)
                    m0.t6_2.c(2, 0, 390, 26, 0L, 0L, androidx.compose.foundation.layout.c_2.n(modifier, 18), composer)
                } else {
                    composer.V(-1433051088)
                    m0.m4_2.b(k7.q_2.x0(), null, null, 0L, composer, 48, 12)
                }
                composer.p(false)
                w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 8), composer)
                g8_2.b(
                    if (secondary.value == null) "Cr\u00e9er et envoyer" else "Enregistrer",
                    null, 0L, 0L, null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0,
                    131038
                )
            }
            else -> {
                val user = primary.value as ZentetiaUser?
                composer.V(1366198534)
                var remembered = composer.L()
                // Unlike branch 5, only the p0.l_2.a marker triggers a rebuild, so the first
                // callback built from secondary stays in use across later calls.
                if (remembered === p0.l_2.a) {
                    remembered = ya_2(16, secondary)
                    composer.f0(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.p(false)
                j7.x_2.d(user, onClick, composer, 48)
            }
        }
        return Unit
    }
}
