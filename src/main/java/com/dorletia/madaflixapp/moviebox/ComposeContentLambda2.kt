/*
 * Renders one of eleven Compose content blocks, chosen by the integer kind that a constructor
 * sets. The other three fields (payload, state and extra) carry that block's inputs as Any?.
 * invoke switches on kind: kinds 0 to 8 are inline branches, kind 9 goes to renderContactCount,
 * and every other value reaches the option-label branch. Several branches build nested containers
 * with the same open, configure and close sequence. Several also cache click lambdas in the
 * composer, keyed by their inputs. The casts succeed only when the fields were filled the way that
 * kind expects, so the constructor and the kind must agree.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.layout.LayoutWeightElement
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.VideoModel
import com.dorletia.madaflixapp.data.expirationText
import com.dorletia.madaflixapp.data.isExpired
import app.screens.g8_2
import app.screens.p7_2
import app.support2.cc_2
import app.support2.d8_2
import app.support2.o7_2
import app.support2.qe_2

/**
 * Implements ee.e_2, so invoke receives the composer and a change mask as Any?. Which type each
 * field must hold is fixed by the casts in the matching branch; for example, kind 8 reads state
 * and payload as p0.v0_2 and extra as z0.o_2.
 */
class ComposeContentLambda2 : ee.e_2 {
    /**
     * Set once in a constructor and never changed afterwards. Values 0 to 9 pick a named branch in
     * invoke, and any other value reaches the else branch.
     */
    val kind: Int
    /**
     * Its real type depends on kind: b2.t1_2 for kind 1, an ArrayList for kinds 0 and 3, a
     * VideoModel for kind 5, an ee.a_2 for kind 2, a p0.v0_2 for kinds 6 and 8, and a String for
     * kinds 4, 7, 9 and the else branch.
     */
    val payload: Any?
    val state: Any?
    val extra: Any?

    constructor(payload: b2.t1_2, state: String, extra: ee.c_2) {
        this.kind = 1
        this.payload = payload
        this.state = state
        this.extra = extra
    }

    /**
     * Renders kind 9 as a row. The row holds an m0.v4_2.i icon control, a 10f element, and a
     * weighted column with a role-dependent title and a contact count line. payload must be a
     * String, state a p0.v0_2 holding a Number, and extra an ee.a_2.
     */
    private fun renderContactCount(composer: p0.q_2, changed: Int): Any? {
        // When the low two bits of changed equal 2 and composer.C() returns true, only
        // composer.P() runs and nothing else is emitted. Any other mask renders the whole row.
        if ((changed and 3) == 2 && composer.C()) {
            composer.P()
        } else {
            val modifier = b1.n_2.a
            val weight = 1.0f
            val rowModifier = androidx.compose.foundation.layout.a_2.k(
                w.c_2.h(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)), 8f, 7f
            )
            val alignment = b1.b_2.E
            // These casts throw ClassCastException if this instance was built with fields meant
            // for another kind.
            val onIconClick = extra as ee.a_2
            val role = payload as String
            val countState: p0.d2_2 = state as p0.v0_2
            val rowPolicy = w.q0_2.a(w.i_2.a, alignment, composer, 48)
            val densityProvider = composer.P
            val compositionLocalMap = composer.m()
            val rowModifierResult = b1.a_2.c(rowModifier, composer)
            val factory = a2.j_2.b
            // Opens the row. Every container in this class repeats the same sequence:
            // composer.Z(); then composer.l(factory) or composer.i0(), depending on composer.O;
            // then the three p0.d_2.Y calls and j0.a_2.B. Each container is closed later by one
            // composer.p(true).
            composer.Z()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.i0()
            }
            val setMeasurePolicy = a2.j_2.e
            p0.d_2.Y(setMeasurePolicy, rowPolicy, composer)
            val setLocalMap = a2.j_2.d
            p0.d_2.Y(setLocalMap, compositionLocalMap, composer)
            val insert = a2.j_2.f
            // j0.a_2.B is skipped only when composer.O is false and composer.L() equals the
            // densityProvider value read before composer.Z().
            if (composer.O || composer.L() != densityProvider) {
                j0.a_2.B(densityProvider, composer, densityProvider, insert)
            }
            val setModifier = a2.j_2.c
            p0.d_2.Y(setModifier, rowModifierResult, composer)
            m0.v4_2.i(
                onIconClick, androidx.compose.foundation.layout.c_2.n(modifier, 38f), false,
                c0.e_2.b(13f), null, d8_2.a, composer, 1572912, 52
            )
            w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 10f), composer)
            // The weight is the literal 1.0f, so this guard passes and the clamp below keeps 1.0f.
            // The column therefore gets LayoutWeightElement with weight 1.0f and fill set to true.
            if (!(1.0f > 0.0)) {
                val message = p0.m_2.v("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            val weightModifier = LayoutWeightElement(
                if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight,
                true
            )
            val columnPolicy = w.t_2.a(w.i_2.c, b1.b_2.G, composer, 0)
            val density = composer.P
            val columnComposition = composer.m()
            val columnModifier = b1.a_2.c(weightModifier, composer)
            composer.Z()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.i0()
            }
            p0.d_2.Y(setMeasurePolicy, columnPolicy, composer)
            p0.d_2.Y(setLocalMap, columnComposition, composer)
            if (composer.O || composer.L() != density) {
                j0.a_2.B(density, composer, density, insert)
            }
            p0.d_2.Y(setModifier, columnModifier, composer)
            // Only the exact role string "member" gives "Mon administrateur"; any other role gives
            // "Nouveau message".
            val labelText = if (role == "member") "Mon administrateur" else "Nouveau message"
            val titleStyle = o2.j_2.B
            g8_2.b(
                labelText, null, 0L, ge.a_2.z(18), null, titleStyle, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 199680, 0, 131030
            )
            // The count goes through Number.toInt(), so a Long or Double in the state is
            // truncated. Only values above 1 add the s: 3 gives "3 contacts", while 1 gives "1
            // contact" and 0 gives "0 contact".
            val countText = (countState.value as Number).toInt().toString() +
                " contact" +
                (if ((countState.value as Number).toInt() > 1) "s" else "")
            // The caption color is field s of the m0.m1_2 object that composer.k returns for
            // m0.o1_2.a.
            val captionColor = (composer.k(m0.o1_2.a) as m0.m1_2).s
            g8_2.b(
                countText, null, captionColor, ge.a_2.z(11), null, o2.j_2.z, null, 0L, null, 0L, 0, false,
                0, 0, null, composer, 199680, 0, 131026
            )
            // These two closes pair, in order, with the column and then the row opened above.
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Every branch first casts composer to p0.q_2 and changed to Number, then reads the fields its
     * kind expects. Every path returns Unit.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val kind = this.kind
        // Results of block.L() are compared with p0.l_2.a by identity. Finding that exact object
        // forces the cached lambda to be rebuilt even when no key changed.
        val composerObj = p0.l_2.a
        val modifierN = b1.n_2.a
        val resultUnit = Unit
        when (kind) {
            // Kind 0 emits one m0.v4_2.b control. Its click lambda is an l0_2 over extra and
            // payload, and its content is a w2_2 over the variations list.
            0 -> {
                val block = composer as p0.q_2
                val mask = (changed as Number).toInt()
                val onRailClick = extra as ee.c_2
                val variations = payload as ArrayList<*>
                if ((mask and 3) == 2 && block.C()) {
                    block.P()
                    return resultUnit
                }
                // Each cached-lambda section opens with block.V and its own literal. It closes
                // with block.p(false) right after the cached value is cast.
                block.V(-675308042)
                // Kotlin's or on Booleans does not short-circuit, so block.f and block.h are both
                // called on every pass whatever the first result is.
                val rec = block.f(onRailClick) or block.h(variations)
                var p8 = block.L()
                if (rec || p8 === composerObj) {
                    p8 = l0_2(onRailClick, 1, variations)
                    block.f0(p8)
                }
                val railButtons = p8 as ee.a_2
                block.p(false)
                // True only when the list has entries and the Boolean in state is false. An empty
                // list gives false whatever state holds, and a true state also gives false.
                val showVariations = !variations.isEmpty() && !((state as p0.v0_2).value as Boolean)
                m0.v4_2.b(
                    railButtons, null, showVariations, null, null, null, null, null,
                    x0.f.c(1651058571, w2_2(0, variations), block), block, 805306368, 506
                )
            }

            // Kind 1 follows the same cached-lambda pattern, with an o3 built from payload, role
            // and the callback. The third argument to m0.v4_2.b is the constant false.
            1 -> {
                val block = composer as p0.q_2
                val mask = (changed as Number).toInt()
                val onContact = extra as ee.c_2
                val role = state as String
                val translationRef = payload as b2.t1_2
                if ((mask and 3) == 2 && block.C()) {
                    block.P()
                    return resultUnit
                }
                block.V(-1294973828)
                // The lambda is rebuilt when any of the three inputs reports a change. As above,
                // all three checks run every time.
                val aC = block.h(translationRef) or block.f(role) or block.f(onContact)
                var p8 = block.L()
                if (aC || p8 === composerObj) {
                    p8 = o3(translationRef, role, onContact)
                    block.f0(p8)
                }
                val helpButtons = p8 as ee.a_2
                block.p(false)
                val showHelp = false
                m0.v4_2.b(
                    helpButtons, null, showHelp, c0.e_2.b(16f), null, null, null, null,
                    n8.g7.S, block, 805306368, 502
                )
            }

            // Kind 2 builds a full card in this order: a gradient header box with an icon and two
            // titles, the notes text, three s7.f.p rows, an optional p7_2.a element, and two
            // buttons. payload and state are the two click handlers, and extra is the v8.c_2 that
            // supplies the notes, the icon flag and the gate value.
            2 -> {
                val block = composer as p0.q_2
                val mask = (changed as Number).toInt()
                if ((mask and 3) == 2 && block.C()) {
                    block.P(); return resultUnit
                }
                val updateState = extra as v8.c_2
                val onPrimary = payload as ee.a_2
                val onSecondary = state as ee.a_2
                val arrangeColumn = w.i_2.c
                val alignStart = b1.b_2.G
                val rootPolicy = w.t_2.a(arrangeColumn, alignStart, block, 0)
                val rootHash = block.P
                val rootLocals = block.m()
                val rootModifier = b1.a_2.c(modifierN, block)
                val factory = a2.j_2.b
                block.Z()
                if (block.O) {
                    block.l(factory)
                } else {
                    block.i0()
                }
                val setMeasurePolicy = a2.j_2.e
                p0.d_2.Y(setMeasurePolicy, rootPolicy, block)
                val setLocalMap = a2.j_2.d
                p0.d_2.Y(setLocalMap, rootLocals, block)
                val insert = a2.j_2.f
                if (block.O || block.L() != rootHash) {
                    j0.a_2.B(rootHash, block, rootHash, insert)
                }
                val setModifier = a2.j_2.c
                p0.d_2.Y(setModifier, rootModifier, block)
                val columnModifier = androidx.compose.foundation.layout.c_2.d(modifierN, 1.0f)
                val palette = m0.o1_2.a
                val primary = (block.k(palette) as m0.m1_2).a
                // The gradient stops are field a, field f, and field a again at 0.9f alpha via
                // i1.v_2.c. They are passed to sd.o_2.Y in that order.
                val color0 = i1.v_2(primary)
                val secondary = (block.k(palette) as m0.m1_2).f
                val c2 = i1.v_2(secondary)
                val c3 = i1.v_2.c(0.9f, (block.k(palette) as m0.m1_2).a)
                val gradColors = sd.o_2.Y(*arrayOf(color0, c2, i1.v_2(c3)))
                val headerBackground = androidx.compose.foundation.a_2.a(
                    columnModifier,
                    i1.f0_2(gradColors, null, 0L, 9187343241974906880L)
                )
                // The value 18f is reused three times: as the header padding, as the first value
                // of the body modifier, and as the c0.e_2.b argument of the primary button.
                val padding = 18f
                val columnPadded = androidx.compose.foundation.layout.a_2.j(headerBackground, padding)
                val boxPolicy = w.o_2.e(b1.b_2.u, false)
                val boxHash = block.P
                val boxLocal = block.m()
                val boxModifier = b1.a_2.c(columnPadded, block)
                block.Z()
                if (block.O) {
                    block.l(factory)
                } else {
                    block.i0()
                }
                p0.d_2.Y(setMeasurePolicy, boxPolicy, block)
                p0.d_2.Y(setLocalMap, boxLocal, block)
                if (block.O || block.L() != boxHash) {
                    j0.a_2.B(boxHash, block, boxHash, insert)
                }
                p0.d_2.Y(setModifier, boxModifier, block)
                // Builds a 118f element aligned with b1.b_2.w and shifted by 34f and -46f. It is
                // filled with field c of i1.v_2 at 0.08f alpha, and it is the first child emitted
                // inside the box.
                val circleBox = androidx.compose.foundation.layout.c_2.n(modifierN, 118f)
                val alignTopEnd = b1.b_2.w
                val circleModifier = android.support.v4.media.session.b_2.o(
                    androidx.compose.foundation.layout.a_2.h(
                        androidx.compose.foundation.layout.b_2.a.a(circleBox, alignTopEnd), 34f, -46f
                    ),
                    c0.e_2.a
                )
                val colorVal = i1.v_2.c
                val tinted = i1.v_2.c(0.08f, colorVal)
                val rectangle = i1.m0_2.a
                w.o_2.a(androidx.compose.foundation.a_2.b(circleModifier, tinted, rectangle), block, 0)
                val headerPolicy = w.t_2.a(w.i_2.g(11f), alignStart, block, 6)
                val headerHash = block.P
                val headerLocals = block.m()
                val headerModifier = b1.a_2.c(modifierN, block)
                block.Z()
                if (block.O) {
                    block.l(factory)
                } else {
                    block.i0()
                }
                p0.d_2.Y(setMeasurePolicy, headerPolicy, block)
                p0.d_2.Y(setLocalMap, headerLocals, block)
                if (block.O || block.L() != headerHash) {
                    j0.a_2.B(headerHash, block, headerHash, insert)
                }
                p0.d_2.Y(setModifier, headerModifier, block)
                val alignCenterVertically = b1.b_2.E
                val titleRowPolicy = w.q0_2.a(w.i_2.a, alignCenterVertically, block, 48)
                val titleRowHash = block.P
                val titleRowLocals = block.m()
                val titleRowModifier = b1.a_2.c(modifierN, block)
                block.Z()
                if (block.O) {
                    block.l(factory)
                } else {
                    block.i0()
                }
                p0.d_2.Y(setMeasurePolicy, titleRowPolicy, block)
                p0.d_2.Y(setLocalMap, titleRowLocals, block)
                if (block.O || block.L() != titleRowHash) {
                    j0.a_2.B(titleRowHash, block, titleRowHash, insert)
                }
                p0.d_2.Y(setModifier, titleRowModifier, block)
                val iconBoxModifier = androidx.compose.foundation.a_2.b(
                    android.support.v4.media.session.b_2.o(
                        androidx.compose.foundation.layout.c_2.n(modifierN, 54f), c0.e_2.b(19f)
                    ),
                    i1.v_2.c(0.16f, colorVal),
                    rectangle
                )
                val iconBoxPolicy = w.o_2.e(b1.b_2.y, false)
                val iconBoxHash = block.P
                val iconBoxLocals = block.m()
                val iconBoxMaterialized = b1.a_2.c(iconBoxModifier, block)
                block.Z()
                if (block.O) {
                    block.l(factory)
                } else {
                    block.i0()
                }
                p0.d_2.Y(setMeasurePolicy, iconBoxPolicy, block)
                p0.d_2.Y(setLocalMap, iconBoxLocals, block)
                if (block.O || block.L() != iconBoxHash) {
                    j0.a_2.B(iconBoxHash, block, iconBoxHash, insert)
                }
                p0.d_2.Y(setModifier, iconBoxMaterialized, block)
                // updateState.m picks j7.x_2.P() or ma.b_2.A() as the first argument, so flipping
                // that flag swaps what this call receives. The color is the same colorVal used for
                // the titles.
                m0.m4_2.b(
                    if (updateState.m) j7.x_2.P() else ma.b_2.A(), null,
                    androidx.compose.foundation.layout.c_2.n(modifierN, 29f), colorVal, block, 3504, 0
                )
                // Closes the icon box. The 12f element and the weighted title column that follow
                // are emitted inside the title row.
                block.p(true)
                w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifierN, 12f), block)
                if (!(1.0f > 0.0)) {
                    val message = p0.m_2.v("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                val weightModifier = LayoutWeightElement(
                    if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f,
                    true
                )
                val titleColumnPolicy = w.t_2.a(arrangeColumn, alignStart, block, 0)
                val titleColumnHash = block.P
                val titleColumnLocals = block.m()
                val titleColumnModifier = b1.a_2.c(weightModifier, block)
                block.Z()
                if (block.O) {
                    block.l(factory)
                } else {
                    block.i0()
                }
                p0.d_2.Y(setMeasurePolicy, titleColumnPolicy, block)
                p0.d_2.Y(setLocalMap, titleColumnLocals, block)
                if (block.O || block.L() != titleColumnHash) {
                    j0.a_2.B(titleColumnHash, block, titleColumnHash, insert)
                }
                p0.d_2.Y(setModifier, titleColumnModifier, block)
                val titleStyle = o2.j_2.B
                g8_2.b(
                    "Nouvelle version disponible", null, colorVal, ge.a_2.z(20), null, titleStyle, null, 0L,
                    null, 0L, 0, false, 0, 0, null, block, 200070, 0, 131026
                )
                g8_2.b(
                    "Zentetia peut être amélioré maintenant", null, i1.v_2.c(0.78f, colorVal),
                    ge.a_2.z(11), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, block, 3462, 0, 131058
                )
                // Closes the title column and then the title row. s7.f.q then receives updateState
                // inside the header column, and the next two closes end the header column and the
                // gradient box.
                block.p(true)
                block.p(true)
                s7.f.q(updateState, block, 0)
                block.p(true)
                block.p(true)
                // The value 16f is both the second value of the body modifier and the c0.e_2.b
                // argument passed to p7_2.a.
                val cardSpec = 16f
                val textModifier = androidx.compose.foundation.layout.a_2.k(modifierN, padding, cardSpec)
                val bodyPolicy = w.t_2.a(w.i_2.g(13f), alignStart, block, 6)
                val bodyHash = block.P
                val bodyLocals = block.m()
                val bodyModifier = b1.a_2.c(textModifier, block)
                block.Z()
                if (block.O) {
                    block.l(factory)
                } else {
                    block.i0()
                }
                p0.d_2.Y(setMeasurePolicy, bodyPolicy, block)
                p0.d_2.Y(setLocalMap, bodyLocals, block)
                if (block.O || block.L() != bodyHash) {
                    j0.a_2.B(bodyHash, block, bodyHash, insert)
                }
                p0.d_2.Y(setModifier, bodyModifier, block)
                val releaseNotes = updateState.d_3
                // When me.p_2.B0 returns true for updateState.d_3, the fixed sentence is shown
                // instead; otherwise the notes are shown unchanged.
                val blankNotes = me.p_2.B0(releaseNotes)
                val bodyText = if (blankNotes) {
                    "Installez la nouvelle version pour profiter des corrections, des nouveautés et d'une meilleure stabilité."
                } else {
                    releaseNotes
                }
                val bodyColor = (block.k(palette) as m0.m1_2).q
                g8_2.b(
                    bodyText, null, bodyColor, ge.a_2.z(13), null, o2.j_2.y, null, 0L, null, ge.a_2.z(19), 0,
                    false, 0, 0, null, block, 199680, 6, 130002
                )
                // Each of the three rows gets the same 432 value, a title, a description and an
                // icon. The icons come from jf.l_2.K(), jf.l_2.I() and s7.f.K().
                s7.f.p(
                    432, "Compte conservé",
                    "Votre session, vos préférences et vos téléchargements locaux ne sont pas supprimés.",
                    jf.l_2.K(), block
                )
                s7.f.p(
                    432, "Installation officielle",
                    "La mise à jour est vérifiée et installée par Google Play.",
                    jf.l_2.I(), block
                )
                s7.f.p(
                    432, "Plus stable et plus rapide",
                    "Les correctifs de performance et de sécurité sont appliqués automatiquement.",
                    s7.f.K(), block
                )
                // The block.V and block.p(false) pair runs on both outcomes of the check, so the
                // calls stay balanced. p7_2.a is emitted only when updateState.h is above 0L; a
                // value of 0 or less omits it.
                block.V(789402148)
                if (updateState.h > 0L) {
                    val progressColor = i1.v_2.c(0.55f, (block.k(palette) as m0.m1_2).c)
                    p7_2.a(
                        null, c0.e_2.b(cardSpec), progressColor, 0L, 0.0f, 0.0f,
                        y9.f.a(1f, i1.v_2.c(0.16f, (block.k(palette) as m0.m1_2).a)), n8.h7_2.f, block,
                        12582912, 57
                    )
                }
                block.p(false)
                // Both buttons pass 1.0f to c_2.d. They differ only in the second value given to
                // c_2.f: 52f for the primary button and 44f for the outlined one.
                val buttonHeight = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.d(modifierN, 1.0f), 52f
                )
                // The primary button invokes payload, and its content is the n8.a4_2 lambda over
                // updateState. The secondary button at m0.v4_2.n invokes state.
                m0.v4_2.b(
                    onPrimary, buttonHeight, false, c0.e_2.b(padding), null, null, null, null,
                    x0.f.c(1407982195, n8.a4_2(updateState, 1), block), block, 805306416, 500
                )
                val outlineHeight = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.d(modifierN, 1.0f), 44f
                )
                m0.v4_2.n(
                    onSecondary, outlineHeight, false, null, null, null, n8.h7_2.g,
                    block, 805306416, 508
                )
                // Close the body column and then the root column that was opened first in this
                // branch.
                block.p(true)
                block.p(true)
            }

            // Kind 3 builds a row with three parts. First an m0.v4_2.n button whose lambda is l0_2
            // over members, 11 and showCreate. Then a weighted w.c_2.b element. Last an m0.v4_2.k
            // button whose lambda is k5_2 over 12, showCreate and showEdit.
            3 -> {
                val block = composer as p0.q_2
                val mask = (changed as Number).toInt()
                if ((mask and 3) == 2 && block.C()) {
                    block.P(); return resultUnit
                }
                val rowModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.d(modifierN, 1.0f), 18f, 8f
                )
                val alignment = b1.b_2.E
                val showCreate = state as p0.v0_2
                val members = payload as ArrayList<*>
                val showEdit = extra as p0.v0_2
                val rowPolicy = w.q0_2.a(w.i_2.a, alignment, block, 48)
                val rowHash = block.P
                val rowLocals = block.m()
                val rowMaterialized = b1.a_2.c(rowModifier, block)
                val factory = a2.j_2.b
                block.Z()
                if (block.O) {
                    block.l(factory)
                } else {
                    block.i0()
                }
                p0.d_2.Y(a2.j_2.e, rowPolicy, block)
                p0.d_2.Y(a2.j_2.d, rowLocals, block)
                val insert = a2.j_2.f
                if (block.O || block.L() != rowHash) {
                    j0.a_2.B(rowHash, block, rowHash, insert)
                }
                p0.d_2.Y(a2.j_2.c, rowMaterialized, block)
                block.V(414188395)
                // The create lambda is keyed on showCreate and members. The edit lambda below is
                // keyed on the two state objects only, not on members.
                val createChange = block.f(showCreate) or block.h(members)
                var p8 = block.L()
                if (createChange || p8 === composerObj) {
                    p8 = l0_2(members, 11, showCreate)
                    block.f0(p8)
                }
                val createLambda = p8 as ee.a_2
                block.p(false)
                m0.v4_2.n(
                    createLambda, null, false, null, null, null, o7_2.a,
                    block, 805306368, 510
                )
                // The literal 1.0f passes this guard. With fill true, the weighted element takes
                // the row width left over between the two buttons.
                if (!(1.0f > 0.0)) {
                    val message = p0.m_2.v("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                w.c_2.b(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), block)
                block.V(414193897)
                val editChange = block.f(showCreate) or block.f(showEdit)
                var editLambda = block.L()
                if (editChange || editLambda === composerObj) {
                    editLambda = k5_2(12, showCreate, showEdit)
                    block.f0(editLambda)
                }
                val editButtons = editLambda as ee.a_2
                block.p(false)
                m0.v4_2.k(
                    editButtons, null, false, null, o7_2.b, block, 196608, 30
                )
                block.p(true)
            }

            // Kind 4 builds an outer column, with 16f padding and 12f spacing, that holds an inner
            // column of two texts followed by the content lambda from extra.
            4 -> {
                val block = composer as p0.q_2
                val mask = (changed as Number).toInt()
                if ((mask and 3) == 2 && block.C()) {
                    block.P(); return resultUnit
                }
                val cardModifier = androidx.compose.foundation.layout.a_2.j(modifierN, 16f)
                val spacing = w.i_2.g(12f)
                val onAction = extra as x0.a_2
                val nameValue = payload as String
                val emailValue = state as String
                val alignStart = b1.b_2.G
                val outerPolicy = w.t_2.a(spacing, alignStart, block, 6)
                val outerHash = block.P
                val outerLocals = block.m()
                val outerModifier = b1.a_2.c(cardModifier, block)
                val factory = a2.j_2.b
                block.Z()
                if (block.O) {
                    block.l(factory)
                } else {
                    block.i0()
                }
                val setMeasurePolicy = a2.j_2.e
                p0.d_2.Y(setMeasurePolicy, outerPolicy, block)
                val setLocalMap = a2.j_2.d
                p0.d_2.Y(setLocalMap, outerLocals, block)
                val insert = a2.j_2.f
                if (block.O || block.L() != outerHash) {
                    j0.a_2.B(outerHash, block, outerHash, insert)
                }
                val setModifier = a2.j_2.c
                p0.d_2.Y(setModifier, outerModifier, block)
                val innerPolicy = w.t_2.a(w.i_2.c, alignStart, block, 0)
                val innerHash = block.P
                val innerLocals = block.m()
                val innerModifier = b1.a_2.c(modifierN, block)
                block.Z()
                if (block.O) {
                    block.l(factory)
                } else {
                    block.i0()
                }
                p0.d_2.Y(setMeasurePolicy, innerPolicy, block)
                p0.d_2.Y(setLocalMap, innerLocals, block)
                if (block.O || block.L() != innerHash) {
                    j0.a_2.B(innerHash, block, innerHash, insert)
                }
                p0.d_2.Y(setModifier, innerModifier, block)
                val palette = m0.o1_2.a
                val color0 = (block.k(palette) as m0.m1_2).a
                val titleStyle = o2.j_2.B
                val letterSpacing = ge.a_2.z(2)
                // payload is shown first, in color field a with ge.a_2.z(11) and ge.a_2.z(2) as
                // the extra arguments. state follows in field q with ge.a_2.z(20).
                g8_2.b(
                    nameValue, null, color0, ge.a_2.z(11), null, titleStyle, null, letterSpacing, null, 0L,
                    0, false, 0, 0, null, block, 12782592, 0, 130898
                )
                val emailSize = ge.a_2.z(20)
                g8_2.b(
                    emailValue, null, (block.k(palette) as m0.m1_2).q, emailSize, null, titleStyle, null, 0L,
                    null, 0L, 0, false, 0, 0, null, block, 199680, 0, 131026
                )
                block.p(true)
                // extra is invoked as an x0.a_2 with w.v_2.a, the composer and 6. This happens
                // after the inner column closes, so its output goes into the outer column after
                // the two texts.
                onAction.invoke(w.v_2.a, block, 6)
                block.p(true)
            }

            // Kind 5 builds two cached actions for one VideoModel and passes them, with the movie,
            // to jb.t1_2.p.
            5 -> {
                val block = composer as p0.q_2
                val mask = (changed as Number).toInt()
                val onSupport = extra as ee.c_2
                val movie = payload as VideoModel
                if ((mask and 3) == 2 && block.C()) {
                    block.P(); return resultUnit
                }
                block.V(-1726485749)
                val supportChange = block.f(onSupport) or block.f(movie)
                var p8 = block.L()
                if (supportChange || p8 === composerObj) {
                    p8 = cc_2(onSupport, movie, 1)
                    block.f0(p8)
                }
                val supportAction = p8 as ee.a_2
                block.p(false)
                block.V(-1726484717)
                // This key checks only movie. A new state object on its own reuses the earlier
                // g2_2, until movie changes or block.L() returns p0.l_2.a.
                val exploreChange = block.f(movie)
                val liveState = state as p0.v0_2
                var p8b = block.L()
                if (exploreChange || p8b === composerObj) {
                    p8b = g2_2(movie, 9, liveState)
                    block.f0(p8b)
                }
                val exploreAction = p8b as ee.a_2
                block.p(false)
                jb.t1_2.p(movie, supportAction, exploreAction, block, 0)
            }

            6 -> {
                val block = composer as p0.q_2
                val mask = (changed as Number).toInt()
                // The field casts run before the mask check, so a wrong field type throws even on
                // the pass that would only call block.P(). The same holds in kinds 0, 1 and 5 and
                // in the else branch.
                val supportRef = extra as SupportMessage?
                if ((mask and 3) == 2 && block.C()) {
                    block.P(); return resultUnit
                }
                // There are two possible outputs. The m0.m4_2.b path needs jf.d_2.S false and
                // either a null extra or jf.d_2.n false; every other case emits m0.t6_2.c. For
                // example, S true always takes the m0.t6_2.c path.
                val showTitle = jf.d_2.S(state as p0.v0_2)
                if (!showTitle) {
                    val showSupport = supportRef != null
                    // With a null extra the || short-circuits, so jf.d_2.n is never called and
                    // payload is never cast.
                    if (!showSupport || !jf.d_2.n(payload as p0.v0_2)) {
                        block.V(-1454354125)
                        // A non-null extra reaches this point only when jf.d_2.n returned false.
                        // It then uses jf.l_2.F(), while a null extra uses k7.q_2.x0().
                        val title = if (supportRef != null) {
                            jf.l_2.F()
                        } else {
                            k7.q_2.x0()
                        }
                        val padding = 21f
                        m0.m4_2.b(
                            title, null, androidx.compose.foundation.layout.c_2.n(modifierN, padding), 0L, block,
                            432, 8
                        )
                        // Each path closes its own block.V group, which uses a different key,
                        // before returning.
                        block.p(false)
                        return resultUnit
                    }
                }
                block.V(-1454681702)
                val padding = 20f
                val divider = androidx.compose.foundation.layout.c_2.n(modifierN, padding)
                m0.t6_2.c(
                    2, 0, 390, 24,
                    (block.k(m0.o1_2.a) as m0.m1_2).b, 0L, divider, block
                )
                block.p(false)
            }

            // Kind 7 builds a column of s1.c_2.d rows: the username from extra and the full name
            // from payload. When state holds a ZentetiaUser it adds status, expiration and creator
            // rows, each separated by m0.v4_2.e at 0.1f alpha of field A.
            7 -> {
                val block = composer as p0.q_2
                val mask = (changed as Number).toInt()
                if ((mask and 3) == 2 && block.C()) {
                    block.P(); return resultUnit
                }
                val blockMod = androidx.compose.foundation.layout.a_2.k(modifierN, 14f, 6f)
                val username = extra as String
                val fullName = payload as String
                val user = state as ZentetiaUser?
                val columnPolicy = w.t_2.a(w.i_2.c, b1.b_2.G, block, 0)
                val columnHash = block.P
                val columnLocals = block.m()
                val columnModifier = b1.a_2.c(blockMod, block)
                val factory = a2.j_2.b
                block.Z()
                if (block.O) {
                    block.l(factory)
                } else {
                    block.i0()
                }
                p0.d_2.Y(a2.j_2.e, columnPolicy, block)
                p0.d_2.Y(a2.j_2.d, columnLocals, block)
                val insert = a2.j_2.f
                if (block.O || block.L() != columnHash) {
                    j0.a_2.B(columnHash, block, columnHash, insert)
                }
                p0.d_2.Y(a2.j_2.c, columnModifier, block)
                s1.c_2.d("Nom d\u2019utilisateur", username, block, 6)
                val palette = m0.o1_2.a
                m0.v4_2.e(null, 0.0f, i1.v_2.c(0.1f, (block.k(palette) as m0.m1_2).A), block, 0, 3)
                s1.c_2.d("Nom complet", fullName, block, 6)
                block.V(-1712230000)
                // For a null user, only the first two rows and one separator are emitted. The V
                // group around this check runs in both cases, so the block.p(false) below stays
                // matched.
                if (user != null) {
                    m0.v4_2.e(null, 0.0f, i1.v_2.c(0.1f, (block.k(palette) as m0.m1_2).A), block, 0, 3)
                    // isExpired() returning true shows "Expiré"; false shows "Actif".
                    s1.c_2.d("Statut", if (user.isExpired()) "Expiré" else "Actif", block, 6)
                    m0.v4_2.e(null, 0.0f, i1.v_2.c(0.1f, (block.k(palette) as m0.m1_2).A), block, 0, 3)
                    s1.c_2.d("Expiration", s1.c_2.m0(user.expirationText()), block, 6)
                    m0.v4_2.e(null, 0.0f, i1.v_2.c(0.1f, (block.k(palette) as m0.m1_2).A), block, 0, 3)
                    // Prefer a non-blank display name, then the username, then a dash
                    val createdBy = user.createdByDisplayName?.takeIf { !me.p_2.B0(it) }
                        ?: user.createdByUsername
                        ?: "\u2014"
                    s1.c_2.d("Créé par", createdBy, block, 6)
                }
                // Closes the conditional group first and then the column.
                block.p(false)
                block.p(true)
            }

            // Kind 8 builds a row with an m0.y0_2.a control bound to the Boolean in state, an 8f
            // element, a weighted column of two texts, and the bolt icon drawn in color field a.
            8 -> {
                val block = composer as p0.q_2
                val mask = (changed as Number).toInt()
                if ((3 and mask) == 2 && block.C()) {
                    block.P(); return resultUnit
                }
                val rowModifier = androidx.compose.foundation.layout.a_2.j(modifierN, 15f)
                val alignment = b1.b_2.E
                val selectAll = state as p0.v0_2
                val selection = extra as z0.o_2
                val audience: p0.d2_2 = payload as p0.v0_2
                val rowPolicy = w.q0_2.a(w.i_2.a, alignment, block, 48)
                val rowHash = block.P
                val rowLocals = block.m()
                val rowMaterialized = b1.a_2.c(rowModifier, block)
                val factory = a2.j_2.b
                block.Z()
                if (block.O) {
                    block.l(factory)
                } else {
                    block.i0()
                }
                val setMeasurePolicy = a2.j_2.e
                p0.d_2.Y(setMeasurePolicy, rowPolicy, block)
                val setLocalMap = a2.j_2.d
                p0.d_2.Y(setLocalMap, rowLocals, block)
                val insert = a2.j_2.f
                if (block.O || block.L() != rowHash) {
                    j0.a_2.B(rowHash, block, rowHash, insert)
                }
                val setModifier = a2.j_2.c
                p0.d_2.Y(setModifier, rowMaterialized, block)
                val checked = selectAll.value as Boolean
                block.V(-326351525)
                val checkChange = block.f(selectAll)
                var p8 = block.L()
                // qe_2 gets both selection and selectAll, but only selectAll is checked with
                // block.f. A new selection object on its own therefore reuses the cached callback.
                if (checkChange || p8 === composerObj) {
                    p8 = qe_2(selection, selectAll)
                    block.f0(p8)
                }
                val onCheckedChange = p8 as ee.c_2
                block.p(false)
                m0.y0_2.a(checked, onCheckedChange, null, false, null, block, 0, 60)
                w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifierN, 8f), block)
                if (!(1.0f > 0.0)) {
                    val message = p0.m_2.v("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                val weightModifier = LayoutWeightElement(
                    if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f,
                    true
                )
                val columnPolicy = w.t_2.a(w.i_2.c, b1.b_2.G, block, 0)
                val columnHash = block.P
                val columnLocals = block.m()
                val columnModifier = b1.a_2.c(weightModifier, block)
                block.Z()
                if (block.O) {
                    block.l(factory)
                } else {
                    block.i0()
                }
                p0.d_2.Y(setMeasurePolicy, columnPolicy, block)
                p0.d_2.Y(setLocalMap, columnLocals, block)
                if (block.O || block.L() != columnHash) {
                    j0.a_2.B(columnHash, block, columnHash, insert)
                }
                p0.d_2.Y(setModifier, columnModifier, block)
                // Only the exact audience value "admins" gives the administrators label, and any
                // other String gives the users label. A value that is not a String throws on the
                // cast.
                g8_2.b(
                    if ((audience.value as String) == "admins") "Ajouter tous les administrateurs"
                    else "Ajouter tous les utilisateurs",
                    null, 0L, 0L, null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0, null, block, 196608, 0,
                    131038
                )
                val captionSize = ge.a_2.z(11)
                val palette = m0.o1_2.a
                g8_2.b(
                    "La sélection sera validée côté serveur au moment de la création.",
                    null, (block.k(palette) as m0.m1_2).s, captionSize, null, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, block, 3078, 0, 131058
                )
                block.p(true)
                // Lazily builds and caches the bolt icon
                var boltIcon = va.b_2.b
                // va.b_2.b is a shared static slot. Once it holds a value, every later kind 8
                // render reuses that object and skips the builder.
                if (boltIcon == null) {
                    val iconBuilder = o1.d_2("Filled.Bolt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = o1.g0_2.a
                    val fill = i1.t0_2(i1.v_2.b)
                    val path = c5.d_2(1)
                    path.v(11.0f, 21.0f)
                    path.s(-1.0f)
                    path.u(1.0f, -7.0f)
                    path.r(7.5f)
                    path.o(-0.58f, 0.0f, -0.57f, -0.32f, -0.38f, -0.66f)
                    path.o(0.19f, -0.34f, 0.05f, -0.08f, 0.07f, -0.12f)
                    path.n(8.48f, 10.94f, 10.42f, 7.54f, 13.0f, 3.0f)
                    path.s(1.0f)
                    path.u(-1.0f, 7.0f)
                    path.s(3.5f)
                    path.o(0.49f, 0.0f, 0.56f, 0.33f, 0.47f, 0.51f)
                    path.u(-0.07f, 0.15f)
                    path.n(12.96f, 17.55f, 11.0f, 21.0f, 11.0f, 21.0f)
                    path.m()
                    // The slot is written only after iconBuilder.b() returns, so a throw while
                    // building leaves va.b_2.b null and the next render tries again.
                    o1.d_2.a(iconBuilder, path.u, 0, fill)
                    boltIcon = iconBuilder.b()
                    va.b_2.b = boltIcon
                }
                // Emitted after the column closes, so it is the last child of the row; the final
                // block.p(true) then closes the row.
                m0.m4_2.b(boltIcon, null, null, (block.k(palette) as m0.m1_2).a, block, 48, 4)
                block.p(true)
            }

            9 -> {
                // Kind 9 is handled by renderContactCount, which reads the same four fields and
                // also returns Unit.
                return renderContactCount(composer as p0.q_2, (changed as Number).toInt())
            }

            else -> {
                // Any kind outside 0 to 9 renders one option label. payload is the name, state is
                // a p0.v0_2 holding the selected id String, and extra is an r8.d_2 whose field a
                // is compared with that id.
                val block = composer as p0.q_2
                val mask = (changed as Number).toInt()
                val optionName = payload as String
                val selectedId: p0.d2_2 = state as p0.v0_2
                val optionId = (extra as r8.d_2).a
                if ((mask and 3) == 2 && block.C()) {
                    block.P(); return resultUnit
                }
                // A matching id adds a prefix to the label. For example, selected "x", optionId
                // "x" and name "Dark" give "Actif - Dark" in style o2.j_2.z, while a mismatch
                // gives "Dark" in o2.j_2.x.
                val labelText = if (optionId == selectedId.value as String) "Actif - $optionName" else optionName
                val useStyle = if (optionId == selectedId.value as String) {
                    o2.j_2.z
                } else {
                    o2.j_2.x
                }
                g8_2.b(
                    labelText, null, i1.v_2.c, ge.a_2.z(13), null, useStyle, null, 0L, null, 0L, 2, false, 1,
                    0, null, block, 3456, 3120, 120786
                )
            }
        }
        // Reached by every branch that does not return early; the early returns yield the same
        // Unit.
        return resultUnit
    }

    /**
     * Builds the kind 6 instance: extra is the optional SupportMessage, state is the value passed
     * to jf.d_2.S, and payload is the value passed to jf.d_2.n.
     */
    constructor(extra: SupportMessage?, state: p0.v0_2, payload: p0.v0_2) {
        this.kind = 6
        this.extra = extra
        this.state = state
        this.payload = payload
    }

    /**
     * Builds the kind 5 instance from the movie, the support callback, and the state that g2_2
     * receives.
     */
    constructor(payload: VideoModel, extra: ee.c_2, state: p0.v0_2) {
        this.kind = 5
        this.payload = payload
        this.extra = extra
        this.state = state
    }

    /**
     * The only way to create kinds 0, 2, 4, 7 and 9, or any value that reaches the else branch.
     * The caller must supply fields whose types match that kind's casts.
     */
    constructor(extra: Any?, payload: Any?, state: Any?, kind: Int) {
        this.kind = kind
        this.extra = extra
        this.payload = payload
        this.state = state
    }

    /**
     * Builds the kind 3 instance: state and extra are the two p0.v0_2 flags, and payload is the
     * member list.
     */
    constructor(state: p0.v0_2, payload: ArrayList<*>, extra: p0.v0_2) {
        this.kind = 3
        this.state = state
        this.payload = payload
        this.extra = extra
    }

    /**
     * Builds the kind 8 instance. The parameter named stateSecondary is stored in payload, which
     * branch 8 reads as the holder of the audience String.
     */
    constructor(statePrimary: p0.v0_2, extra: z0.o_2, stateSecondary: p0.v0_2) {
        this.kind = 8
        this.state = statePrimary
        this.extra = extra
        this.payload = stateSecondary
    }
}
