/*
 * Draws one of thirty fixed pieces of UI content chosen by an integer variant: short French
 * labels, single icons, a divider, a spacer and a few small layouts such as a skeleton block, a
 * message card, a header row and a button row. The companion holds one shared instance for each
 * variant number from 0 to 29. invoke(composerArg, changedArg) switches on variant to run the
 * matching branch, and hands 27 and 28 to the two private helpers. Every branch casts composerArg
 * to p0.q_2 and tests the low two bits of changedArg before drawing. The layout branches then open
 * nested node groups on that composer and close them in reverse order.
 */
package n8

/**
 * Composable content blocks; [variant] selects which one [invoke] draws.
 */
class ComposableContent(@JvmField val variant: Int) : ee.e_2 {

    /**
     * Each field holds one shared instance whose variant is the number passed here, from 0 for
     * searchAllSeries up to 29 for facebookLinkPlaceholder, and no number is used twice. invoke
     * handles 29 through its else branch, so any other number passed to the public constructor
     * draws the same thing as facebookLinkPlaceholder.
     */
    companion object {
        @JvmField
        val searchAllSeries = ComposableContent(0)
        @JvmField
        val searchAllSeriesIcon = ComposableContent(1)
        @JvmField
        val titleLabel = ComposableContent(2)
        @JvmField
        val titlePlaceholder = ComposableContent(3)
        @JvmField
        val messagePlaceholder = ComposableContent(4)
        @JvmField
        val icon17Dp = ComposableContent(5)
        @JvmField
        val icon17DpAlt = ComposableContent(6)
        @JvmField
        val iconPlaceholder = ComposableContent(7)
        @JvmField
        val otherIcon16Dp = ComposableContent(8)
        @JvmField
        val iconDefault = ComposableContent(9)
        @JvmField
        val secondaryIconDefault = ComposableContent(10)
        @JvmField
        val contentRowColumn = ComposableContent(11)
        @JvmField
        val viewCarouselCard = ComposableContent(12)
        @JvmField
        val titleLabelAlt = ComposableContent(13)
        @JvmField
        val messageLabel = ComposableContent(14)
        @JvmField
        val spacer = ComposableContent(15)
        @JvmField
        val brandHeader = ComposableContent(16)
        @JvmField
        val chooseButton = ComposableContent(17)
        @JvmField
        val divider = ComposableContent(18)
        @JvmField
        val defaultIconA = ComposableContent(19)
        @JvmField
        val defaultIconB = ComposableContent(20)
        @JvmField
        val searchSeries = ComposableContent(21)
        @JvmField
        val searchIcon = ComposableContent(22)
        @JvmField
        val contactsDisabled = ComposableContent(23)
        @JvmField
        val myContacts = ComposableContent(24)
        @JvmField
        val phoneNumberLabel = ComposableContent(25)
        @JvmField
        val phoneNumberValue = ComposableContent(26)
        @JvmField
        val actionIcon = ComposableContent(27)
        @JvmField
        val facebookLinkLabel = ComposableContent(28)
        @JvmField
        val facebookLinkPlaceholder = ComposableContent(29)
    }

    /**
     * Draws variant 27 (actionIcon): the icon from a.a_2.a0() through m0.m4_2.b with null in both
     * modifier slots, behind the same changedArg guard as invoke's branches. It returns Unit so
     * invoke can return its result directly.
     */
    private fun drawActionIcon(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as p0.q_2
        // The guard, traced: with changedArg 6, 6 and 3 is 2, so when composer.C() is also true,
        // composer.P() is called instead of drawing. With changedArg 7, 7 and 3 is 3, so the icon
        // is drawn whatever C() returns. A changedArg that is not a Number, or a composerArg of
        // another type, throws ClassCastException before anything is drawn.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
            composer.P()
        } else {
            m0.m4_2.b(a.a_2.a0(), null, null, 0L, composer, 48, 12)
        }
        return Unit
    }

    /**
     * Draws variant 28 (facebookLinkLabel) as one fixed label behind the same guard as the other
     * branches.
     */
    private fun drawFacebookLink(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as p0.q_2
        if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
            composer.P()
        } else {
            // Only the text differs from the other plain label calls in this class. The trailing
            // 6, 0 and 131070 are the same values every unstyled label here passes.
            m0.g8_2.b("Lien profil Facebook", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
        }
        return Unit
    }

    /**
     * Both parameters are typed Any? and are cast inside each branch, so a wrong argument type
     * fails only when a branch runs. The method returns Unit on every path, whether the branch
     * drew its content or called composer.P().
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // b1.n_2.a is read once and starts every size, padding and weight chain below. Each chain
        // builds from this same base value, not from another chain's result.
        val modifier = b1.n_2.a
        when (variant) {
            0 -> {
                val composer = composerArg as p0.q_2
                // Variant 0 shows the label for searching all series. Like every branch, the
                // drawing sits in the else arm of the guard traced in drawActionIcon.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    m0.g8_2.b("Rechercher dans toutes les s\u00e9ries", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as p0.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    // This is the same call as variants 9 and 22: jf.d_2.z0() with null modifier
                    // slots, 0L, and flags 48 and 12.
                    m0.m4_2.b(jf.d_2.z0(), null, null, 0L, composer, 48, 12)
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as p0.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    // Variant 13 repeats this call exactly, so both draw the same title label.
                    m0.g8_2.b("Titre", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return Unit
            }
            3 -> {
                val composer = composerArg as p0.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    // Variant 3 shows an example value for the title field, and variant 4 shows a
                    // hint about a message shown in the app.
                    m0.g8_2.b("Ex : \u00c9pisode report\u00e9", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return Unit
            }
            4 -> {
                val composer = composerArg as p0.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    m0.g8_2.b("Message visible dans l\u2019application", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return Unit
            }
            5 -> {
                val composer = composerArg as p0.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    // Variants 5 and 6 run identical code: the jf.d_2.q0() icon with a modifier
                    // built by c_2.n(modifier, 17f). Icon calls that pass a modifier use flags 432
                    // and 8, while the calls with no modifier use 48 and 12.
                    m0.m4_2.b(jf.d_2.q0(), null, androidx.compose.foundation.layout.c_2.n(modifier, 17f), 0L, composer, 432, 8)
                }
                return Unit
            }
            6 -> {
                val composer = composerArg as p0.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    m0.m4_2.b(jf.d_2.q0(), null, androidx.compose.foundation.layout.c_2.n(modifier, 17f), 0L, composer, 432, 8)
                }
                return Unit
            }
            7 -> {
                val composer = composerArg as p0.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    // Variants 7 and 8 share the 16f chain but draw two different icons,
                    // ma.b_2.B() here and jf.l_2.F() in variant 8.
                    m0.m4_2.b(ma.b_2.B(), null, androidx.compose.foundation.layout.c_2.n(modifier, 16f), 0L, composer, 432, 8)
                }
                return Unit
            }
            8 -> {
                val composer = composerArg as p0.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    m0.m4_2.b(jf.l_2.F(), null, androidx.compose.foundation.layout.c_2.n(modifier, 16f), 0L, composer, 432, 8)
                }
                return Unit
            }
            9 -> {
                val composer = composerArg as p0.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    m0.m4_2.b(jf.d_2.z0(), null, null, 0L, composer, 48, 12)
                }
                return Unit
            }
            10 -> {
                val composer = composerArg as p0.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    // ma.b_2.B() is drawn with this exact call again by variants 19 and 20.
                    m0.m4_2.b(ma.b_2.B(), null, null, 0L, composer, 48, 12)
                }
                return Unit
            }
            // Variant 11 opens five node groups. Every composer.Z() in this branch is matched
            // later by one composer.p(true), and where each p(true) falls decides which group the
            // following blocks join. There are five openings and five closings in total, so the
            // composer ends at the depth it had on entry.
            11 -> {
                val composer = composerArg as p0.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    // Skeleton placeholder: header row, text lines and two rows of blocks
                    val outerModifier = androidx.compose.foundation.layout.a_2.j(modifier, 10f)
                    // This is the outer group: outerModifier with padding 10f, spacing 8f and
                    // b1.b_2.G. It is built by w.t_2.a, like the later 5f group, while the three
                    // groups at 7f, 5f and 6f are built by w.q0_2.a.
                    val arrangementSpacedBy = w.i_2.g(8f)
                    val horizontal = b1.b_2.G
                    val measurePolicy = w.t_2.a(arrangementSpacedBy, horizontal, composer, 6)
                    // The key hash is read from composer.P before the group is opened, so the
                    // check after opening compares against the value from before this group.
                    val compositeKeyHash = composer.P
                    val compositionLocalMap = composer.m()
                    val materializedModifier = b1.a_2.c(outerModifier, composer)
                    // nodeFactory and the four a2.j_2 setters stored below are fetched once and
                    // reused by all five groups in this branch.
                    val nodeFactory = a2.j_2.b
                    // Each group follows this same sequence: composer.Z(), then
                    // composer.l(nodeFactory) when composer.O is true or composer.i0() otherwise,
                    // then the measure policy, the locals, the conditional key hash, and finally
                    // the modifier.
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = a2.j_2.e
                    p0.d_2.Y(setMeasurePolicy, measurePolicy, composer)
                    val setLocalMap = a2.j_2.d
                    p0.d_2.Y(setLocalMap, compositionLocalMap, composer)
                    val setKeyHash = a2.j_2.f
                    // The key hash setter runs only when composer.O is true or composer.L()
                    // differs from the hash read before opening. Otherwise the existing value is
                    // left as it is.
                    if (composer.O || composer.L() != compositeKeyHash) {
                        j0.a_2.B(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    val setModifier = a2.j_2.c
                    p0.d_2.Y(setModifier, materializedModifier, composer)
                    // The second group is nested in the outer one. It uses spacing 7f with
                    // b1.b_2.E and flag 54, while the other four groups in this branch pass 6.
                    val measurePolicy2 = w.q0_2.a(w.i_2.g(7f), b1.b_2.E, composer, 54)
                    val compositeKeyHash2 = composer.P
                    val compositionLocalMap2 = composer.m()
                    val materializedModifier2 = b1.a_2.c(modifier, composer)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(setMeasurePolicy, measurePolicy2, composer)
                    p0.d_2.Y(setLocalMap, compositionLocalMap2, composer)
                    if (composer.O || composer.L() != compositeKeyHash2) {
                        j0.a_2.B(compositeKeyHash2, composer, compositeKeyHash2, setKeyHash)
                    }
                    p0.d_2.Y(setModifier, materializedModifier2, composer)
                    // avatarModifier is a 31f square. It is shaped by c0.e_2.b(12f) and drawn by
                    // sf.g_2.y, which draws all nine blocks in this branch, each with a different
                    // shaped modifier.
                    val avatarModifier = androidx.compose.foundation.layout.c_2.n(modifier, 31f)
                    sf.g_2.y(android.support.v4.media.session.b_2.o(avatarModifier, c0.e_2.b(12f)), composer, 0)
                    val rowScope = w.s0_2.a
                    // weightedModifier comes from rowScope.a(modifier, 1.0f, true) and is the base
                    // of the third group, which sits beside the 31f square inside the second
                    // group.
                    val weightedModifier = rowScope.a(modifier, 1.0f, true)
                    // The third group stacks two bars with spacing 5f, using the same w.t_2.a
                    // builder and b1.b_2.G as the outer group.
                    val measurePolicy3 = w.t_2.a(w.i_2.g(5f), horizontal, composer, 6)
                    val compositeKeyHash3 = composer.P
                    val compositionLocalMap3 = composer.m()
                    val materializedModifier3 = b1.a_2.c(weightedModifier, composer)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(setMeasurePolicy, measurePolicy3, composer)
                    p0.d_2.Y(setLocalMap, compositionLocalMap3, composer)
                    if (composer.O || composer.L() != compositeKeyHash3) {
                        j0.a_2.B(compositeKeyHash3, composer, compositeKeyHash3, setKeyHash)
                    }
                    p0.d_2.Y(setModifier, materializedModifier3, composer)
                    // These are two bars with corner value 8f. The first passes 0.9f through c_2.d
                    // and 12f through c_2.f; the second passes 0.62f and 9f.
                    sf.g_2.y(android.support.v4.media.session.b_2.o(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier, 0.9f), 12f), c0.e_2.b(8f)), composer, 0)
                    sf.g_2.y(android.support.v4.media.session.b_2.o(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier, 0.62f), 9f), c0.e_2.b(8f)), composer, 0)
                    // The first p(true) pairs with the third group's Z() and the second with the
                    // second group's Z(). The two blocks that follow are therefore added to the
                    // outer group.
                    composer.p(true)
                    composer.p(true)
                    // These outer-level blocks use corner value 12f: 0.42f by 20f first, then 1.0f
                    // by 44f.
                    sf.g_2.y(android.support.v4.media.session.b_2.o(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier, 0.42f), 20f), c0.e_2.b(12f)), composer, 0)
                    sf.g_2.y(android.support.v4.media.session.b_2.o(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 44f), c0.e_2.b(12f)), composer, 0)
                    val fullWidthModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val arrangementSpacedBy4 = w.i_2.g(5f)
                    val centerVertically = b1.b_2.D
                    // The fourth group is full width, with spacing 5f and b1.b_2.D. Its two
                    // children have equal weights of 1.0f, height 24f and corner value 14f.
                    val measurePolicy4 = w.q0_2.a(arrangementSpacedBy4, centerVertically, composer, 6)
                    val compositeKeyHash4 = composer.P
                    val compositionLocalMap4 = composer.m()
                    val materializedModifier4 = b1.a_2.c(fullWidthModifier, composer)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(setMeasurePolicy, measurePolicy4, composer)
                    p0.d_2.Y(setLocalMap, compositionLocalMap4, composer)
                    if (composer.O || composer.L() != compositeKeyHash4) {
                        j0.a_2.B(compositeKeyHash4, composer, compositeKeyHash4, setKeyHash)
                    }
                    p0.d_2.Y(setModifier, materializedModifier4, composer)
                    val weightedModifier2 = rowScope.a(modifier, 1.0f, true)
                    val blockModifier = androidx.compose.foundation.layout.c_2.f(weightedModifier2, 24f)
                    sf.g_2.y(android.support.v4.media.session.b_2.o(blockModifier, c0.e_2.b(14f)), composer, 0)
                    sf.g_2.y(android.support.v4.media.session.b_2.o(androidx.compose.foundation.layout.c_2.f(rowScope.a(modifier, 1.0f, true), 24f), c0.e_2.b(14f)), composer, 0)
                    // This closes the fourth group before the fifth opens, so the fifth group is a
                    // sibling under the outer group, not nested inside the fourth.
                    composer.p(true)
                    val fullWidthModifier2 = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    // The fifth group has spacing 6f and holds two blocks that both use weight
                    // 1.0f, height 34f and corner value 12f.
                    val measurePolicy5 = w.q0_2.a(w.i_2.g(6f), centerVertically, composer, 6)
                    val compositeKeyHash5 = composer.P
                    val compositionLocalMap5 = composer.m()
                    val materializedModifier5 = b1.a_2.c(fullWidthModifier2, composer)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(setMeasurePolicy, measurePolicy5, composer)
                    p0.d_2.Y(setLocalMap, compositionLocalMap5, composer)
                    if (composer.O || composer.L() != compositeKeyHash5) {
                        j0.a_2.B(compositeKeyHash5, composer, compositeKeyHash5, setKeyHash)
                    }
                    p0.d_2.Y(setModifier, materializedModifier5, composer)
                    val weightedModifier3 = rowScope.a(modifier, 1.0f, true)
                    sf.g_2.y(android.support.v4.media.session.b_2.o(androidx.compose.foundation.layout.c_2.f(weightedModifier3, 34f), c0.e_2.b(12f)), composer, 0)
                    sf.g_2.y(android.support.v4.media.session.b_2.o(androidx.compose.foundation.layout.c_2.f(rowScope.a(modifier, 1.0f, true), 34f), c0.e_2.b(12f)), composer, 0)
                    // The last two closings end the fifth group and then the outer group, in that
                    // order.
                    composer.p(true)
                    composer.p(true)
                }
                return Unit
            }
            // Variant 12 builds a row padded 15f with spacing 11f. It holds a 43f box with corner
            // value 15f, containing one icon, followed by a weighted column of two texts. Three
            // groups are opened and closed, in the same sequence as variant 11.
            12 -> {
                val composer = composerArg as p0.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.a_2.j(modifier, 15f)
                    val centerVertically = b1.b_2.E
                    // Flag 54 with b1.b_2.E matches the second group of variant 11.
                    val measurePolicy = w.q0_2.a(w.i_2.g(11f), centerVertically, composer, 54)
                    val compositeKeyHash = composer.P
                    val compositionLocalMap = composer.m()
                    val materializedModifier = b1.a_2.c(rowModifier, composer)
                    val nodeFactory = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = a2.j_2.e
                    p0.d_2.Y(setMeasurePolicy, measurePolicy, composer)
                    val setLocalMap = a2.j_2.d
                    p0.d_2.Y(setLocalMap, compositionLocalMap, composer)
                    val setKeyHash = a2.j_2.f
                    if (composer.O || composer.L() != compositeKeyHash) {
                        j0.a_2.B(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    val setModifier = a2.j_2.c
                    p0.d_2.Y(setModifier, materializedModifier, composer)
                    val iconBoxModifier = android.support.v4.media.session.b_2.o(androidx.compose.foundation.layout.c_2.n(modifier, 43f), c0.e_2.b(15f))
                    val colorScheme = m0.o1_2.a
                    // The box background passes the scheme color a, read through
                    // composer.k(colorScheme) and cast to m0.m1_2, into i1.v_2.c together with
                    // 0.15f, and uses the shape i1.m0_2.a.
                    val backgroundModifier = androidx.compose.foundation.a_2.b(iconBoxModifier, i1.v_2.c(0.15f, (composer.k(colorScheme) as m0.m1_2).a), i1.m0_2.a)
                    // The box policy is w.o_2.e(b1.b_2.y, false). The box is the row's first child
                    // and holds only the icon.
                    val boxPolicy = w.o_2.e(b1.b_2.y, false)
                    val compositeKeyHash2 = composer.P
                    val compositionLocalMap2 = composer.m()
                    val materializedModifier2 = b1.a_2.c(backgroundModifier, composer)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(setMeasurePolicy, boxPolicy, composer)
                    p0.d_2.Y(setLocalMap, compositionLocalMap2, composer)
                    if (composer.O || composer.L() != compositeKeyHash2) {
                        j0.a_2.B(compositeKeyHash2, composer, compositeKeyHash2, setKeyHash)
                    }
                    p0.d_2.Y(setModifier, materializedModifier2, composer)
                    // Filled.ViewCarousel icon, built once and cached
                    var carouselIcon = ma.b_2.k
                    // ma.b_2.k is null on the first draw, so the icon is built here and stored
                    // back. Later draws find it non-null and reuse that object instead of
                    // rebuilding the path.
                    if (carouselIcon == null) {
                        val builder = o1.d_2("Filled.ViewCarousel", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = o1.g0_2.a
                        val fill = i1.t0_2(i1.v_2.b)
                        // The path is emitted as three groups of calls, each ended by path.m().
                        // The third group starts with d.l_2.u(path, 18.0f, 7.0f, 4.0f, 10.0f)
                        // where the first two start with path.v.
                        val path = c5.d_2(1)
                        path.v(2.0f, 7.0f)
                        path.s(4.0f)
                        path.B(10.0f)
                        path.r(2.0f)
                        path.A(7.0f)
                        path.m()
                        path.v(7.0f, 19.0f)
                        path.s(10.0f)
                        path.A(5.0f)
                        path.r(7.0f)
                        path.A(19.0f)
                        path.m()
                        d.l_2.u(path, 18.0f, 7.0f, 4.0f, 10.0f)
                        path.s(-4.0f)
                        path.A(7.0f)
                        path.m()
                        // path.u is attached to the builder with the fill built from i1.v_2.b, and
                        // builder.b() produces the object that is cached.
                        o1.d_2.a(builder, path.u, 0, fill)
                        carouselIcon = builder.b()
                        ma.b_2.k = carouselIcon
                    }
                    // The icon passes the scheme color a in its fourth argument, where the other
                    // icon calls pass 0L. The last flag is 4 here, instead of 8 or 12.
                    m0.m4_2.b(carouselIcon, null, null, (composer.k(colorScheme) as m0.m1_2).a, composer, 48, 4)
                    // This closes the box, so the column that follows becomes the row's second
                    // child.
                    composer.p(true)
                    val weightedModifier = w.s0_2.a.a(modifier, 1.0f, true)
                    // The column uses w.i_2.c with b1.b_2.G and flag 0, and takes weight 1.0f from
                    // w.s0_2.a.
                    val measurePolicy3 = w.t_2.a(w.i_2.c, b1.b_2.G, composer, 0)
                    val compositeKeyHash3 = composer.P
                    val compositionLocalMap3 = composer.m()
                    val materializedModifier3 = b1.a_2.c(weightedModifier, composer)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(setMeasurePolicy, measurePolicy3, composer)
                    p0.d_2.Y(setLocalMap, compositionLocalMap3, composer)
                    if (composer.O || composer.L() != compositeKeyHash3) {
                        j0.a_2.B(compositeKeyHash3, composer, compositeKeyHash3, setKeyHash)
                    }
                    p0.d_2.Y(setModifier, materializedModifier3, composer)
                    // The heading passes o2.j_2.B as its sixth argument and uses the same flags,
                    // 196614 and 131038, as the contacts title in variant 24.
                    m0.g8_2.b("Une carte message ind\u00e9pendante", null, 0L, 0L, null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038)
                    // Font size 11 and line height 15 both come from ge.a_2.z. Variant 23 uses
                    // 11.5 through ge.a_2.y and 16 instead.
                    val fontSize = ge.a_2.z(11)
                    val lineHeight = ge.a_2.z(15)
                    // The body text uses the scheme's s color. It says the message card no longer
                    // replaces a series: three updates are shown and the card is added separately.
                    m0.g8_2.b("Le message ne remplace plus une s\u00e9rie : l\u2019application affiche les 3 mises \u00e0 jour et ajoute cette carte s\u00e9par\u00e9ment.", null, (composer.k(colorScheme) as m0.m1_2).s, fontSize, null, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 3078, 6, 130034)
                    // These two calls close the column and then the row.
                    composer.p(true)
                    composer.p(true)
                }
                return Unit
            }
            13 -> {
                val composer = composerArg as p0.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    m0.g8_2.b("Titre", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return Unit
            }
            14 -> {
                val composer = composerArg as p0.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    // Variant 14 is a plain message label, unlike the hint text of variant 4.
                    m0.g8_2.b("Message", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return Unit
            }
            15 -> {
                val composer = composerArg as p0.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    // Variant 15 makes a single call, android.support.v4.media.session.b_2.b(0,
                    // composer), with no modifier.
                    android.support.v4.media.session.b_2.b(0, composer)
                }
                return Unit
            }
            16 -> {
                val composer = composerArg as p0.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    // Variant 16 builds a row padded 10f and 6f through a_2.k, with spacing
                    // w.i_2.a. It holds a 14f logo tinted with scheme color a, a 5f gap from
                    // w.c_2.b with c_2.r, and a size 10 text in the same color.
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(modifier, 10f, 6f)
                    val centerVertically = b1.b_2.E
                    val measurePolicy = w.q0_2.a(w.i_2.a, centerVertically, composer, 48)
                    val compositeKeyHash = composer.P
                    val compositionLocalMap = composer.m()
                    val materializedModifier = b1.a_2.c(rowModifier, composer)
                    val nodeFactory = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    // Unlike variants 11 and 12, this branch passes the a2.j_2 setters inline and
                    // keeps only setKeyHash in a local for the conditional call.
                    p0.d_2.Y(a2.j_2.e, measurePolicy, composer)
                    p0.d_2.Y(a2.j_2.d, compositionLocalMap, composer)
                    val setKeyHash = a2.j_2.f
                    if (composer.O || composer.L() != compositeKeyHash) {
                        j0.a_2.B(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    p0.d_2.Y(a2.j_2.c, materializedModifier, composer)
                    val logo = ma.b_2.A()
                    val colorScheme = m0.o1_2.a
                    val colorPrimary = (composer.k(colorScheme) as m0.m1_2).a
                    // The color is passed in the fourth argument, and the last flag is 0 rather
                    // than the 8 used by uncolored sized icons.
                    m0.m4_2.b(logo, null, androidx.compose.foundation.layout.c_2.n(modifier, 14f), colorPrimary, composer, 432, 0)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 5f), composer)
                    m0.g8_2.b("Cineva", null, (composer.k(colorScheme) as m0.m1_2).a, ge.a_2.z(10), null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026)
                    composer.p(true)
                }
                return Unit
            }
            17 -> {
                val composer = composerArg as p0.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    // Variant 17 builds a row padded 11f and 8f with spacing 5f. The text is added
                    // before the icon, and that call order sets their order in the row.
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(modifier, 11f, 8f)
                    val centerVertically = b1.b_2.E
                    val measurePolicy = w.q0_2.a(w.i_2.g(5f), centerVertically, composer, 54)
                    val compositeKeyHash = composer.P
                    val compositionLocalMap = composer.m()
                    val materializedModifier = b1.a_2.c(rowModifier, composer)
                    val nodeFactory = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, measurePolicy, composer)
                    p0.d_2.Y(a2.j_2.d, compositionLocalMap, composer)
                    val setKeyHash = a2.j_2.f
                    if (composer.O || composer.L() != compositeKeyHash) {
                        j0.a_2.B(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    p0.d_2.Y(a2.j_2.c, materializedModifier, composer)
                    m0.g8_2.b("Choisir", null, 0L, ge.a_2.z(11), null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030)
                    // The 16f icon from k7.q_2.r0() uses the same flags, 432 and 8, as the other
                    // sized icons without a color.
                    m0.m4_2.b(k7.q_2.r0(), null, androidx.compose.foundation.layout.c_2.n(modifier, 16f), 0L, composer, 432, 8)
                    composer.p(true)
                }
                return Unit
            }
            18 -> {
                val composer = composerArg as p0.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    // Variant 18 calls m0.c0_2.a.a with every optional argument left at null, 0.0f
                    // or 0L, and flag 196608.
                    m0.c0_2.a.a(null, 0.0f, 0.0f, null, 0L, composer, 196608)
                }
                return Unit
            }
            19 -> {
                val composer = composerArg as p0.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    // Variants 19 and 20 run this same call, which variant 10 also makes.
                    m0.m4_2.b(ma.b_2.B(), null, null, 0L, composer, 48, 12)
                }
                return Unit
            }
            20 -> {
                val composer = composerArg as p0.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    m0.m4_2.b(ma.b_2.B(), null, null, 0L, composer, 48, 12)
                }
                return Unit
            }
            21 -> {
                val composer = composerArg as p0.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    // Variant 21 draws a series search label, and variant 22 draws the same
                    // jf.d_2.z0() icon as variants 1 and 9.
                    m0.g8_2.b("Rechercher une s\u00e9rie", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return Unit
            }
            22 -> {
                val composer = composerArg as p0.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    m0.m4_2.b(jf.d_2.z0(), null, null, 0L, composer, 48, 12)
                }
                return Unit
            }
            23 -> {
                val composer = composerArg as p0.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    // Variant 23 builds a full-width row padded 12f: a 19f icon from s7.f.H()
                    // tinted with scheme color a, an 8f gap, and then a notice text.
                    val rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 12f)
                    val centerVertically = b1.b_2.E
                    val measurePolicy = w.q0_2.a(w.i_2.a, centerVertically, composer, 48)
                    val compositeKeyHash = composer.P
                    val compositionLocalMap = composer.m()
                    val materializedModifier = b1.a_2.c(rowModifier, composer)
                    val nodeFactory = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, measurePolicy, composer)
                    p0.d_2.Y(a2.j_2.d, compositionLocalMap, composer)
                    val setKeyHash = a2.j_2.f
                    if (composer.O || composer.L() != compositeKeyHash) {
                        j0.a_2.B(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    p0.d_2.Y(a2.j_2.c, materializedModifier, composer)
                    val admin = s7.f.H()
                    val colorScheme = m0.o1_2.a
                    val colorPrimary = (composer.k(colorScheme) as m0.m1_2).a
                    m0.m4_2.b(admin, null, androidx.compose.foundation.layout.c_2.n(modifier, 19f), colorPrimary, composer, 432, 0)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 8f), composer)
                    val textColor = (composer.k(colorScheme) as m0.m1_2).s
                    // ge.a_2.y takes the Double 11.5, while ge.a_2.z elsewhere takes whole
                    // numbers. The notice also passes o2.j_2.y as its sixth argument, not
                    // o2.j_2.B.
                    val fontSize = ge.a_2.y(11.5)
                    val lineHeight = ge.a_2.z(16)
                    // The notice says the administrator's direct contacts are not yet available
                    // and that the in-app chat should be used to reach them.
                    m0.g8_2.b("Les contacts directs de votre administrateur ne sont pas encore disponibles. Utilisez la discussion Cineva pour le contacter.", null, textColor, fontSize, null, o2.j_2.y, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 199686, 6, 130002)
                    composer.p(true)
                }
                return Unit
            }
            24 -> {
                val composer = composerArg as p0.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    // Variant 24 is the contacts title, passing o2.j_2.B. Variants 25 and 26 are a
                    // phone number caption and a sample number, both with default styling.
                    m0.g8_2.b("Mes contacts", null, 0L, 0L, null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038)
                }
                return Unit
            }
            25 -> {
                val composer = composerArg as p0.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    m0.g8_2.b("Num\u00e9ro de t\u00e9l\u00e9phone", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return Unit
            }
            26 -> {
                val composer = composerArg as p0.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    m0.g8_2.b("034 00 000 00", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return Unit
            }
            // Variants 27 and 28 are handled by the private helpers above, and their Unit result
            // is returned unchanged.
            27 -> return drawActionIcon(composerArg, changedArg)
            28 -> return drawFacebookLink(composerArg, changedArg)
            else -> {
                // This branch runs for variant 29 and for any variant outside 0 to 28, negative
                // numbers included, and draws a sample profile link as plain text.
                val composer = composerArg as p0.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    m0.g8_2.b("https://facebook.com/votre.profil", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return Unit
            }
        }
    }
}
