/*
 * Builds the parts of a support screen from one callable class. Each SupportScreenContent instance
 * holds a fixed index and a shared state holder. invoke uses the index to pick one of 28 numbered
 * branches or a fallback, and each branch casts state.value to the type it needs: a List, String,
 * Boolean or SupportImagePayload. invoke and the private helpers all open with the same gate on
 * the second argument and c.C(). Callbacks passed to buttons and text fields are taken back from
 * c.L() and rebuilt only when needed. Several indices nest another instance over the same state
 * through x0.f.c, so 5 wraps 4, 7 wraps 6, 10 wraps 9, 12 wraps 11 and 27 wraps 26.
 */
package app.support2

import androidx.compose.foundation.layout.LayoutWeightElement
import com.dorletia.madaflixapp.data.SupportImagePayload
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.moviebox.StateUpdateAction
import com.dorletia.madaflixapp.moviebox.StateUpdater

/**
 * Each instance is a two-argument function. Every branch casts the first argument to p0.q_2 and
 * the second to Number, so other types throw ClassCastException. index never changes after
 * construction. state is also handed to every StateUpdateAction, StateUpdater,
 * PreferenceToggleAction, ResetStateLambda, ValueSetterCallback and StateAction built here, so
 * those callbacks get the same holder this content reads.
 */
class SupportScreenContent(val index: Int, val state: p0.v0_2) : (Any?, Any?) -> Any {
    /**
     * Indices 19–21 and 23–27 go to private helpers; 0–18 and 22 are handled inline, and anything
     * else falls to the else branch. The result is Unit whichever branch runs.
     */
    override fun invoke(view: Any?, composer: Any?): Any {
        // When c.L() returns this exact object (identity, not equals), the branches below make a
        // new callback instead of reusing what c.L() gave back.
        val cmp = p0.l_2.a
        when (index) {
            0 -> {
                val c = view as p0.q_2
                // The body runs unless the low two bits of composer equal 2 and c.C() returns
                // true. For composer 6, 6 and 3 is 2, and 2 xor 2 is 0, so c.C() decides. For
                // composer 3 the xor gives 1, so the body runs and c.C() is never called. The same
                // test opens every branch and helper below.
                if (((composer as Number).toInt() and 0x3).xor(0x2) != 0 || !c.C()) {
                    // The count is the List size: with three entries the text reads "Supprimer 3
                    // compte(s) ?". A state value that is not a List throws here.
                    m0.g8_2.b("Supprimer ${(state.value as List<*>).size} compte(s) ?", null, 0L, 0L, null, o2.j_2.B, null, 0L, null, 0L, 0x0, false, 0x0, 0x0, null, c, 0x30000, 0x0, 0x1ffde)
                } else {
                    // On this path only c.P() runs, so state.value is never read or cast.
                    c.P()
                }
            }
            1 -> {
                val c = view as p0.q_2
                if (((composer as Number).toInt() and 0x3).xor(0x2) != 0 || !c.C()) {
                    // Nothing is emitted when me.p_2.B0 returns true for the String value. The
                    // c.V/c.p(false) pair therefore opens and closes only inside this if.
                    if (!me.p_2.B0(state.value as String)) {
                        c.V(1296798933)
                        // A new StateUpdateAction with code 0x1a is built when c.f(state) returns
                        // true or c.L() returned the marker. Otherwise the object from c.L() is
                        // reused as the click callback.
                        val changed = c.f(state)
                        val more = c.L()
                        val fn = (if (changed || more === cmp) {
                            StateUpdateAction(0x1a, state).also {
                                c.f0(it)
                            }
                        } else more) as () -> Unit
                        // Closes the c.V(1296798933) above. Every c.V in this class is matched by
                        // exactly one c.p(false) on the same path, and moving either half breaks
                        // that pairing.
                        c.p(false)
                        m0.v4_2.k(fn, null, false, null, FlagStateResetAction.iconButtonContent, c, 0x30000, 0x1e)
                    }
                } else {
                    c.P()
                }
            }
            2 -> {
                val c = view as p0.q_2
                if (((composer as Number).toInt() and 0x3).xor(0x2) != 0 || !c.C()) {
                    // There is no c.f(state) test here. A StateUpdateAction with code 0x1b is made
                    // only when c.L() returns the marker; later runs reuse the stored one.
                    c.V(-977681090)
                    val more = c.L()
                    val fn = (if (more === cmp) {
                        StateUpdateAction(0x1b, state).also {
                            c.f0(it)
                        }
                    } else more) as () -> Unit
                    c.p(false)
                    m0.v4_2.n(fn, null, false, null, null, null, FlagStateResetAction.buttonContent, c, 0x30000006, 0x1fe)
                } else {
                    c.P()
                }
            }
            3 -> {
                val c = view as p0.q_2
                if (((composer as Number).toInt() and 0x3).xor(0x2) != 0 || !c.C()) {
                    // true gives the m0.t6_2.c call sized 16; false gives the s1.c_2.u0() icon
                    // sized 19. Each side opens c.V with its own key and closes it before leaving.
                    if (state.value as Boolean) {
                        c.V(-1751429995)
                        m0.t6_2.c(0x2, 0x0, 0x186, 0x1a, 0L, 0L, androidx.compose.foundation.layout.c_2.n(b1.n_2.a, 16f), c)
                        c.p(false)
                    } else {
                        c.V(-1751426775)
                        m0.m4_2.b(s1.c_2.u0(), null, androidx.compose.foundation.layout.c_2.n(b1.n_2.a, 19f), 0L, c, 0x1b0, 0x8)
                        c.p(false)
                    }
                } else {
                    c.P()
                }
            }
            4 -> {
                val c = view as p0.q_2
                if (((composer as Number).toInt() and 0x3).xor(0x2) != 0 || !c.C()) {
                    // The icon depends on s1.c_2.C(state): true picks s7.f.L(), false picks
                    // s1.c_2.y0(). It is drawn at size 18.
                    m0.m4_2.b(if (s1.c_2.C(state)) s7.f.L() else s1.c_2.y0(), null, androidx.compose.foundation.layout.c_2.n(b1.n_2.a, 18f), 0L, c, 0x1b0, 0x8)
                } else {
                    c.P()
                }
            }
            5 -> {
                val c = view as p0.q_2
                if (((composer as Number).toInt() and 0x3).xor(0x2) != 0 || !c.C()) {
                    c.V(-62956042)
                    val changed = c.f(state)
                    val more = c.L()
                    val fn = (if (changed || more === cmp) {
                        StateUpdateAction(0x1d, state).also {
                            c.f0(it)
                        }
                    } else more) as () -> Unit
                    c.p(false)
                    // The button content is a nested SupportScreenContent with index 4 over the
                    // same state, so its icon follows the same s1.c_2.C(state) test. x0.f.c wraps
                    // it under the fixed key 443025204, and the button is sized 34.
                    m0.v4_2.k(fn, androidx.compose.foundation.layout.c_2.n(b1.n_2.a, 34f), false, null, x0.f.c(443025204, SupportScreenContent(0x4, state), c), c, 0x30030, 0x1c)
                } else {
                    c.P()
                }
            }
            6 -> {
                val c = view as p0.q_2
                if (((composer as Number).toInt() and 0x3).xor(0x2) != 0 || !c.C()) {
                    // Same as index 4. Index 7 nests this branch the way index 5 nests index 4.
                    m0.m4_2.b(if (s1.c_2.C(state)) s7.f.L() else s1.c_2.y0(), null, androidx.compose.foundation.layout.c_2.n(b1.n_2.a, 18f), 0L, c, 0x1b0, 0x8)
                } else {
                    c.P()
                }
            }
            7 -> {
                val c = view as p0.q_2
                if (((composer as Number).toInt() and 0x3).xor(0x2) != 0 || !c.C()) {
                    c.V(-62890890)
                    val changed = c.f(state)
                    val more = c.L()
                    val fn = (if (changed || more === cmp) {
                        // PreferenceToggleAction gets code 0 here. Its content is index 6 under
                        // key -907543409.
                        PreferenceToggleAction(0x0, state).also {
                            c.f0(it)
                        }
                    } else more) as () -> Unit
                    c.p(false)
                    m0.v4_2.k(fn, androidx.compose.foundation.layout.c_2.n(b1.n_2.a, 34f), false, null, x0.f.c(-907543409, SupportScreenContent(0x6, state), c), c, 0x30030, 0x1c)
                } else {
                    c.P()
                }
            }
            8 -> {
                val c = view as p0.q_2
                if (((composer as Number).toInt() and 0x3).xor(0x2) != 0 || !c.C()) {
                    // Whichever branch runs, it opens its own c.V key, and the single c.p(false)
                    // after the if/else closes it.
                    if (readBoolState(state)) {
                        c.V(-635921116)
                        val modifier = androidx.compose.foundation.layout.c_2.n(b1.n_2.a, 18f)
                        m0.t6_2.c(0x2, 0x0, 0x1b6, 0x18, i1.v_2.c, 0L, modifier, c)
                    } else {
                        c.V(-1683078620)
                        m0.m4_2.b(k7.q_2.x0(), null, null, 0L, c, 0x30, 0xc)
                    }
                    c.p(false)
                } else {
                    c.P()
                }
            }
            9 -> {
                val c = view as p0.q_2
                if (((composer as Number).toInt() and 0x3).xor(0x2) != 0 || !c.C()) {
                    val s = state.value as String
                    // Only digit characters are kept, so "034 12 345 67" becomes "0341234567".
                    val digits = buildString {
                        for (c in s) {
                            if (c.isDigit()) append(c)
                        }
                    }
                    // valid needs exactly ten digits (0xa) and me.w_2.m0 returning true for the
                    // digit string with at least one of the five listed strings, called with false
                    // as third argument. any() stops at the first match.
                    val valid = digits.length == 0xa && listOf<String>("032", "033", "034", "037", "038").any {
                        me.w_2.m0(digits, it, false)
                    }
                    // The me.p_2.B0 test on the raw value comes before valid. With B0 false, ten
                    // digits passing the list test give the second text, and eight digits give the
                    // third.
                    m0.g8_2.b(
                        if (me.p_2.B0(state.value as String)) "Ampidiro farafahakeliny chiffre 4" else if (valid) "Ho raisina ho num\u00e9ro mobile" else "Ho raisina ho r\u00e9f\u00e9rence de paiement",
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0x0, false, 0x0, 0x0, null, c, 0x0, 0x0, 0x1fffe
                    )
                } else {
                    c.P()
                }
            }
            10 -> {
                val c = view as p0.q_2
                if (((composer as Number).toInt() and 0x3).xor(0x2) != 0 || !c.C()) {
                    // The node is set up in a fixed order. c.Z() comes first, then c.l(factory)
                    // when c.O is true or c.i0() otherwise. Then p0.d_2.Y stores the measure
                    // policy and localMap, the keyHash check runs, and the materialized modifier
                    // is stored. The children follow, and c.p(true) closes the node.
                    val modifier = androidx.compose.foundation.layout.a_2.j(b1.n_2.a, 14f)
                    val measurePolicy = w.t_2.a(w.i_2.g(8f), b1.b_2.G, c, 0x6)
                    // keyHash is read from c.P before c.Z(). j0.a_2.B gets it only when c.O is
                    // true or c.L() returns a different value.
                    val keyHash = c.P
                    val localMap = c.m()
                    val materialized = b1.a_2.c(modifier, c)
                    val factory = a2.j_2.b
                    c.Z()
                    if (c.O) {
                        c.l(factory)
                    } else {
                        c.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, measurePolicy, c)
                    p0.d_2.Y(a2.j_2.d, localMap, c)
                    val setKeyHash = a2.j_2.f
                    if (c.O || c.L() != keyHash) {
                        j0.a_2.B(keyHash, c, keyHash, setKeyHash)
                    }
                    val setModifier = a2.j_2.c
                    p0.d_2.Y(setModifier, materialized, c)
                    m0.g8_2.b("2. Confirmer le paiement", null, i1.v_2.c, ge.a_2.y(13.5), null, o2.j_2.B, null, 0L, null, 0L, 0x0, false, 0x0, 0x0, null, c, 200070, 0x0, 0x1ffd2)
                    m0.g8_2.b("Rehefa vita ny transfert dia ampidiro eto ny R\u00e9f\u00e9rence na ny num\u00e9ro mobile nandefasana ilay vola.", null, i1.m0_2.d(4291283672L), ge.a_2.y(11.5), null, null, null, 0L, null, ge.a_2.z(0xf), 0x0, false, 0x0, 0x0, null, c, 0xd86, 0x6, 0x1fbf2)
                    val value = state.value as String
                    val fieldModifier = androidx.compose.foundation.layout.c_2.d(b1.n_2.a, 1f)
                    val keyboardOptions = d0.y0_2(0x3, 0x0, 0x7b)
                    val colors = textFieldColors(c)
                    val shape = c0.e_2.b(15f)
                    c.V(-1683643039)
                    val changed = c.f(state)
                    val more = c.L()
                    // StateUpdater with code 0x15 is typed (String) -> Unit, so it receives each
                    // new text value. It is rebuilt under the same c.f(state) or marker rule as
                    // the click callbacks.
                    val onValueChange = (if (changed || more === cmp) {
                        StateUpdater(0x15, state).also {
                            c.f0(it)
                        }
                    } else more) as (String) -> Unit
                    c.p(false)
                    // The label and placeholder come from SettingKeys2. The nested index 9 content
                    // under key -1107569995 reads the same state, so the message it picks tracks
                    // what is typed into this field.
                    m0.e6_2.a(
                        value, onValueChange, fieldModifier, false, null, SettingKeys2.labelContent, SettingKeys2.placeholderContent, null, null, x0.f.c(-1107569995, SupportScreenContent(0x9, state), c), false, null, keyboardOptions, null, true, 0, 0, shape, colors, c, 14156160, 12779904, 1929016
                    )
                    // Closes the node opened by c.Z() above. It must come after the field so that
                    // the field falls between the two calls.
                    c.p(true)
                } else {
                    c.P()
                }
            }
            11 -> {
                val c = view as p0.q_2
                if (((composer as Number).toInt() and 0x3).xor(0x2) != 0 || !c.C()) {
                    // state.value decides both arguments together: true gives s7.f.L() with
                    // "Masquer le mot de passe", false gives s1.c_2.y0() with "Afficher le mot de
                    // passe".
                    m0.m4_2.b(if (state.value as Boolean) s7.f.L() else s1.c_2.y0(), if (state.value as Boolean) "Masquer le mot de passe" else "Afficher le mot de passe", null, 0L, c, 0x0, 0xc)
                } else {
                    c.P()
                }
            }
            12 -> {
                val c = view as p0.q_2
                if (((composer as Number).toInt() and 0x3).xor(0x2) != 0 || !c.C()) {
                    c.V(2047586300)
                    val changed = c.f(state)
                    val more = c.L()
                    val fn = (if (changed || more === cmp) {
                        // PreferenceToggleAction gets code 0x8 here. Its content is index 11, so
                        // the icon and its description switch with the same Boolean.
                        PreferenceToggleAction(0x8, state).also {
                            c.f0(it)
                        }
                    } else more) as () -> Unit
                    c.p(false)
                    m0.v4_2.k(fn, null, false, null, x0.f.c(1619330488, SupportScreenContent(0xb, state), c), c, 0x30000, 0x1e)
                } else {
                    c.P()
                }
            }
            13 -> {
                val c = view as p0.q_2
                if (((composer as Number).toInt() and 0x3).xor(0x2) != 0 || !c.C()) {
                    // Same node setup as index 10, with a 10-unit value for both w.i_2.g and
                    // a_2.j, and b1.b_2.E for alignment.
                    val modifier = androidx.compose.foundation.layout.a_2.j(b1.n_2.a, 10f)
                    val measurePolicy = w.q0_2.a(w.i_2.g(10f), b1.b_2.E, c, 0x36)
                    val keyHash = c.P
                    val localMap = c.m()
                    val materialized = b1.a_2.c(modifier, c)
                    val factory = a2.j_2.b
                    c.Z()
                    if (c.O) {
                        c.l(factory)
                    } else {
                        c.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, measurePolicy, c)
                    p0.d_2.Y(a2.j_2.d, localMap, c)
                    val setKeyHash = a2.j_2.f
                    if (c.O || c.L() != keyHash) {
                        j0.a_2.B(keyHash, c, keyHash, setKeyHash)
                    }
                    val setModifier = a2.j_2.c
                    p0.d_2.Y(setModifier, materialized, c)
                    // The String state is passed first to y7.o_2.d with a 56-unit modifier shaped
                    // by c0.e_2.b(14f). It is then shown again as text in the weighted slot below.
                    y7.o_2.d(state.value as String, null, android.support.v4.media.session.b_2.o(androidx.compose.foundation.layout.c_2.n(b1.n_2.a, 56f), c0.e_2.b(14f)), y1.i_2.a, c, 1572912, 0xfb8)
                    val value = state.value as String
                    if (!(1f > 0.0)) {
                        throw IllegalArgumentException(p0.m_2.v("invalid weight ", 1f, "; must be greater than zero"))
                    }
                    // LayoutWeightElement with weight 1 and fill true lets this text take the
                    // width left after its siblings are measured.
                    m0.g8_2.b(value, LayoutWeightElement(if (1f > Float.MAX_VALUE) Float.MAX_VALUE else 1f, true), 0L, ge.a_2.z(0xb), null, null, null, 0L, null, 0L, 0x2, false, 0x2, 0x0, null, c, 0xc00, 0xc30, 0x1d7f4)
                    c.V(-1280512981)
                    val changed = c.f(state)
                    val more = c.L()
                    val fn = (if (changed || more === cmp) {
                        // PreferenceToggleAction gets code 0x14. The button content is
                        // SettingSpecs.iconButtonContent, and the node opened above is closed just
                        // after.
                        PreferenceToggleAction(0x14, state).also {
                            c.f0(it)
                        }
                    } else more) as () -> Unit
                    c.p(false)
                    m0.v4_2.k(fn, null, false, null, SettingSpecs.iconButtonContent, c, 0x30000, 0x1e)
                    c.p(true)
                } else {
                    c.P()
                }
            }
            14 -> {
                val c = view as p0.q_2
                if (((composer as Number).toInt() and 0x3).xor(0x2) != 0 || !c.C()) {
                    // The modifier first applies c_2.d with 1f and then a_2.j with 10f. The
                    // two-call order is kept as written.
                    val modifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.d(b1.n_2.a, 1f), 10f)
                    val measurePolicy = w.q0_2.a(w.i_2.a, b1.b_2.E, c, 0x30)
                    val keyHash = c.P
                    val localMap = c.m()
                    val materialized = b1.a_2.c(modifier, c)
                    val factory = a2.j_2.b
                    c.Z()
                    if (c.O) {
                        c.l(factory)
                    } else {
                        c.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, measurePolicy, c)
                    p0.d_2.Y(a2.j_2.d, localMap, c)
                    val setKeyHash = a2.j_2.f
                    if (c.O || c.L() != keyHash) {
                        j0.a_2.B(keyHash, c, keyHash, setKeyHash)
                    }
                    val setModifier = a2.j_2.c
                    p0.d_2.Y(setModifier, materialized, c)
                    // The vector icon is built once and cached in its static field
                    var imageNotSupported = ma.b_2.f_2
                    if (imageNotSupported == null) {
                        val builder = o1.d_2("Filled.ImageNotSupported", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                        val fill = i1.t0_2(i1.v_2.b)
                        val path = c5.d_2(1)
                        path.v(21.9f, 21.9f)
                        path.u(-8.49f, -8.49f)
                        path.u(0f, 0f)
                        path.t(3.59f, 3.59f)
                        path.u(0f, 0f)
                        path.t(2.1f, 2.1f)
                        path.t(0.69f, 3.51f)
                        path.t(3f, 5.83f)
                        path.A(19f)
                        path.o(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                        path.s(13.17f)
                        d.l_2.t(path, 2.31f, 2.31f, 21.9f, 21.9f)
                        path.v(5f, 18f)
                        path.u(3.5f, -4.5f)
                        path.u(2.5f, 3.01f)
                        path.t(12.17f, 15f)
                        path.u(3f, 3f)
                        path.r(5f)
                        path.m()
                        path.v(21f, 18.17f)
                        path.t(5.83f, 3f)
                        path.r(19f)
                        path.o(1.1f, 0f, 2f, 0.9f, 2f, 2f)
                        path.A(18.17f)
                        path.m()
                        o1.d_2.a(builder, path.u, 0, fill)
                        imageNotSupported = builder.b()
                        ma.b_2.f_2 = imageNotSupported
                    }
                    // The tint is entry w of the m0.m1_2 read through c.k(m0.o1_2.a). The cast
                    // throws if that read yields another type.
                    val iconColor = (c.k(m0.o1_2.a) as m0.m1_2).w
                    m0.m4_2.b(imageNotSupported, null, androidx.compose.foundation.layout.c_2.n(b1.n_2.a, 18f), iconColor, c, 0x1b0, 0x0)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(b1.n_2.a, 8f), c)
                    if (!(1f > 0.0)) {
                        throw IllegalArgumentException(p0.m_2.v("invalid weight ", 1f, "; must be greater than zero"))
                    }
                    // This text also takes weight 1 with fill, so it sits between the icon and the
                    // trailing button.
                    m0.g8_2.b("L\u2019image R2 sera supprim\u00e9e lors de l\u2019enregistrement.", LayoutWeightElement(if (1f > Float.MAX_VALUE) Float.MAX_VALUE else 1f, true), 0L, ge.a_2.z(0xb), null, o2.j_2.z, null, 0L, null, 0L, 0x0, false, 0x0, 0x0, null, c, 0x30c06, 0x0, 0x1ffd4)
                    c.V(223726594)
                    val changed = c.f(state)
                    val more = c.L()
                    val fn = (if (changed || more === cmp) {
                        // PreferenceToggleAction gets code 0x17. m0.v4_2.n gets
                        // SettingSpecs.buttonContent, and c.p(true) then closes the node.
                        PreferenceToggleAction(0x17, state).also {
                            c.f0(it)
                        }
                    } else more) as () -> Unit
                    c.p(false)
                    m0.v4_2.n(fn, null, false, null, null, null, SettingSpecs.buttonContent, c, 0x30000000, 0x1fe)
                    c.p(true)
                } else {
                    c.P()
                }
            }
            15 -> {
                val c = view as p0.q_2
                if (((composer as Number).toInt() and 0x3).xor(0x2) != 0 || !c.C()) {
                    // Shows the String length over 1600: 250 characters give "250/1600". Only the
                    // count is shown here; no code in this branch caps the length.
                    m0.g8_2.b("${(state.value as String).length}/1600", androidx.compose.foundation.layout.a_2.n(b1.n_2.a, 0f, 0f, 8f, 0f, 0xb), (c.k(m0.o1_2.a) as m0.m1_2).s, ge.a_2.z(0xa), null, null, null, 0L, null, 0L, 0x0, false, 0x0, 0x0, null, c, 0xc30, 0x0, 0x1fff0)
                } else {
                    c.P()
                }
            }
            16 -> {
                val c = view as p0.q_2
                if (((composer as Number).toInt() and 0x3).xor(0x2) != 0 || !c.C()) {
                    c.V(-651090042)
                    val changed = c.f(state)
                    val more = c.L()
                    val fn = (if (changed || more === cmp) {
                        // ResetStateLambda gets code 0xc. The content is
                        // ComposableLambdas2.iconButtonContent.
                        ResetStateLambda(0xc, state).also {
                            c.f0(it)
                        }
                    } else more) as () -> Unit
                    c.p(false)
                    m0.v4_2.k(fn, null, false, null, ComposableLambdas2.iconButtonContent, c, 0x30000, 0x1e)
                } else {
                    c.P()
                }
            }
            17 -> {
                val c = view as p0.q_2
                if (((composer as Number).toInt() and 0x3).xor(0x2) != 0 || !c.C()) {
                    // Same choice as index 3, but the m0.t6_2.c call is sized 18. The false side
                    // draws ke.t_2.G() at 22, tinted with theme entry a, and a single c.p(false)
                    // closes either c.V.
                    if (state.value as Boolean) {
                        c.V(229693410)
                        m0.t6_2.c(0x2, 0x0, 0x186, 0x1a, 0L, 0L, androidx.compose.foundation.layout.c_2.n(b1.n_2.a, 18f), c)
                    } else {
                        c.V(-1469365255)
                        val icon = ke.t_2.G()
                        val iconColor = (c.k(m0.o1_2.a) as m0.m1_2).a
                        m0.m4_2.b(icon, null, androidx.compose.foundation.layout.c_2.n(b1.n_2.a, 22f), iconColor, c, 0x1b0, 0x0)
                    }
                    c.p(false)
                } else {
                    c.P()
                }
            }
            18 -> {
                val c = view as p0.q_2
                if (((composer as Number).toInt() and 0x3).xor(0x2) != 0 || !c.C()) {
                    // Unlike index 17, each side closes its own c.V with c.p(false) inside the
                    // branch.
                    if (state.value as Boolean) {
                        c.V(229728098)
                        m0.t6_2.c(0x2, 0x0, 0x186, 0x1a, 0L, 0L, androidx.compose.foundation.layout.c_2.n(b1.n_2.a, 18f), c)
                        c.p(false)
                    } else {
                        c.V(229731473)
                        // The vector icon is built once and cached in its static field
                        var videocam = ke.t_2.D
                        if (videocam == null) {
                            val builder = o1.d_2("Filled.Videocam", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                            val fill = i1.t0_2(i1.v_2.b)
                            val path = c5.d_2(1)
                            path.v(17f, 10.5f)
                            path.A(7f)
                            path.o(0f, -0.55f, -0.45f, -1f, -1f, -1f)
                            path.r(4f)
                            path.o(-0.55f, 0f, -1f, 0.45f, -1f, 1f)
                            path.B(10f)
                            path.o(0f, 0.55f, 0.45f, 1f, 1f, 1f)
                            path.s(12f)
                            path.o(0.55f, 0f, 1f, -0.45f, 1f, -1f)
                            path.B(-3.5f)
                            path.u(4f, 4f)
                            path.B(-11f)
                            path.u(-4f, 4f)
                            path.m()
                            o1.d_2.a(builder, path.u, 0, fill)
                            videocam = builder.b()
                            ke.t_2.D = videocam
                        }
                        // The icon gets content description "Envoyer une vidéo" and size 22. It
                        // passes 0L as its color argument, where index 17 passes a theme entry.
                        m0.m4_2.b(videocam, "Envoyer une vid\u00e9o", androidx.compose.foundation.layout.c_2.n(b1.n_2.a, 22f), 0L, c, 0x1b0, 0x8)
                        c.p(false)
                    }
                } else {
                    c.P()
                }
            }
            19 -> renderMessageCounter(view, composer)
            20 -> renderMessageCard(view, composer)
            21 -> renderGroupPhoto(view, composer)
            22 -> {
                val c = view as p0.q_2
                if (((composer as Number).toInt() and 0x3).xor(0x2) != 0 || !c.C()) {
                    // Length over 80, e.g. 12 characters gives "12/80".
                    m0.g8_2.b("${(state.value as String).length}/80", null, 0L, 0L, null, null, null, 0L, null, 0L, 0x0, false, 0x0, 0x0, null, c, 0x0, 0x0, 0x1fffe)
                } else {
                    c.P()
                }
            }
            23 -> renderCounter400(view, composer)
            24 -> renderClearButton(view, composer)
            25 -> renderSubmitButton(view, composer)
            26 -> renderActionButton(view, composer)
            27 -> renderTextField(view, composer)
            else -> {
                // Any index not matched above lands here, including negatives and 28 or more. It
                // expects a String state value.
                val c = view as p0.q_2
                if (((composer as Number).toInt() and 0x3).xor(0x2) != 0 || !c.C()) {
                    val value = state.value as String
                    c.V(-96769350)
                    val changed = c.f(state)
                    val more = c.L()
                    // ValueSetterCallback gets code 0x3 and receives each new String.
                    val onValueChange = (if (changed || more === cmp) {
                        ValueSetterCallback(0x3, state).also {
                            c.f0(it)
                        }
                    } else more) as (String) -> Unit
                    // j0.a_2.K gets key -96767535 and the state. Its Boolean result, together with
                    // the marker test, decides whether StateAction 0xa is rebuilt.
                    val changedAgain = j0.a_2.K(c, false, -96767535, state)
                    val moreAgain = c.L()
                    val fn = (if (changedAgain || moreAgain === cmp) {
                        StateAction(0xa, state).also {
                            c.f0(it)
                        }
                    } else moreAgain) as () -> Unit
                    c.p(false)
                    // k7.q_2.z gets the current text, the setter and the action, with 0 as its
                    // final argument.
                    k7.q_2.z(value, onValueChange, fn, c, 0)
                } else {
                    c.P()
                }
            }
        }
        // Unit is returned for every index, so callers get no result beyond the calls made inside.
        return Unit
    }

    /**
     * Index 19 shows the length over 1200, e.g. "42/1200", only when me.p_2.B0 returns false.
     * Otherwise nothing is emitted.
     */
    private fun renderMessageCounter(view: Any?, composer: Any?): Any {
        val c = view as p0.q_2
        if (((composer as Number).toInt() and 0x3).xor(0x2) != 0 || !c.C()) {
            if (!me.p_2.B0(state.value as String)) {
                m0.g8_2.b("${(state.value as String).length}/1200", androidx.compose.foundation.layout.a_2.n(b1.n_2.a, 0f, 0f, 6f, 0f, 0xb), (c.k(m0.o1_2.a) as m0.m1_2).s, ge.a_2.z(0xa), null, null, null, 0L, null, 0L, 0x0, false, 0x0, 0x0, null, c, 0xc30, 0x0, 0x1fff0)
            }
        } else {
            c.P()
        }
        return Unit
    }

    /**
     * Index 20 lays out an outer node holding an icon, an 8-unit call to w.c_2.b, and a weighted
     * inner node. The inner node holds a fixed title and a line for one message; when the List has
     * more than one entry, a count follows after the inner node. The inner node closes at the
     * first c.p(true), the outer at the last.
     */
    private fun renderMessageCard(view: Any?, composer: Any?): Any {
        val c = view as p0.q_2
        if (((composer as Number).toInt() and 0x3).xor(0x2) != 0 || !c.C()) {
            val modifier = androidx.compose.foundation.layout.a_2.k(b1.n_2.a, 12f, 9f)
            val measurePolicy = w.q0_2.a(w.i_2.a, b1.b_2.E, c, 0x30)
            val keyHash = c.P
            val localMap = c.m()
            val materialized = b1.a_2.c(modifier, c)
            val factory = a2.j_2.b
            c.Z()
            if (c.O) {
                c.l(factory)
            } else {
                c.i0()
            }
            p0.d_2.Y(a2.j_2.e, measurePolicy, c)
            p0.d_2.Y(a2.j_2.d, localMap, c)
            val setKeyHash = a2.j_2.f
            if (c.O || c.L() != keyHash) {
                j0.a_2.B(keyHash, c, keyHash, setKeyHash)
            }
            val setModifier = a2.j_2.c
            p0.d_2.Y(setModifier, materialized, c)
            // The icon is ke.t_2.I() at size 17, tinted with theme entry a.
            m0.m4_2.b(ke.t_2.I(), null, androidx.compose.foundation.layout.c_2.n(b1.n_2.a, 17f), (c.k(m0.o1_2.a) as m0.m1_2).a, c, 0x1b0, 0x0)
            w.c_2.b(androidx.compose.foundation.layout.c_2.r(b1.n_2.a, 8f), c)
            if (!(1f > 0.0)) {
                throw IllegalArgumentException(p0.m_2.v("invalid weight ", 1f, "; must be greater than zero"))
            }
            val weightModifier = LayoutWeightElement(if (1f > Float.MAX_VALUE) Float.MAX_VALUE else 1f, true)
            val columnPolicy = w.t_2.a(w.i_2.c, b1.b_2.G, c, 0x0)
            val columnKeyHash = c.P
            val columnLocalMap = c.m()
            // The inner node's modifier is the weight element. It reuses factory, setKeyHash and
            // setModifier from the outer node and follows the same setup order.
            val columnMaterialized = b1.a_2.c(weightModifier, c)
            c.Z()
            if (c.O) {
                c.l(factory)
            } else {
                c.i0()
            }
            p0.d_2.Y(a2.j_2.e, columnPolicy, c)
            p0.d_2.Y(a2.j_2.d, columnLocalMap, c)
            if (c.O || c.L() != columnKeyHash) {
                j0.a_2.B(columnKeyHash, c, columnKeyHash, setKeyHash)
            }
            p0.d_2.Y(setModifier, columnMaterialized, c)
            m0.g8_2.b("Message \u00e9pingl\u00e9", null, (c.k(m0.o1_2.a) as m0.m1_2).a, ge.a_2.z(0xa), null, o2.j_2.B, null, 0L, null, 0L, 0x0, false, 0x0, 0x0, null, c, 0x30c06, 0x0, 0x1ffd2)
            // The element sd.n_2.t0 picks from the List is cast to SupportMessage. A List of other
            // element types throws here.
            val latestMessage = sd.n_2.t0(state.value as List<*>) as SupportMessage
            val body = latestMessage.body
            // body is shown as is unless me.p_2.B0 returns true for it. In that case, if me.w_2.m0
            // accepts attachmentMime with "video/", the video label is shown; otherwise the
            // attachment label is.
            val text = if (me.p_2.B0(body)) if (me.w_2.m0(latestMessage.attachmentMime, "video/", false)) "\uD83C\uDFAC Vid\u00e9o" else "\uD83D\uDCCE Pi\u00e8ce jointe" else body
            m0.g8_2.b(text, null, 0L, ge.a_2.z(0xc), null, o2.j_2.z, null, 0L, null, 0L, 0x2, false, 0x1, 0x0, null, c, 0x30c00, 0xc30, 0x1d7d6)
            c.p(true)
            c.V(365942667)
            // With 4 messages, j0.a_2.r gets 3 and "+". With one message nothing is added, but the
            // c.V/c.p(false) pair around the test still runs.
            if ((state.value as List<*>).size > 1) {
                m0.g8_2.b(j0.a_2.r((state.value as List<*>).size - 1, "+"), null, (c.k(m0.o1_2.a) as m0.m1_2).a, 0L, null, o2.j_2.B, null, 0L, null, 0L, 0x0, false, 0x0, 0x0, null, c, 0x30000, 0x0, 0x1ffda)
            }
            c.p(false)
            c.p(true)
        } else {
            c.P()
        }
        return Unit
    }

    /**
     * Index 21 reads a nullable SupportImagePayload. A usable previewUri shows the picture through
     * y7.o_2.d. Otherwise it shows a column of icon and "Photo" text, and both run inside an outer
     * node closed at the end.
     */
    private fun renderGroupPhoto(view: Any?, composer: Any?): Any {
        val c = view as p0.q_2
        if (((composer as Number).toInt() and 0x3).xor(0x2) != 0 || !c.C()) {
            val measurePolicy = w.o_2.e(b1.b_2.y, false)
            val keyHash = c.P
            val localMap = c.m()
            val materialized = b1.a_2.c(b1.n_2.a, c)
            val factory = a2.j_2.b
            c.Z()
            if (c.O) {
                c.l(factory)
            } else {
                c.i0()
            }
            p0.d_2.Y(a2.j_2.e, measurePolicy, c)
            p0.d_2.Y(a2.j_2.d, localMap, c)
            val setKeyHash = a2.j_2.f
            if (c.O || c.L() != keyHash) {
                j0.a_2.B(keyHash, c, keyHash, setKeyHash)
            }
            val setModifier = a2.j_2.c
            p0.d_2.Y(setModifier, materialized, c)
            // The ?. chain turns a null payload into a null previewUri, which takes the else
            // branch.
            val previewUri = (state.value as SupportImagePayload?)?.previewUri
            if (previewUri != null && !me.p_2.B0(previewUri)) {
                c.V(-302108863)
                // The URI is read again from state.value instead of from previewUri, so both reads
                // must see the same holder value.
                y7.o_2.d((state.value as SupportImagePayload?)?.previewUri, "Photo du groupe", androidx.compose.foundation.layout.c_2.c, y1.i_2.a, c, 1573296, 0xfb8)
                c.p(false)
            } else {
                c.V(-775088557)
                val columnPolicy = w.t_2.a(w.i_2.c, b1.b_2.H, c, 0x30)
                val columnKeyHash = c.P
                val columnLocalMap = c.m()
                val columnMaterialized = b1.a_2.c(b1.n_2.a, c)
                c.Z()
                if (c.O) {
                    c.l(factory)
                } else {
                    c.i0()
                }
                p0.d_2.Y(a2.j_2.e, columnPolicy, c)
                p0.d_2.Y(a2.j_2.d, columnLocalMap, c)
                if (c.O || c.L() != columnKeyHash) {
                    j0.a_2.B(columnKeyHash, c, columnKeyHash, setKeyHash)
                }
                p0.d_2.Y(setModifier, columnMaterialized, c)
                // The placeholder icon is sf.g_2.N() at size 28, tinted with theme entry a, and
                // the caption below uses the same tint.
                m0.m4_2.b(sf.g_2.N(), null, androidx.compose.foundation.layout.c_2.n(b1.n_2.a, 28f), (c.k(m0.o1_2.a) as m0.m1_2).a, c, 0x1b0, 0x0)
                m0.g8_2.b("Photo", null, (c.k(m0.o1_2.a) as m0.m1_2).a, ge.a_2.z(0xa), null, o2.j_2.z, null, 0L, null, 0L, 0x0, false, 0x0, 0x0, null, c, 0x30c06, 0x0, 0x1ffd2)
                // c.p(true) closes the inner node first and c.p(false) closes c.V(-775088557)
                // after it. Swapping them would break the nesting order set up above.
                c.p(true)
                c.p(false)
            }
            // Closes the outer node opened before either branch ran.
            c.p(true)
        } else {
            c.P()
        }
        return Unit
    }

    /**
     * Index 23 shows the length over 400, e.g. 37 characters gives "37/400".
     */
    private fun renderCounter400(view: Any?, composer: Any?): Any {
        val c = view as p0.q_2
        if (((composer as Number).toInt() and 0x3).xor(0x2) != 0 || !c.C()) {
            m0.g8_2.b("${(state.value as String).length}/400", null, 0L, 0L, null, null, null, 0L, null, 0L, 0x0, false, 0x0, 0x0, null, c, 0x0, 0x0, 0x1fffe)
        } else {
            c.P()
        }
        return Unit
    }

    /**
     * Index 24 builds a button only when me.p_2.B0 returns false for the String. Its callback is
     * ResetStateLambda 0x1d and its content is ThemeKeys.iconButtonContent.
     */
    private fun renderClearButton(view: Any?, composer: Any?): Any {
        val c = view as p0.q_2
        if (((composer as Number).toInt() and 0x3).xor(0x2) != 0 || !c.C()) {
            if (!me.p_2.B0(state.value as String)) {
                c.V(-1714423109)
                val changed = c.f(state)
                val more = c.L()
                val fn = (if (changed || more === p0.l_2.a) {
                    ResetStateLambda(0x1d, state).also {
                        c.f0(it)
                    }
                } else more) as () -> Unit
                c.p(false)
                m0.v4_2.k(fn, null, false, null, ThemeKeys.iconButtonContent, c, 0x30000, 0x1e)
            }
        } else {
            c.P()
        }
        return Unit
    }

    /**
     * Index 25 has no c.f(state) test. StateAction 0x1 is built only when c.L() returns the
     * marker, and is reused after that.
     */
    private fun renderSubmitButton(view: Any?, composer: Any?): Any {
        val c = view as p0.q_2
        if (((composer as Number).toInt() and 0x3).xor(0x2) != 0 || !c.C()) {
            c.V(1211624209)
            val more = c.L()
            val fn = (if (more === p0.l_2.a) {
                StateAction(0x1, state).also {
                    c.f0(it)
                }
            } else more) as () -> Unit
            c.p(false)
            m0.v4_2.n(fn, null, false, null, null, null, ThemeKeys.buttonContent, c, 0x30000006, 0x1fe)
        } else {
            c.P()
        }
        return Unit
    }

    /**
     * Index 27 builds a field that fills the width, uses the c_2.d and a_2.k modifiers, takes its
     * shape from c0.e_2.a, and passes ValueSetterCallback 0x2 for each new value.
     */
    private fun renderTextField(view: Any?, composer: Any?): Any {
        val c = view as p0.q_2
        if (((composer as Number).toInt() and 0x3).xor(0x2) != 0 || !c.C()) {
            val value = state.value as String
            val modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(b1.n_2.a, 1f), 12f, 4f)
            val shape = c0.e_2.a
            // Both tints come from theme entry r through i1.v_2.c, with factors 0.52 and 0.42.
            // fillColor is passed in two slots of the color call.
            val strongTint = i1.v_2.c(0.52f, (c.k(m0.o1_2.a) as m0.m1_2).r)
            val softTint = i1.v_2.c(0.42f, (c.k(m0.o1_2.a) as m0.m1_2).r)
            val fillColor = i1.v_2.f_2
            // m0.x7_2.c takes its colors by position. The non-zero slots are the two tints and the
            // two fill slots; every other slot gets 0L.
            val colors = m0.x7_2.c(0L, 0L, 0L, strongTint, softTint, 0L, 0L, fillColor, fillColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, c, 2147477455)
            c.V(358371705)
            val changed = c.f(state)
            val more = c.L()
            val onValueChange = (if (changed || more === p0.l_2.a) {
                ValueSetterCallback(0x2, state).also {
                    c.f0(it)
                }
            } else more) as (String) -> Unit
            c.p(false)
            // The nested index 26 content under key -615768617 reads the same String. Its button
            // therefore appears only while me.p_2.B0 returns false for the typed value.
            m0.c8_2.a(
                value, onValueChange, modifier, false, null, null, ThemeKeys2.labelContent, ThemeKeys2.placeholderContent, x0.f.c(-615768617, SupportScreenContent(0x1a, state), c), null, null, null, true, 0x0, 0x0, shape, colors, c, 918552960, 12582912, 1965176
            )
        } else {
            c.P()
        }
        return Unit
    }

    /**
     * Index 26 builds a button only when me.p_2.B0 returns false. StateAction 0x9 is rebuilt under
     * the usual c.f(state) or marker rule, and ThemeKeys2.iconButtonContent is its content.
     */
    private fun renderActionButton(view: Any?, composer: Any?): Any {
        val c = view as p0.q_2
        if (((composer as Number).toInt() and 0x3).xor(0x2) != 0 || !c.C()) {
            if (!me.p_2.B0(state.value as String)) {
                c.V(-397767249)
                val changed = c.f(state)
                val more = c.L()
                val fn = (if (changed || more === p0.l_2.a) {
                    StateAction(0x9, state).also {
                        c.f0(it)
                    }
                } else more) as () -> Unit
                c.p(false)
                m0.v4_2.k(fn, null, false, null, ThemeKeys2.iconButtonContent, c, 0x30000, 0x1e)
            }
        } else {
            c.P()
        }
        return Unit
    }
}
