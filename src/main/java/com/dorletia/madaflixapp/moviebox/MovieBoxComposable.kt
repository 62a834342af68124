/*
 * MovieBoxComposable puts many small screen blocks into one Function3 object: the constructor
 * fixes an id and a state holder, and each invoke call picks one block by id, reads state.value
 * and casts it to the type that block expects (Number, String?, Boolean, List or ZentetiaUser?).
 * The three invoke arguments are used the same way everywhere: p1 is a padding or row scope for
 * the few blocks that need one, p2 is cast to the composer p0.q_2, and p3 is a Number holding
 * change flags. Most blocks first test those flags and may call P() and draw nothing. Click and
 * input handlers are kept through L() and f0() and rebuilt only when f(state) is true or the slot
 * still holds the p0.l_2.a sentinel.
 */
package com.dorletia.madaflixapp.moviebox

import com.dorletia.madaflixapp.data.ZentetiaUser
import app.screens.g8_2
import app.support2.a8_2
import app.support2.ya_2

/**
 * Content blocks for the movie box screens. [id] selects the block that is rendered,
 * [state] holds the value it shows.
 */
class MovieBoxComposable(@JvmField val id: Int, @JvmField val state: p0.v0_2) : Function3<Any?, Any?, Any?, Any> {
    /** The form the cast page's list (MovieBoxHeaderContent) builds, with a Compose state. */
    @Suppress("UNCHECKED_CAST")
    constructor(id: Int, state: androidx.compose.runtime.MutableState<*>) :
        this(id, state as? p0.v0_2 ?: p0.v0_2(state as androidx.compose.runtime.MutableState<Any?>))


    /**
     * Block 21. p1 must be a w.l0_2 padding value and p3 a Number, otherwise the casts throw; the
     * padding is applied to the base modifier b1.n_2.a before being passed to j7.x_2.j together
     * with a click handler tied to state.
     */
    private fun renderPaddedContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val padding = p1 as w.l0_2
        val composer = p2 as p0.q_2
        val changed = (p3 as Number).toInt()
        // When bits 6 of changed are 0, the flags are completed from f(padding): 4 if it returns
        // true, 2 otherwise. Example: changed = 16 with f false gives 18, and 18 and 0x13 is 18,
        // so if C() is also true only P() runs. With f true it gives 20, and 20 and 0x13 is 16, so
        // the block is drawn. If changed already has a bit in 6, for example 18, it is used
        // unchanged.
        if (((if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed) and 0x13) == 18 && composer.C()) {
            composer.P()
        } else {
            composer.V(1991677326)
            val stateChanged = composer.f(state)
            // The handler stored from an earlier call is reused. A new ya_2(7, state) is made and
            // saved with f0 only when f(state) returns true or L() gives back the p0.l_2.a
            // sentinel, which is compared by identity.
            var remembered = composer.L()
            if (stateChanged || remembered === p0.l_2.a) {
                remembered = ya_2(7, state)
                composer.f0(remembered)
            }
            val onClick = remembered as Function0<*>
            composer.p(false)
            // The padding is chained onto b1.n_2.a through a_2.i, so j7.x_2.j gets both the
            // handler and the padded modifier in one call.
            j7.x_2.j(onClick, androidx.compose.foundation.layout.a_2.i(b1.n_2.a, padding), composer, 0)
        }
        return Unit
    }

    /**
     * Block 22. p1 is ignored. It builds the same kind of stored handler as block 21, but with
     * ya_2(11, state), and passes it to ge.a_2.f.
     */
    private fun renderItemAction(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as p0.q_2
        val changed = (p3 as Number).toInt()
        // Skip test used by most blocks: only when bits 0x11 of changed equal exactly 16 and C()
        // returns true does P() run and nothing get drawn. Example: changed 16 gives 16, which may
        // skip; changed 17 gives 17, so the block is always drawn.
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.P()
        } else {
            composer.V(484812930)
            val stateChanged = composer.f(state)
            var remembered = composer.L()
            if (stateChanged || remembered === p0.l_2.a) {
                remembered = ya_2(11, state)
                composer.f0(remembered)
            }
            val onClick = remembered as Function0<*>
            composer.p(false)
            ge.a_2.f(onClick, composer, 0)
        }
        return Unit
    }

    /**
     * Block 23, a send button row. state.value must be a Boolean: true shows t6_2.c at size 18
     * followed by "Envoi de la demande…", and false shows the k7.q_2.x0() image followed by
     * "Envoyer la demande".
     */
    private fun renderSendButton(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as p0.q_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.P()
        } else {
            // Throws if state.value is null or not a Boolean, so the state given to id 23 must
            // always hold a Boolean.
            val sending = state.value as Boolean
            val modifier = b1.n_2.a
            if (sending) {
                composer.V(1296589778)
                val indicatorModifier = androidx.compose.foundation.layout.c_2.n(modifier, 18f)
                // The colour comes from field b of the m0.m1_2 that composer.k(m0.o1_2.a) returns.
                // It is read on every draw, so it follows whatever that lookup returns at the
                // time.
                m0.t6_2.c(2f, 0, 390, 24, (composer.k(m0.o1_2.a) as m0.m1_2).b, 0L, indicatorModifier, composer)
                w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 8f), composer)
                g8_2.b("Envoi de la demande…", null, 0L, 0L, null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 196614, 0, 131038)
                composer.p(false)
            } else {
                composer.V(1296872901)
                m0.m4_2.b(k7.q_2.x0(), null, androidx.compose.foundation.layout.c_2.n(modifier, 18f), 0L, composer, 432, 8)
                w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 8f), composer)
                g8_2.b("Envoyer la demande", null, 0L, 0L, null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        196614, 0, 131038)
                composer.p(false)
            }
        }
        return Unit
    }

    /**
     * Block 24, a save button. Only the leading element depends on state.value: true draws t6_2.c
     * at size 16, false draws the b_2.B() image at size 18. The spacer and the "Enregistrer" text
     * are shared by both branches.
     */
    private fun renderSaveButton(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as p0.q_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.P()
        } else {
            val saving = state.value as Boolean
            val modifier = b1.n_2.a
            if (saving) {
                composer.V(-1284392383)
                m0.t6_2.c(2f, 0, 390, 26, 0L, 0L, androidx.compose.foundation.layout.c_2.n(modifier, 16f), composer)
            } else {
                composer.V(-1284390051)
                m0.m4_2.b(android.support.v4.media.session.b_2.B(), null,
                        androidx.compose.foundation.layout.c_2.n(modifier, 18f), 0L, composer, 432, 8)
            }
            // Each branch above opens with its own V call, and both reach this single p(false). A
            // new branch added here must also start with a V call before this shared line.
            composer.p(false)
            w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 8f), composer)
            g8_2.b("Enregistrer", null, 0L, 0L, null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0,
                    131038)
        }
        return Unit
    }

    /**
     * Block 25. state.value is cast to a nullable ZentetiaUser, so null is accepted and passed on
     * to j7.x_2.a as it is; any other type throws.
     */
    private fun renderUserCard(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as p0.q_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.P()
        } else {
            j7.x_2.a(state.value as ZentetiaUser?, composer, 0)
        }
        return Unit
    }

    /**
     * Block 26. This is the same nullable ZentetiaUser pass-through as block 25, but it goes to
     * j7.x_2.e instead.
     */
    private fun renderUserDetails(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as p0.q_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.P()
        } else {
            j7.x_2.e(state.value as ZentetiaUser?, composer, 0)
        }
        return Unit
    }

    /**
     * Block 27. true draws only t6_2.c, with size 16 and colour i1.v_2.c. false draws only the
     * text "Réouvrir", with no image or spacer.
     */
    private fun renderReopenButton(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as p0.q_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.P()
        } else if (state.value as Boolean) {
            composer.V(779935882)
            val indicatorModifier = androidx.compose.foundation.layout.c_2.n(b1.n_2.a, 16f)
            m0.t6_2.c(2f, 0, 438, 24, i1.v_2.c, 0L, indicatorModifier, composer)
            composer.p(false)
        } else {
            composer.V(-2053047793)
            g8_2.b("Réouvrir", null, 0L, 0L, null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614,
                    0, 131038)
            composer.p(false)
        }
        return Unit
    }

    /**
     * Block 28, a transfer button. true draws t6_2.c at size 17 with the theme colour b. false
     * draws an image, a 7-unit spacer and "Transférer".
     */
    private fun renderTransferButton(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as p0.q_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.P()
        } else {
            val transferring = state.value as Boolean
            val modifier = b1.n_2.a
            if (transferring) {
                composer.V(812985106)
                val indicatorModifier = androidx.compose.foundation.layout.c_2.n(modifier, 17f)
                m0.t6_2.c(2f, 0, 390, 24, (composer.k(m0.o1_2.a) as m0.m1_2).b, 0L, indicatorModifier, composer)
                composer.p(false)
            } else {
                composer.V(813122188)
                // Unlike the other image calls in this document, no size modifier is passed here
                // (null), and the trailing flag values are 48 and 12 instead of 432 and 8.
                m0.m4_2.b(sf.g_2.Q(), null, null, 0L, composer, 48, 12)
                w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 7f), composer)
                g8_2.b("Transférer", null, 0L, 0L, null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        196614, 0, 131038)
                composer.p(false)
            }
        }
        return Unit
    }

    /**
     * Dispatch: ids 0 to 20 are drawn inline, 21 to 28 call the private functions above, and every
     * other id, including negative ones, falls to the else branch. Each branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Sentinel used to detect an empty stored slot. It is compared with === against L() in
        // blocks 11, 12 and the fallback.
        val empty = p0.l_2.a
        // Default error text. Only block 3 can overwrite it, and blocks 5 to 7 use it as their
        // null fallback. It is local to each invoke call, so no message carries over to the next
        // call.
        var errorMessage = "Erreur inconnue"
        // Used only in block 14, as the flag added when f(rowScope) returns false.
        val sameFlag = 2
        // Base modifier that every size, width and padding chain below starts from.
        val modifier = b1.n_2.a
        when (id) {
            0 -> {
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // The season number is cast from a Number and truncated with toInt(). Example:
                    // a value of 2 gives "Télécharger les sous-titres de la saison 2". Null or a
                    // non-number throws.
                    g8_2.b("Télécharger les sous-titres de la saison ${(state.value as Number).toInt()}", null, 0L, 0L,
                            null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038)
                }
                return Unit
            }
            1 -> {
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    g8_2.b("Télécharger la saison ${(state.value as Number).toInt()}", null,
                            0L, 0L, null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038)
                }
                return Unit
            }
            2 -> {
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // Label choice: a value above 0 gives "Fermer", and 0 or any negative value
                    // gives "Annuler". Example: 3 gives "Fermer", -1 gives "Annuler".
                    g8_2.b(if ((state.value as Number).toInt() > 0) "Fermer" else "Annuler", null, 0L, 0L, null, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            3 -> {
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // Cancellation messages fall back to the generic error text
                    var value = state.value as String?
                    if (value != null) {
                        // The match is a substring test that ignores case. Example: "Job was
                        // cancelled, COROUTINE SCOPE closed" matches and shows "Erreur inconnue",
                        // while "Timeout" is shown as it is.
                        if (value.contains("coroutine scope", ignoreCase = true)) {
                            value = null
                        }
                        if (value != null) {
                            // Only a non-null message that does not match replaces the default;
                            // both null and a matching message leave "Erreur inconnue".
                            errorMessage = value
                        }
                    }
                    MovieBoxViews.SectionTitle(errorMessage, composer, 0)
                }
                return Unit
            }
            4 -> {
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // Block 4 uses the same filter as block 3 but has its own fallback: both null
                    // and a "coroutine scope" message become "Chargement interrompu, réessayez".
                    var value = state.value as String?
                    if (value != null) {
                        if (value.contains("coroutine scope", ignoreCase = true)) {
                            value = null
                        }
                        if (value == null) {
                            value = "Chargement interrompu, réessayez"
                        }
                    } else {
                        value = "Chargement interrompu, réessayez"
                    }
                    MovieBoxViews.SectionTitle(value, composer, 0)
                }
                return Unit
            }
            5 -> {
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // Block 5 has no filter: any non-null string, including one that mentions a
                    // coroutine scope, is shown unchanged, and null shows "Erreur inconnue".
                    val value = state.value as String?
                    MovieBoxViews.SectionTitle(value ?: errorMessage, composer, 0)
                }
                return Unit
            }
            6 -> {
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val value = state.value as String?
                    MovieBoxViews.SectionTitle(value ?: errorMessage, composer, 0)
                }
                return Unit
            }
            7 -> {
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val value = state.value as String?
                    MovieBoxViews.SectionTitle(value ?: errorMessage, composer, 0)
                }
                return Unit
            }
            8 -> {
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // Block 8. The Boolean chooses between t6_2.c and the jb.t1_2.I() image, both
                    // at size 16. The spacer and the "Démarrer le message" text below are drawn in
                    // both cases.
                    if (state.value as Boolean) {
                        composer.V(-365096037)
                        m0.t6_2.c(2f, 0, 390, 26, 0L, 0L, androidx.compose.foundation.layout.c_2.n(modifier, 16f), composer)
                    } else {
                        composer.V(-365093716)
                        m0.m4_2.b(jb.t1_2.I(), null, androidx.compose.foundation.layout.c_2.n(modifier, 16f), 0L, composer, 432,
                                8)
                    }
                    composer.p(false)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 6f), composer)
                    val fontWeight = o2.j_2.B
                    g8_2.b("Démarrer le message", null, 0L, ge.a_2.y(11.5), null, fontWeight, null, 0L, null, 0L, 2,
                            false, 1, 0, null, composer, 199686, 3120, 120790)
                }
                return Unit
            }
            9 -> {
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // The text counts the list entries. Example: a list of 3 gives "3
                    // utilisateur(s) chargé(s)". The text spans the full width with vertical
                    // padding 8 and uses the theme colour s. Null or a non-List value throws.
                    g8_2.b("${(state.value as List<*>).size} utilisateur(s) chargé(s)",
                            androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.d(modifier,
                            1.0f), 0.0f, 8f, 1), (composer.k(m0.o1_2.a) as m0.m1_2).s, ge.a_2.y(10.5), null, o2.j_2.z, null,
                            0L, u2.i_2(3), 0L, 0, false, 0, 0, null, composer, 199728, 0, 130512)
                }
                return Unit
            }
            10 -> {
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // Block 10. true draws t6_2.c at size 16. false draws a vector image at size
                    // 17 that is built in code on first use.
                    if (state.value as Boolean) {
                        composer.V(1537245940)
                        m0.t6_2.c(2f, 0, 390, 26, 0L, 0L, androidx.compose.foundation.layout.c_2.n(modifier, 16f), composer)
                        composer.p(false)
                    } else {
                        composer.V(1537249420)
                        // The AutoFixHigh icon is built on first use and cached
                        var icon: o1.e_2? = s1.c_2.a
                        if (icon == null) {
                            // The cache lives in the static slot s1.c_2.a, outside this object, so
                            // all instances share one built image. The path coordinates below are
                            // in the 24 by 24 space given to o1.d_2.
                            val builder = o1.d_2("Filled.AutoFixHigh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                                    96)
                            val vectorDefault = o1.g0_2.a
                            val fill = i1.t0_2(i1.v_2.b)
                            val path = j0.a_2.o(7.5f, 5.6f, 10.0f, 7.0f)
                            path.t(8.6f, 4.5f)
                            path.t(10.0f, 2.0f)
                            path.t(7.5f, 3.4f)
                            path.t(5.0f, 2.0f)
                            d.l_2.t(path, 1.4f, 2.5f, 5.0f, 7.0f)
                            path.v(19.5f, 15.4f)
                            path.t(17.0f, 14.0f)
                            path.u(1.4f, 2.5f)
                            path.t(17.0f, 19.0f)
                            path.u(2.5f, -1.4f)
                            path.t(22.0f, 19.0f)
                            d.l_2.t(path, -1.4f, -2.5f, 22.0f, 14.0f)
                            path.v(22.0f, 2.0f)
                            path.u(-2.5f, 1.4f)
                            path.t(17.0f, 2.0f)
                            path.u(1.4f, 2.5f)
                            path.t(17.0f, 7.0f)
                            path.u(2.5f, -1.4f)
                            path.t(22.0f, 7.0f)
                            path.u(-1.4f, -2.5f)
                            path.m()
                            path.v(14.37f, 7.29f)
                            path.o(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                            path.t(1.29f, 18.96f)
                            path.o(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                            path.u(2.34f, 2.34f)
                            path.o(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                            path.t(16.7f, 11.05f)
                            path.o(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                            path.u(-2.33f, -2.35f)
                            path.m()
                            path.v(13.34f, 12.78f)
                            path.u(-2.12f, -2.12f)
                            path.u(2.44f, -2.44f)
                            path.u(2.12f, 2.12f)
                            path.u(-2.44f, 2.44f)
                            path.m()
                            o1.d_2.a(builder, path.u, 0, fill)
                            // b() runs only after the path has been added to the builder. The
                            // result is stored in s1.c_2.a before it is used, so later calls skip
                            // this whole block.
                            icon = builder.b()
                            s1.c_2.a = icon
                        }
                        m0.m4_2.b(icon, null, androidx.compose.foundation.layout.c_2.n(modifier, 17f), 0L, composer, 432, 8)
                        composer.p(false)
                    }
                    // Reached by both branches after their V and p(false) pairs, so the spacer and
                    // the "Compléter automatiquement" text always follow the leading element.
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 6f), composer)
                    val fontWeight = o2.j_2.z
                    g8_2.b("Compléter automatiquement", null, 0L, ge.a_2.y(11.5), null, fontWeight, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 199686, 0, 131030)
                }
                return Unit
            }
            // Block 11, a text field with no skip test, so it is drawn on every call. state.value
            // may be null. Its change handler MovieBoxInputLambda(15, state) is rebuilt only when
            // f(state) is true or the slot is empty.
            11 -> {
                val composer = p2 as p0.q_2
                (p3 as Number).toInt()
                val value = state.value as String?
                composer.V(-1751063071)
                val stateChanged = composer.f(state)
                var remembered = composer.L()
                if (stateChanged || remembered === empty) {
                    remembered = MovieBoxInputLambda(15, state)
                    composer.f0(remembered)
                }
                val onValueChange = remembered as Function1<*, *>
                composer.p(false)
                s1.c_2.j(value, onValueChange, "Limite d’utilisateurs",
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), false, n8.g7.P, null, null,
                        d0.y0_2(3, 0, 123), composer, 100863360, 208)
                return Unit
            }
            // Block 12 draws a column with 3-unit spacing that holds a device-limit field and a
            // hint text. There is no skip test, so it is drawn on every call.
            12 -> {
                val composer = p2 as p0.q_2
                (p3 as Number).toInt()
                val columnPolicy = w.t_2.a(w.i_2.g(3f), b1.b_2.G, composer, 6)
                val keyHash = composer.P
                val locals = composer.m()
                val materialized = b1.a_2.c(modifier, composer)
                val nodeFactory = a2.j_2.b
                // Every step from this Z() call to the p(true) at the end of the block runs on
                // each path, so the two stay paired. An early return placed between them would
                // skip p(true).
                composer.Z()
                // composer.O decides which call follows: l(nodeFactory) when it is true, i0()
                // otherwise.
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                p0.d_2.Y(a2.j_2.e, columnPolicy, composer)
                p0.d_2.Y(a2.j_2.d, locals, composer)
                val setKeyHash = a2.j_2.f
                // j0.a_2.B is called only when O is true or when the value from L() differs from
                // keyHash, which was read from composer.P before Z().
                if (composer.O || composer.L() != keyHash) {
                    j0.a_2.B(keyHash, composer, keyHash, setKeyHash)
                }
                p0.d_2.Y(a2.j_2.c, materialized, composer)
                val value = state.value as String?
                composer.V(1537521718)
                val stateChanged = composer.f(state)
                var remembered = composer.L()
                if (stateChanged || remembered === empty) {
                    // The handler gets id 16, while the field in block 11 uses id 15, so the two
                    // fields use different MovieBoxInputLambda ids bound to the same state.
                    remembered = MovieBoxInputLambda(16, state)
                    composer.f0(remembered)
                }
                val onValueChange = remembered as Function1<*, *>
                composer.p(false)
                s1.c_2.j(value, onValueChange, "Appareils autorisés (1 à 10)",
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), false, n8.g7.Q, null, null,
                        d0.y0_2(3, 0, 123), composer, 100863360, 208)
                // The hint uses the theme colour s with a small size and line height. It is drawn
                // after the field and before p(true).
                val hintColor = (composer.k(m0.o1_2.a) as m0.m1_2).s
                val hintSize = ge.a_2.y(9.5)
                val hintLineHeight = ge.a_2.z(12)
                g8_2.b("Réservé à Assistant Zentetia. Une valeur supérieure à 1 autorise le compte sur plusieurs appareils.",
                        androidx.compose.foundation.layout.a_2.l(modifier, 4f, 0.0f, 2), hintColor, hintSize, null, null, null, 0L,
                        null, hintLineHeight, 0, false, 0, 0, null, composer, 3126, 6, 130032)
                composer.p(true)
                return Unit
            }
            // Block 13. true draws t6_2.c at size 18 with colour i1.v_2.c. false draws the
            // k7.q_2.x0() image, a 7-unit spacer and "Alefa".
            13 -> {
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else if (state.value as Boolean) {
                    composer.V(317065439)
                    val indicatorModifier = androidx.compose.foundation.layout.c_2.n(modifier, 18f)
                    m0.t6_2.c(2f, 0, 438, 24, i1.v_2.c, 0L, indicatorModifier, composer)
                    composer.p(false)
                } else {
                    composer.V(317385700)
                    m0.m4_2.b(k7.q_2.x0(), null, androidx.compose.foundation.layout.c_2.n(modifier, 17f), 0L, composer, 432, 8)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 7f), composer)
                    g8_2.b("Alefa", null, 0L, 0L, null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            196614, 0, 131038)
                    composer.p(false)
                }
                return Unit
            }
            // Block 14 is a row item. p1 must be a w.s0_2 row scope, and it is used both in the
            // skip test and to give the text column weight 1.0.
            14 -> {
                val rowScope = p1 as w.s0_2
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()
                // Same flag completion as in block 21, but with f(rowScope). Example: changed 16
                // with f false gives 16 or 2 = 18, and 18 and 0x13 is 18, so it may skip. With f
                // true it gives 20, so it is drawn.
                if (((if ((changed and 6) == 0) changed or (if (composer.f(rowScope)) 4 else sameFlag) else changed) and 0x13) == 18 && composer.C()) {
                    composer.P()
                } else {
                    m0.m4_2.b(s7.f.C(), null, androidx.compose.foundation.layout.c_2.n(modifier, 20f), 0L, composer, 432, 8)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 10f), composer)
                    // The weight is applied through the row scope, so the column takes the space
                    // left between the leading image and the trailing one.
                    val columnModifier = p0.m_2.O(rowScope, modifier, 1.0f)
                    val alignment = b1.b_2.G
                    val columnPolicy = w.t_2.a(w.i_2.c, alignment, composer, 48)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materialized = b1.a_2.c(columnModifier, composer)
                    val nodeFactory = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, columnPolicy, composer)
                    p0.d_2.Y(a2.j_2.d, locals, composer)
                    val setKeyHash = a2.j_2.f
                    if (composer.O || composer.L() != keyHash) {
                        j0.a_2.B(keyHash, composer, keyHash, setKeyHash)
                    }
                    p0.d_2.Y(a2.j_2.c, materialized, composer)
                    // This is cast to a non-null String, unlike the String? casts in the other
                    // blocks, so null throws here.
                    val value = state.value as String
                    // A blank value shows the placeholder. Example: "" or "   " gives "Choisir un
                    // compte enregistré", while "marie" is shown as it is.
                    val title = if (value.isBlank()) "Choisir un compte enregistré" else value
                    val titleColor = i1.v_2.c
                    val fontWeight = o2.j_2.B
                    g8_2.b(title, null, titleColor, ge.a_2.z(13), null, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                            200064, 3120, 120786)
                    g8_2.b("Compte reconnu sur cet appareil. Entrez votre mot de passe.", null,
                            i1.m0_2.d(4291283672L), ge.a_2.y(10.5), null, null, null, 0L, null, 0L, 2, false, 1, 0,
                            null, composer, 3462, 3120, 120818)
                    composer.p(true)
                    // This image is drawn after the block from Z() to p(true) ends, so it comes
                    // after the column rather than inside it.
                    m0.m4_2.b(jf.l_2.E(), null, androidx.compose.foundation.layout.c_2.n(modifier, 22f), 0L, composer, 432, 8)
                }
                return Unit
            }
            // Block 15 is laid out like block 23, but its texts use ge.a_2.z(13) and a colour
            // i1.v_2.c indicator, and the busy text ends with three dots.
            15 -> {
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else if (state.value as Boolean) {
                    composer.V(536211686)
                    val indicatorModifier = androidx.compose.foundation.layout.c_2.n(modifier, 18f)
                    m0.t6_2.c(2f, 0, 438, 24, i1.v_2.c, 0L, indicatorModifier, composer)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 8f), composer)
                    val fontWeight = o2.j_2.B
                    g8_2.b("Envoi de la demande...", null, 0L, ge.a_2.z(13), null, fontWeight, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 199686, 0, 131030)
                    composer.p(false)
                } else {
                    composer.V(536523267)
                    m0.m4_2.b(k7.q_2.x0(), null, androidx.compose.foundation.layout.c_2.n(modifier, 17f), 0L, composer, 432, 8)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 8f), composer)
                    val fontWeight = o2.j_2.B
                    g8_2.b("Envoyer la demande", null, 0L, ge.a_2.z(13), null, fontWeight, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 199686, 0, 131030)
                    composer.p(false)
                }
                return Unit
            }
            16 -> {
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // Block 16 passes its header text, the size of the list in state.value and the
                    // j7.x_2.N() image to a.a_2.l. Null or a non-List value throws.
                    a.a_2.l("Annonces existantes", (state.value as List<*>).size, j7.x_2.N(), composer, 6)
                }
                return Unit
            }
            17 -> {
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // The leading element is chosen by a.a_2.J(state), while the label below reads
                    // state.value as a Boolean directly: true gives "Suppression...", false gives
                    // "Supprimer la carte message".
                    if (a.a_2.J(state)) {
                        composer.V(1801979377)
                        val indicatorModifier = androidx.compose.foundation.layout.c_2.n(modifier, 18f)
                        m0.t6_2.c(2f, 0, 390, 24, (composer.k(m0.o1_2.a) as m0.m1_2).w, 0L, indicatorModifier, composer)
                    } else {
                        composer.V(-2020078014)
                        m0.m4_2.b(j7.x_2.M(), null, androidx.compose.foundation.layout.c_2.n(modifier, 18f), 0L, composer, 432,
                                8)
                    }
                    composer.p(false)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 7f), composer)
                    g8_2.b(if (state.value as Boolean) "Suppression..." else "Supprimer la carte message",
                            null, 0L, 0L, null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0,
                            131038)
                }
                return Unit
            }
            18 -> {
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // Block 18. The Boolean decides both the leading element and the label: true
                    // gives t6_2.c with "Envoi...", false gives an image with "Envoyer comme
                    // Discussion".
                    if (state.value as Boolean) {
                        composer.V(1052381921)
                        m0.t6_2.c(2f, 0, 390, 26, 0L, 0L, androidx.compose.foundation.layout.c_2.n(modifier, 18f), composer)
                    } else {
                        composer.V(1052384220)
                        m0.m4_2.b(k7.q_2.x0(), null, null, 0L, composer, 48, 12)
                    }
                    composer.p(false)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 8f), composer)
                    g8_2.b(if (state.value as Boolean) "Envoi..." else "Envoyer comme Discussion", null,
                            0L, 0L, null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038)
                }
                return Unit
            }
            19 -> {
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else if (state.value as Boolean) {
                    composer.V(-568433382)
                    val indicatorModifier = androidx.compose.foundation.layout.c_2.n(modifier, 18f)
                    m0.t6_2.c(2f, 0, 390, 24, (composer.k(m0.o1_2.a) as m0.m1_2).b, 0L, indicatorModifier, composer)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 8f), composer)
                    g8_2.b("Enregistrement...", null, 0L, 0L, null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 196614, 0, 131038)
                    composer.p(false)
                } else {
                    composer.V(-568121677)
                    m0.m4_2.b(android.support.v4.media.session.b_2.B(), null,
                            androidx.compose.foundation.layout.c_2.n(modifier, 18f), 0L, composer, 432, 8)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 8f), composer)
                    g8_2.b("Enregistrer la liste", null, 0L, 0L, null, o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 196614, 0, 131038)
                    composer.p(false)
                }
                return Unit
            }
            20 -> {
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // Same header form as block 16, with its own title and the va.b_2.r() image.
                    a.a_2.l("Messages existants", (state.value as List<*>).size, va.b_2.r(), composer, 6)
                }
                return Unit
            }
            // Each private function gets the three arguments unchanged and does its own casts, so
            // the argument rules are the same as for the inline blocks.
            21 -> return renderPaddedContent(p1, p2, p3)
            22 -> return renderItemAction(p1, p2, p3)
            23 -> return renderSendButton(p1, p2, p3)
            24 -> return renderSaveButton(p1, p2, p3)
            25 -> return renderUserCard(p1, p2, p3)
            26 -> return renderUserDetails(p1, p2, p3)
            27 -> return renderReopenButton(p1, p2, p3)
            28 -> return renderTransferButton(p1, p2, p3)
            else -> {
                // Fallback for any id outside 0 to 28. It has no skip test and passes a stored
                // handler to m0.v4_2.k together with a8_2.b.
                val composer = p2 as p0.q_2
                (p3 as Number).toInt()
                composer.V(-1803809350)
                var remembered = composer.L()
                // Unlike the other blocks, f(state) is not checked here: ya_2(28, state) is
                // created only when the slot is empty, and the stored handler is kept from then
                // on.
                if (remembered === empty) {
                    remembered = ya_2(28, state)
                    composer.f0(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.p(false)
                m0.v4_2.k(onClick, null, false, null, a8_2.b, composer, 196614, 30)
                return Unit
            }
        }
    }
}
