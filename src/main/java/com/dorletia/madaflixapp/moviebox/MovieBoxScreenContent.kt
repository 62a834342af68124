/*
 * Supplies nine fixed pieces of MovieBox screen content as two-argument callbacks, one shared
 * companion instance per kind number. invoke casts the first argument to p0.q_2 and the second to
 * a Number, then forwards both to the private function for that kind. Every function opens with
 * the same test on the low two bits of the changed mask; when it holds and composer.C() is true,
 * the body is replaced by composer.P(). Otherwise the function emits French text, m0.t6_2.c calls
 * and layout nodes through the composer. Each layout node is opened with Z(), has its setters
 * applied in a fixed order, receives its children, and is then closed with p(true).
 */
package com.dorletia.madaflixapp.moviebox

import kotlin.Unit

/**
 * The companion builds one instance for each kind from 0 to 8.
 */
class MovieBoxScreenContent(
    val kind: Int,
) : ee.e_2 {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any {
        // Every branch casts p2 to Number, so a non-Number throws ClassCastException, and toInt
        // truncates a Long or Double.
        when (kind) {
            0 -> {
                return emptyEpisodesContent(
                    p1 as p0.q_2,
                    (p2 as Number).toInt(),
                )
            }
            1 -> {
                return loadingEpisodesContent(
                    p1 as p0.q_2,
                    (p2 as Number).toInt(),
                )
            }
            2 -> {
                return placeholderContent(
                    p1 as p0.q_2,
                    (p2 as Number).toInt(),
                )
            }
            3 -> {
                return playerPreparingContent(
                    p1 as p0.q_2,
                    (p2 as Number).toInt(),
                )
            }
            4 -> {
                return loadingMoreEpisodesContent(
                    p1 as p0.q_2,
                    (p2 as Number).toInt(),
                )
            }
            5 -> {
                return searchLabel(
                    p1 as p0.q_2,
                    (p2 as Number).toInt(),
                )
            }
            6 -> {
                return fullListButtonText(
                    p1 as p0.q_2,
                    (p2 as Number).toInt(),
                )
            }
            7 -> {
                return arrowText(
                    p1 as p0.q_2,
                    (p2 as Number).toInt(),
                )
            }
            else -> {
                // Kind 8, and any kind outside 0..7, reaches this branch.
                return designPreviewContent(
                    p1 as p0.q_2,
                    (p2 as Number).toInt(),
                )
            }
        }
    }

    private fun emptyEpisodesContent(composer: p0.q_2, changed: Int): Unit {
        // Because and binds tighter than ==, this tests (changed and 3) == 2. For example, changed
        // 6 gives 2 and consults composer.C(), while changed 7 gives 3 and always runs the else
        // body. The same test opens every function below.
        if (changed and 3 == 2 && composer.C()) {
            composer.P()
        } else {
            // The single value 18f goes to a_2.j on the base modifier b1.n_2.a; the text has no
            // layout node around it.
            val padding = 18f
            m0.g8_2.b(
                "Aucun \u00e9pisode d\u00e9tect\u00e9 pour cette saison ou cette qualit\u00e9.",
                androidx.compose.foundation.layout.a_2.j(b1.n_2.a, padding), mutedTextColor(composer), 0L, null,
                o2.j_2.z, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196662, 0, 131032,
            )
        }
        return Unit
    }

    private fun loadingEpisodesContent(composer: p0.q_2, changed: Int): Unit {
        if (changed and 3 == 2 && composer.C()) {
            composer.P()
        } else {
            // These two values feed only the padding modifier; the row arrangement w.i_2.e ignores
            // them, so the gap before the text comes from the w.c_2.b element below.
            val horizontalPadding = 14f
            val verticalPadding = 12f
            val modifier = b1.n_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, horizontalPadding, verticalPadding)
            val alignment = b1.b_2.E
            val rowMeasurePolicy = w.q0_2.a(w.i_2.e, alignment, composer, 54)
            // keyHash is read from the composer.P property before the node opens; after it opens,
            // j0.a_2.B runs when O is true or composer.L() differs from it.
            val keyHash = composer.P
            val localMap = composer.m()
            val materializedModifier = b1.a_2.c(paddedModifier, composer)
            val nodeConstructor = a2.j_2.b
            // Row layout node
            composer.Z()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.i0()
            }
            // The setters run in a fixed order before any child: e with the measure policy, then d
            // with the locals, then f through j0.a_2.B when needed, then c with the modifier.
            p0.d_2.Y(a2.j_2.e, rowMeasurePolicy, composer)
            p0.d_2.Y(a2.j_2.d, localMap, composer)
            val setKeyHash = a2.j_2.f
            if (composer.O || composer.L() != keyHash) {
                j0.a_2.B(keyHash, composer, keyHash, setKeyHash)
            }
            p0.d_2.Y(a2.j_2.c, materializedModifier, composer)
            val indicatorModifier = androidx.compose.foundation.layout.c_2.n(modifier, 18f)
            // These are the same m0.t6_2.c arguments and 18f size as the loading-more row, so the
            // two rows differ only in padding, spacing and text.
            m0.t6_2.c(2, 0, 438, 24, progressColor, 0L, indicatorModifier, composer)
            w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 10f), composer)
            m0.g8_2.b(
                "Chargement de 12 \u00e9pisodes\u2026", null, accentTextColor(composer), 0L, null, o2.j_2.z, null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131034,
            )
            // Closes the row opened by the Z() above.
            composer.p(true)
        }
        return Unit
    }

    private fun placeholderContent(composer: p0.q_2, changed: Int): Unit {
        if (changed and 3 == 2 && composer.C()) {
            // Neither branch emits anything; only the change test runs.
            composer.P()
        }
        return Unit
    }

    private fun playerPreparingContent(composer: p0.q_2, changed: Int): Unit {
        if (changed and 3 == 2 && composer.C()) {
            composer.P()
        } else {
            // Builds two nested nodes, a box from b1.b_2.y and false with a column inside it, both
            // reusing nodeConstructor and the same setter locals.
            val boxMeasurePolicy = w.o_2.e(b1.b_2.y, false)
            val boxKeyHash = composer.P
            val boxLocalMap = composer.m()
            val modifier = b1.n_2.a
            val boxModifier = b1.a_2.c(modifier, composer)
            val nodeConstructor = a2.j_2.b
            // Outer box layout node
            composer.Z()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.i0()
            }
            val setMeasurePolicy = a2.j_2.e
            p0.d_2.Y(setMeasurePolicy, boxMeasurePolicy, composer)
            val setLocalMap = a2.j_2.d
            p0.d_2.Y(setLocalMap, boxLocalMap, composer)
            val setKeyHash = a2.j_2.f
            if (composer.O || composer.L() != boxKeyHash) {
                j0.a_2.B(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = a2.j_2.c
            p0.d_2.Y(setModifier, boxModifier, composer)
            val alignment = b1.b_2.H
            val columnMeasurePolicy = w.t_2.a(w.i_2.c, alignment, composer, 48)
            val columnKeyHash = composer.P
            val columnLocalMap = composer.m()
            val columnModifier = b1.a_2.c(modifier, composer)
            // Inner column layout node
            composer.Z()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.i0()
            }
            p0.d_2.Y(setMeasurePolicy, columnMeasurePolicy, composer)
            p0.d_2.Y(setLocalMap, columnLocalMap, composer)
            if (composer.O || composer.L() != columnKeyHash) {
                j0.a_2.B(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            p0.d_2.Y(setModifier, columnModifier, composer)
            // Unlike the row variants, this m0.t6_2.c call gets null instead of a modifier.
            m0.t6_2.c(3, 0, 432, 25, progressColor, 0L, null, composer)
            w.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 12f), composer)
            m0.g8_2.b(
                "Pr\u00e9paration du lecteur...", null, i1.v_2.c, 0L, null, o2.j_2.z, null, 0L, null, 0L,
                0, false, 0, 0, null, composer, 196998, 0, 131034,
            )
            // The first p(true) closes the inner column and the second closes the outer box;
            // dropping either leaves a Z() without its close.
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }

    private fun loadingMoreEpisodesContent(composer: p0.q_2, changed: Int): Unit {
        if (changed and 3 == 2 && composer.C()) {
            composer.P()
        } else {
            val horizontalPadding = 14f
            val verticalPadding = 10f
            val modifier = b1.n_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, horizontalPadding, verticalPadding)
            val alignment = b1.b_2.E
            // The 10f in verticalPadding feeds both the padding modifier and w.i_2.g, so editing
            // it changes both at once. Unlike the loading row above, there is no w.c_2.b element
            // here.
            val rowMeasurePolicy = w.q0_2.a(w.i_2.g(verticalPadding), alignment, composer, 54)
            val keyHash = composer.P
            val localMap = composer.m()
            val materializedModifier = b1.a_2.c(paddedModifier, composer)
            val nodeConstructor = a2.j_2.b
            // Row layout node
            composer.Z()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.i0()
            }
            p0.d_2.Y(a2.j_2.e, rowMeasurePolicy, composer)
            p0.d_2.Y(a2.j_2.d, localMap, composer)
            val setKeyHash = a2.j_2.f
            if (composer.O || composer.L() != keyHash) {
                j0.a_2.B(keyHash, composer, keyHash, setKeyHash)
            }
            p0.d_2.Y(a2.j_2.c, materializedModifier, composer)
            val indicatorModifier = androidx.compose.foundation.layout.c_2.n(modifier, 18f)
            m0.t6_2.c(2, 0, 438, 24, progressColor, 0L, indicatorModifier, composer)
            m0.g8_2.b(
                "Chargement des autres \u00e9pisodes...", null, accentTextColor(composer), 0L, null, o2.j_2.z, null,
                0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131034,
            )
            composer.p(true)
        }
        return Unit
    }

    private fun searchLabel(composer: p0.q_2, changed: Int): Unit {
        if (changed and 3 == 2 && composer.C()) {
            composer.P()
        } else {
            // Text only, with no layout node, so there is no Z() and p(true) pair to keep in step.
            m0.g8_2.b(
                "Rechercher", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                0, 131070,
            )
        }
        return Unit
    }

    private fun fullListButtonText(composer: p0.q_2, changed: Int): Unit {
        if (changed and 3 == 2 && composer.C()) {
            composer.P()
        } else {
            // Same box setup as arrowText: b1.b_2.y with false, and a modifier materialized from
            // the plain b1.n_2.a.
            val boxMeasurePolicy = w.o_2.e(b1.b_2.y, false)
            val keyHash = composer.P
            val localMap = composer.m()
            val boxModifier = b1.a_2.c(b1.n_2.a, composer)
            val nodeConstructor = a2.j_2.b
            // Box layout node
            composer.Z()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.i0()
            }
            p0.d_2.Y(a2.j_2.e, boxMeasurePolicy, composer)
            p0.d_2.Y(a2.j_2.d, localMap, composer)
            val setKeyHash = a2.j_2.f
            if (composer.O || composer.L() != keyHash) {
                j0.a_2.B(keyHash, composer, keyHash, setKeyHash)
            }
            p0.d_2.Y(a2.j_2.c, boxModifier, composer)
            // The style argument is h, read from the value composer.k returns for m0.m8_2.a and
            // cast to m0.l8_2, so a different type throws ClassCastException.
            m0.g8_2.b(
                "V\u00e9rifier la liste compl\u00e8te", null, accentTextColor(composer), 0L, null, o2.j_2.B, null, 0L,
                null, 0L, 0, false, 0, 0, (composer.k(m0.m8_2.a) as m0.l8_2).h, composer, 196614, 0, 65498,
            )
            composer.p(true)
        }
        return Unit
    }

    private fun arrowText(composer: p0.q_2, changed: Int): Unit {
        if (changed and 3 == 2 && composer.C()) {
            composer.P()
        } else {
            val boxMeasurePolicy = w.o_2.e(b1.b_2.y, false)
            val keyHash = composer.P
            val localMap = composer.m()
            val boxModifier = b1.a_2.c(b1.n_2.a, composer)
            val nodeConstructor = a2.j_2.b
            // Box layout node
            composer.Z()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.i0()
            }
            p0.d_2.Y(a2.j_2.e, boxMeasurePolicy, composer)
            p0.d_2.Y(a2.j_2.d, localMap, composer)
            val setKeyHash = a2.j_2.f
            if (composer.O || composer.L() != keyHash) {
                j0.a_2.B(keyHash, composer, keyHash, setKeyHash)
            }
            p0.d_2.Y(a2.j_2.c, boxModifier, composer)
            val color = i1.v_2.c
            val fontWeight = o2.j_2.B
            // This text uses the fixed color i1.v_2.c and the size ge.a_2.z(26) rather than
            // accentTextColor(composer).
            m0.g8_2.b(
                "\u2039", null, color, ge.a_2.z(26), null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 200070, 0, 131026,
            )
            composer.p(true)
        }
        return Unit
    }

    private fun designPreviewContent(composer: p0.q_2, changed: Int): Unit {
        if (changed and 3 == 2 && composer.C()) {
            composer.P()
        } else {
            val color = accentTextColor(composer)
            val fontWeight = o2.j_2.B
            val fontSize = ge.a_2.z(12)
            // Only this text gets u2.i_2(3), and its modifier comes from a_2.l with 0.0f, 9f and 1
            // on b1.n_2.a.
            m0.g8_2.b(
                "Design Accueil", androidx.compose.foundation.layout.a_2.l(b1.n_2.a, 0.0f, 9f, 1), color, fontSize,
                null, fontWeight, null, 0L, u2.i_2(3), 0L, 0, false, 0, 0, null, composer, 199734, 0, 130512,
            )
        }
        return Unit
    }

    /**
     * Callers pick content by field, so each field's kind must match the branch in invoke that
     * produces that content.
     */
    companion object {
        @JvmField
        val NO_EPISODES_CONTENT: MovieBoxScreenContent = MovieBoxScreenContent(0)

        @JvmField
        val LOADING_EPISODES_CONTENT: MovieBoxScreenContent = MovieBoxScreenContent(1)

        @JvmField
        val PLACEHOLDER_CONTENT: MovieBoxScreenContent = MovieBoxScreenContent(2)

        @JvmField
        val PLAYER_PREPARING_CONTENT: MovieBoxScreenContent = MovieBoxScreenContent(3)

        @JvmField
        val LOADING_MORE_CONTENT: MovieBoxScreenContent = MovieBoxScreenContent(4)

        @JvmField
        val SEARCH_BAR_CONTENT: MovieBoxScreenContent = MovieBoxScreenContent(5)

        @JvmField
        val FULL_LIST_BUTTON_CONTENT: MovieBoxScreenContent = MovieBoxScreenContent(6)

        @JvmField
        val ARROW_BUTTON_CONTENT: MovieBoxScreenContent = MovieBoxScreenContent(7)

        /**
         * Kind 8 has no explicit branch in invoke and is served by the else case.
         */
        @JvmField
        val DESIGN_PREVIEW_CONTENT: MovieBoxScreenContent = MovieBoxScreenContent(8)
    }
}
