/*
 * Draws a row of two texts whose layout is chosen by kind. Kind 0 shows primary at a fixed width,
 * coloured and followed by a check mark when primary equals secondary. Kinds 1, 3 and any other
 * value show a title text in weight o2.j_2.B followed by a secondary text with its own size and
 * colour. Kind 2 emits an icon before both texts. Every branch follows the same node sequence:
 * open with composer.Z(), create or reuse depending on composer.O, set measure policy, locals, key
 * hash and modifier through p0.d_2.Y, emit children, then close with composer.p(true).
 */
package com.dorletia.madaflixapp.moviebox

import app.screens.g8_2

/**
 * Composable content for option rows and label/value pairs; [kind] selects the layout.
 */
class OptionRowContent(
    @JvmField val primary: String,
    @JvmField val secondary: String,
    @JvmField val kind: Int,
) : ee.e_2 {

    /**
     * Any kind outside 0 to 3 falls into the last branch, and every branch reaches the shared
     * return of Unit.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                // Option row: the label, plus a check mark when it is the selected value.
                val composer = composerArg as p0.q_2
                // When the low two bits of changed equal 2 and composer.C() returns true, only
                // composer.P() runs. For example, changed 2 or 6 passes the mask, but 3 does not.
                // Every branch uses this same test.
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val width = 120f
                    val modifier = androidx.compose.foundation.layout.c_2.r(b1.n_2.a, width)
                    val measurePolicy = w.q0_2.a(w.i_2.g, b1.b_2.D, composer, 6)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = b1.a_2.c(modifier, composer)
                    val factory = a2.j_2.b
                    // composer.Z() opens the node that composer.p(true) closes at the end of the
                    // branch. composer.l(factory) runs only when composer.O is true, and
                    // composer.i0() runs otherwise.
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, measurePolicy, composer)
                    p0.d_2.Y(a2.j_2.d, localMap, composer)
                    val setCompositeKeyHash = a2.j_2.f
                    // The key hash is passed on only when composer.O is true or composer.L()
                    // differs from composer.P, so an unchanged hash is not set again.
                    if (composer.O || composer.L() != compositeKeyHash) {
                        j0.a_2.B(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    p0.d_2.Y(a2.j_2.c, materialized, composer)
                    // The colour choice sits in its own V/p(false) group, which is kept balanced
                    // so that the closing p(true) below still pairs with Z().
                    composer.V(-39453200)
                    // A selected row uses the same fixed colour constant as the check mark, and
                    // other rows use defaultTextColor. For example, primary 720p with secondary
                    // 720p is coloured and marked, while 1080p with secondary 720p is not.
                    val color = if (primary == secondary) i1.m0_2.d(4285216255L) else defaultTextColor(composer)
                    composer.p(false)
                    g8_2.b(primary, null, color, 0L, null, o2.j_2.z, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        196608, 0, 131034)
                    // The check mark has its own group because it appears only for the selected
                    // value; the group is opened and closed whether or not that Text call runs.
                    composer.V(-39449399)
                    if (primary == secondary) {
                        g8_2.b("\u2713", null, i1.m0_2.d(4285216255L), 0L, null, o2.j_2.B, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 196998, 0, 131034)
                    }
                    composer.p(false)
                    composer.p(true)
                }
            }
            // Padded 8 by 6. The title uses size ge.a_2.z(15), and the value uses size
            // ge.a_2.y(9.5) and the s colour of the m0.m1_2 read from m0.o1_2.a.
            1 -> {
                val composer = composerArg as p0.q_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val horizontal = 8f
                    val vertical = 6f
                    val modifier = androidx.compose.foundation.layout.a_2.k(b1.n_2.a, horizontal, vertical)
                    val alignment = b1.b_2.H
                    // Kinds 1, 3 and the last branch share the measure policy w.t_2.a(w.i_2.c,
                    // ..., 48) and differ only in padding, alignment and text styling.
                    val measurePolicy = w.t_2.a(w.i_2.c, alignment, composer, 48)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = b1.a_2.c(modifier, composer)
                    val factory = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, measurePolicy, composer)
                    p0.d_2.Y(a2.j_2.d, localMap, composer)
                    val setCompositeKeyHash = a2.j_2.f
                    if (composer.O || composer.L() != compositeKeyHash) {
                        j0.a_2.B(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    p0.d_2.Y(a2.j_2.c, materialized, composer)
                    val weight = o2.j_2.B
                    val titleSize = ge.a_2.z(15)
                    g8_2.b(primary, null, 0L, titleSize, null, weight, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 199680, 0, 131030)
                    val valueSize = ge.a_2.y(9.5)
                    val valueColor = (composer.k(m0.o1_2.a) as m0.m1_2).s
                    g8_2.b(secondary, null, valueColor, valueSize, null, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                        composer, 3072, 3072, 122866)
                    composer.p(true)
                }
            }
            // Padded by 20, with the children spaced through w.i_2.g(7f). An icon from
            // s1.c_2.r0(), sized 34 and tinted with the same s colour as the value text, is
            // emitted before the two texts.
            2 -> {
                val composer = composerArg as p0.q_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val padding = 20f
                    val base = b1.n_2.a
                    val modifier = androidx.compose.foundation.layout.a_2.j(base, padding)
                    val alignment = b1.b_2.H
                    val measurePolicy = w.t_2.a(w.i_2.g(7f), alignment, composer, 54)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = b1.a_2.c(modifier, composer)
                    val factory = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, measurePolicy, composer)
                    p0.d_2.Y(a2.j_2.d, localMap, composer)
                    val setCompositeKeyHash = a2.j_2.f
                    if (composer.O || composer.L() != compositeKeyHash) {
                        j0.a_2.B(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    p0.d_2.Y(a2.j_2.c, materialized, composer)
                    val icon = s1.c_2.r0()
                    val localColors = m0.o1_2.a
                    val tint = (composer.k(localColors) as m0.m1_2).s
                    m0.m4_2.b(icon, null, androidx.compose.foundation.layout.c_2.n(base, 34f), tint, composer, 432, 0)
                    val weight = o2.j_2.B
                    g8_2.b(primary, null, 0L, 0L, null, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        196608, 0, 131038)
                    val valueColor = (composer.k(localColors) as m0.m1_2).s
                    val valueSize = ge.a_2.z(12)
                    // Only the value text gets the text alignment u2.i_2(3); the title passes null
                    // in that position.
                    val textAlign = u2.i_2(3)
                    g8_2.b(secondary, null, valueColor, valueSize, null, null, null, 0L, textAlign, 0L, 0, false, 0, 0,
                        null, composer, 3072, 0, 130546)
                    composer.p(true)
                }
            }
            // Same shape as kind 1 but padded 8 by 9, with the title colour fixed to i1.v_2.c
            // instead of being read from the composer.
            3 -> {
                val composer = composerArg as p0.q_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val horizontal = 8f
                    val vertical = 9f
                    val modifier = androidx.compose.foundation.layout.a_2.k(b1.n_2.a, horizontal, vertical)
                    val alignment = b1.b_2.H
                    val measurePolicy = w.t_2.a(w.i_2.c, alignment, composer, 48)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = b1.a_2.c(modifier, composer)
                    val factory = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, measurePolicy, composer)
                    p0.d_2.Y(a2.j_2.d, localMap, composer)
                    val setCompositeKeyHash = a2.j_2.f
                    if (composer.O || composer.L() != compositeKeyHash) {
                        j0.a_2.B(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    p0.d_2.Y(a2.j_2.c, materialized, composer)
                    val titleColor = i1.v_2.c
                    val titleWeight = o2.j_2.B
                    val titleSize = ge.a_2.y(11.5)
                    g8_2.b(primary, null, titleColor, titleSize, null, titleWeight, null, 0L, null, 0L, 2, false, 1, 0,
                        null, composer, 200064, 3120, 120786)
                    // The subtitle colour is derived from titleColor through i1.v_2.c(0.72f, ...),
                    // so changing titleColor changes both texts.
                    val subtitleColor = i1.v_2.c(0.72f, titleColor)
                    val subtitleSize = ge.a_2.y(9.5)
                    val subtitleWeight = o2.j_2.z
                    g8_2.b(secondary, null, subtitleColor, subtitleSize, null, subtitleWeight, null, 0L, null, 0L, 0,
                        false, 1, 0, null, composer, 200064, 3072, 122834)
                    composer.p(true)
                }
            }
            else -> {
                // Padded 13 by 8 and aligned with b1.b_2.I instead of b1.b_2.H, with title size
                // ge.a_2.z(13) and value size ge.a_2.y(10.5).
                val composer = composerArg as p0.q_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val horizontal = 13f
                    val vertical = 8f
                    val modifier = androidx.compose.foundation.layout.a_2.k(b1.n_2.a, horizontal, vertical)
                    val alignment = b1.b_2.I
                    val measurePolicy = w.t_2.a(w.i_2.c, alignment, composer, 48)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = b1.a_2.c(modifier, composer)
                    val factory = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, measurePolicy, composer)
                    p0.d_2.Y(a2.j_2.d, localMap, composer)
                    val setCompositeKeyHash = a2.j_2.f
                    if (composer.O || composer.L() != compositeKeyHash) {
                        j0.a_2.B(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    p0.d_2.Y(a2.j_2.c, materialized, composer)
                    val weight = o2.j_2.B
                    val titleSize = ge.a_2.z(13)
                    g8_2.b(primary, null, 0L, titleSize, null, weight, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 199680, 0, 131030)
                    val valueColor = (composer.k(m0.o1_2.a) as m0.m1_2).s
                    val valueSize = ge.a_2.y(10.5)
                    g8_2.b(secondary, null, valueColor, valueSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131058)
                    composer.p(true)
                }
            }
        }
        return Unit
    }
}
