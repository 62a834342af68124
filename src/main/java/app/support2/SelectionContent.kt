/*
 * Supplies one of five UI bodies as a function object, chosen by caseIndex and fed from a single
 * untyped items list whose element type depends on the case. Case 0 lays out linked device cards
 * with one-based titles, or a single card with a null device when the list is empty. Case 1 builds
 * a summary with a header row, up to five category titles, and then an overflow line or a hint.
 * Cases 2 and the default show only the item count, and case 3 shows a row with an icon, a
 * selected-series count and a Message label.
 */
package app.support2

import androidx.compose.foundation.layout.LayoutWeightElement
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.LinkedDevice
import devices.LinkedDeviceViews

/**
 * caseIndex picks the body: 0 expects LinkedDevice? elements, 1 expects non-null AppCategory
 * elements, and every other value reads only items.size. Any value other than 0 to 3 falls into
 * the else case.
 */
class SelectionContent(
    val caseIndex: Int,
    val items: List<*>,
) : (p0.q_2, Int) -> Unit {
    override operator fun invoke(composer: p0.q_2, changed: Int) {
        when (caseIndex) {
            0 -> {
                // Emitting is skipped only when the masked bits equal 2 and composer.C() returns
                // true. For example, changed = 2 reaches the C() check, while 3 gives 3 and 0
                // gives 0, so both render. Every case in this file uses the same test.
                if ((changed and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val horizontal = 14f
                    val vertical = 10f
                    // vertical feeds both a_2.k and w.i_2.g, so changing it moves both values at
                    // once.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(b1.n_2.a, horizontal, vertical)
                    val measurePolicy = w.t_2.a(w.i_2.g(vertical), b1.b_2.G, composer, 6)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val modifier = b1.a_2.c(paddedModifier, composer)
                    val nodeFactory = a2.j_2.b
                    // Block setup, matched by the composer.p(true) at the end of this case. It
                    // calls composer.l(nodeFactory) when composer.O is true and composer.i0()
                    // otherwise, then passes the measure policy, locals and modifier to p0.d_2.Y
                    // in that order. Cases 1 and 3 repeat the same sequence.
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, measurePolicy, composer)
                    p0.d_2.Y(a2.j_2.d, locals, composer)
                    val setKeyHash = a2.j_2.f
                    // j0.a_2.B runs when composer.O is true, or when the value read through
                    // composer.L() differs from the keyHash captured before composer.Z().
                    if (composer.O || composer.L() != keyHash) {
                        j0.a_2.B(keyHash, composer, keyHash, setKeyHash)
                    }
                    p0.d_2.Y(a2.j_2.c, modifier, composer)
                    val devices = items
                    // An empty list still yields one card, called with a null device and 6 as the
                    // last argument, rather than no content.
                    if (devices.isEmpty()) {
                        composer.V(-977158830)
                        LinkedDeviceViews.linkedDeviceCard(null, composer, 6)
                        composer.p(false)
                    } else {
                        composer.V(-977048935)
                        // Each element is cast to LinkedDevice?, so null elements reach the card
                        // as a null device, while any other element type throws
                        // ClassCastException.
                        devices.forEachIndexed { index, item ->
                            val device = item as LinkedDevice?
                            composer.V(661221895)
                            // m0.v4_2.e runs before every device except the first, so n devices
                            // get n − 1 calls; for example, three devices get two.
                            if (index > 0) {
                                m0.v4_2.e(
                                    null,
                                    0.0f,
                                    i1.v_2.c(0.1f, (composer.k(m0.o1_2.a) as m0.m1_2).A),
                                    composer,
                                    0,
                                    3,
                                )
                            }
                            // Closes the per-item V opened above the index check, whichever way
                            // that check went.
                            composer.p(false)
                            // Titles are one-based: index 0 becomes Appareil 1, and index 2
                            // becomes Appareil 3.
                            val title = "Appareil ${index + 1}"
                            val titleColor = (composer.k(m0.o1_2.a) as m0.m1_2).a
                            m0.g8_2.b(
                                title,
                                null,
                                titleColor,
                                ge.a_2.z(12),
                                null,
                                o2.j_2.B,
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
                                199680,
                                0,
                                131026,
                            )
                            LinkedDeviceViews.linkedDeviceCard(device, composer, 0)
                        }
                        // Matches the V at the start of the non-empty branch; the empty branch has
                        // its own V and p(false) pair, and exactly one of the two runs when not
                        // skipped.
                        composer.p(false)
                    }
                    // Matches composer.Z() from the block setup above, after whichever list branch
                    // ran.
                    composer.p(true)
                }
            }
            1 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val padding = 14f
                    val base = b1.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(base, padding)
                    val spacing = 8f
                    // spacing feeds both w.i_2.g here and the c_2.r call in the header row, so
                    // changing it affects both places.
                    val columnPolicy = w.t_2.a(w.i_2.g(spacing), b1.b_2.G, composer, 6)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = b1.a_2.c(paddedModifier, composer)
                    val nodeFactory = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = a2.j_2.e
                    p0.d_2.Y(setMeasurePolicy, columnPolicy, composer)
                    val setLocals = a2.j_2.d
                    p0.d_2.Y(setLocals, columnLocals, composer)
                    val setKeyHash = a2.j_2.f
                    if (composer.O || composer.L() != columnKeyHash) {
                        j0.a_2.B(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = a2.j_2.c
                    p0.d_2.Y(setModifier, columnModifier, composer)

                    // Header row: icon, title and selection count
                    val centerVertically = b1.b_2.E
                    // This is a second block nested inside the first. Its p(true) comes right
                    // after the count text, before the category lines, while the outer block's
                    // p(true) is the last call of this case.
                    val rowPolicy = w.q0_2.a(w.i_2.a, centerVertically, composer, 48)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = b1.a_2.c(base, composer)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(setMeasurePolicy, rowPolicy, composer)
                    p0.d_2.Y(setLocals, rowLocals, composer)
                    if (composer.O || composer.L() != rowKeyHash) {
                        j0.a_2.B(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    p0.d_2.Y(setModifier, rowModifier, composer)
                    val icon = k7.q_2.s0()
                    val accentColor = i1.m0_2.d(4287033260L)
                    m0.m4_2.b(
                        icon,
                        null,
                        androidx.compose.foundation.layout.c_2.n(base, 20f),
                        accentColor,
                        composer,
                        3504,
                        0,
                    )
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(base, spacing), composer)
                    val titleColor = i1.v_2.c
                    val bold = o2.j_2.B
                    val titleSize = ge.a_2.z(15)
                    val weight = 1.0f
                    // With weight fixed at 1.0f, the require always passes and the clamp leaves
                    // the value at 1.0. LayoutWeightElement with fill set to true gives the title
                    // the weighted slot in the header row, and the count is emitted after it.
                    require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
                    m0.g8_2.b(
                        "Votre sélection",
                        LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true),
                        titleColor,
                        titleSize,
                        null,
                        bold,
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
                        200070,
                        0,
                        131024,
                    )
                    // The count covers the whole list, not just the titles shown, so eight
                    // categories display 8.
                    m0.g8_2.b(
                        items.size.toString(),
                        null,
                        i1.m0_2.d(4287033260L),
                        ge.a_2.z(18),
                        null,
                        bold,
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
                        200064,
                        0,
                        131026,
                    )
                    composer.p(true)

                    if (items.isNotEmpty()) {
                        // These two V calls are matched, innermost first, by the p(false) after
                        // the loop and then by the p(false) after the overflow text.
                        composer.V(938689850)
                        composer.V(-1770833330)
                        // Only the first five categories are listed
                        for (item in items.take(5)) {
                            // Elements must be non-null AppCategory values; a null element or one
                            // of another type makes this cast throw.
                            val category = item as AppCategory
                            m0.g8_2.b(
                                "• " + category.displayTitle,
                                null,
                                i1.v_2.c(0.92f, i1.v_2.c),
                                ge.a_2.y(12.5),
                                null,
                                o2.j_2.z,
                                null,
                                0L,
                                null,
                                0L,
                                2,
                                false,
                                1,
                                0,
                                null,
                                composer,
                                200064,
                                3120,
                                120786,
                            )
                        }
                        composer.p(false)
                        // The overflow line counts the rest. Eight items show five titles plus "•
                        // +3 autre(s)", while exactly five items show five titles and no overflow
                        // line.
                        if (items.size > 5) {
                            m0.g8_2.b(
                                "• +${items.size - 5} autre(s)",
                                null,
                                i1.m0_2.d(4291283672L),
                                ge.a_2.z(12),
                                null,
                                o2.j_2.z,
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
                                200064,
                                0,
                                131026,
                            )
                        }
                        composer.p(false)
                    } else {
                        // An empty list shows only this hint below the header, and the header
                        // count still reads 0.
                        composer.V(939227607)
                        val hintColor = i1.m0_2.d(4294956367L)
                        val hintSize = ge.a_2.z(12)
                        val hintLineHeight = ge.a_2.z(16)
                        m0.g8_2.b(
                            "Sélectionnez au moins une série avant d’envoyer votre demande.",
                            null,
                            hintColor,
                            hintSize,
                            null,
                            o2.j_2.z,
                            null,
                            0L,
                            null,
                            hintLineHeight,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            200070,
                            6,
                            130002,
                        )
                        composer.p(false)
                    }
                    // Matches the outer block's composer.Z(); the header block was already matched
                    // by the p(true) after the count.
                    composer.p(true)
                }
            }
            // Shows only items.size as text, with no block setup and so no p(true). It differs
            // from the default case only in the numbers passed: 11f, 6f and 11 here against 8f, 4f
            // and 10 there.
            2 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    m0.g8_2.b(
                        items.size.toString(),
                        androidx.compose.foundation.layout.a_2.k(b1.n_2.a, 11f, 6f),
                        (composer.k(m0.o1_2.a) as m0.m1_2).a,
                        ge.a_2.z(11),
                        null,
                        o2.j_2.B,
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
                        199728,
                        0,
                        131024,
                    )
                }
            }
            // Builds one block, matched by the p(true) at the end of this case, holding an icon, a
            // w.c_2.b call and two texts.
            3 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val padding = 14f
                    val base = b1.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(base, padding)
                    val centerVertically = b1.b_2.E
                    val rowPolicy = w.q0_2.a(w.i_2.a, centerVertically, composer, 48)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val modifier = b1.a_2.c(paddedModifier, composer)
                    val nodeFactory = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, rowPolicy, composer)
                    p0.d_2.Y(a2.j_2.d, locals, composer)
                    val setKeyHash = a2.j_2.f
                    if (composer.O || composer.L() != keyHash) {
                        j0.a_2.B(keyHash, composer, keyHash, setKeyHash)
                    }
                    p0.d_2.Y(a2.j_2.c, modifier, composer)
                    val icon = k7.q_2.s0()
                    val localColorScheme = m0.o1_2.a
                    // The icon and the Message text both use member a of the value read through
                    // composer.k, so the cast to m0.m1_2 throws if that value is of another type.
                    val accentColor = (composer.k(localColorScheme) as m0.m1_2).a
                    m0.m4_2.b(
                        icon,
                        null,
                        androidx.compose.foundation.layout.c_2.n(base, 19f),
                        accentColor,
                        composer,
                        432,
                        0,
                    )
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(base, 9f), composer)
                    // Two items give "2 série(s) sélectionnée(s)", and an empty list gives "0
                    // série(s) sélectionnée(s)".
                    val label = "${items.size} série(s) sélectionnée(s)"
                    val bold = o2.j_2.B
                    val weight = 1.0f
                    // This uses the same constant weight as case 1, so the label takes the
                    // weighted slot and the Message text is emitted after it.
                    require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
                    m0.g8_2.b(
                        label,
                        LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true),
                        0L,
                        ge.a_2.y(12.5),
                        null,
                        bold,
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
                        199680,
                        0,
                        131028,
                    )
                    m0.g8_2.b(
                        "Message",
                        null,
                        (composer.k(localColorScheme) as m0.m1_2).a,
                        ge.a_2.z(12),
                        null,
                        bold,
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
                        199686,
                        0,
                        131026,
                    )
                    composer.p(true)
                }
            }
            else -> {
                // The default case also covers any caseIndex below 0 or above 3; the count is read
                // from items.size on every call, so it follows the list's current size.
                if ((changed and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val count = items.size.toString()
                    val textColor = (composer.k(m0.o1_2.a) as m0.m1_2).a
                    val bold = o2.j_2.B
                    val textSize = ge.a_2.z(10)
                    m0.g8_2.b(
                        count,
                        androidx.compose.foundation.layout.a_2.k(b1.n_2.a, 8f, 4f),
                        textColor,
                        textSize,
                        null,
                        bold,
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
                        199728,
                        0,
                        131024,
                    )
                }
            }
        }
    }
}
