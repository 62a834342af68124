/*
 * Emits a pull-to-refresh header: a row with a round bubble followed by a label column. The bubble
 * shows a spinner while isRefreshing is true, and otherwise an icon whose layer transform is a
 * SlideTransform built from pullDistance. The column shows a label chosen from isRefreshing and
 * dragOffset and, only when not refreshing, a thin track whose inner bar is sized from
 * pullDistance. pullDistance is fixed for each instance, while both MutableState values are read
 * on every invoke.
 */
package app.support2

import androidx.compose.runtime.MutableState

/**
 * Implements the two-argument function type, so an instance can be passed wherever a lambda taking
 * a composer and a change mask is expected.
 */
class PullRefreshContent(
    val pullDistance: Float,
    val isRefreshing: MutableState<Boolean>,
    val dragOffset: MutableState<Float>
) : (p0.q_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: p0.q_2, changed: Int) {
        // When the low two bits of changed equal 2 and composer.C() returns true, composer.P()
        // runs and nothing below is emitted; for example changed = 6 (binary 110) has low bits 10,
        // which is 2.
        if ((changed and 3) == 2 && composer.C()) {
            composer.P()
            return
        }
        // Row: icon bubble followed by the label column.
        val horizontalPadding = 13f
        val verticalPadding = 8f
        val baseModifier = b1.n_2.a
        val rowModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, horizontalPadding, verticalPadding)
        val rowAlignment = b1.b_2.E
        val rowPolicy = w.q0_2.a(w.i_2.g(9f), rowAlignment, composer, 54)
        val rowHash = composer.P
        val rowLocals = composer.m()
        val rowMaterialized = b1.a_2.c(rowModifier, composer)
        val nodeFactory = a2.j_2.b
        // Each node here follows the same order: Z(), then l(nodeFactory) if composer.O is true or
        // i0() if not, then the policy, locals, hash and modifier setters. The hash setter runs
        // only when composer.O is true or composer.L() differs from the hash.
        composer.Z()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.i0()
        }
        val setMeasurePolicy = a2.j_2.e
        p0.d_2.Y(setMeasurePolicy, rowPolicy, composer)
        val setLocals = a2.j_2.d
        p0.d_2.Y(setLocals, rowLocals, composer)
        val setHash = a2.j_2.f
        if (composer.O || composer.L() != rowHash) {
            j0.a_2.B(rowHash, composer, rowHash, setHash)
        }
        val setModifier = a2.j_2.c
        p0.d_2.Y(setModifier, rowMaterialized, composer)

        // Round icon bubble.
        val bubbleSize = androidx.compose.foundation.layout.c_2.n(baseModifier, 28f)
        val circleShape = c0.e_2.a
        val bubbleClipped = android.support.v4.media.session.b_2.o(bubbleSize, circleShape)
        val colorSchemeLocal = m0.o1_2.a
        val bubbleColor = i1.v_2.c(0.11f, (composer.k(colorSchemeLocal) as m0.m1_2).a)
        val rectangleShape = i1.m0_2.a
        val bubbleModifier = androidx.compose.foundation.a_2.b(bubbleClipped, bubbleColor, rectangleShape)
        val bubblePolicy = w.o_2.e(b1.b_2.y, false)
        val bubbleHash = composer.P
        val bubbleLocals = composer.m()
        val bubbleMaterialized = b1.a_2.c(bubbleModifier, composer)
        composer.Z()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.i0()
        }
        p0.d_2.Y(setMeasurePolicy, bubblePolicy, composer)
        p0.d_2.Y(setLocals, bubbleLocals, composer)
        if (composer.O || composer.L() != bubbleHash) {
            j0.a_2.B(bubbleHash, composer, bubbleHash, setHash)
        }
        p0.d_2.Y(setModifier, bubbleMaterialized, composer)
        val refreshing = isRefreshing.value
        val distance = pullDistance
        if (refreshing) {
            // Each branch opens its own V group with a distinct key and closes it with p(false);
            // the bubble is then closed by the p(true) that follows the if/else.
            composer.V(-480946856)
            val spinnerModifier = androidx.compose.foundation.layout.c_2.n(baseModifier, 17f)
            m0.t6_2.c(
                2.2f,
                0,
                390,
                24,
                (composer.k(colorSchemeLocal) as m0.m1_2).a,
                0L,
                spinnerModifier,
                composer
            )
            composer.p(false)
        } else {
            composer.V(-480658153)
            val icon = s1.c_2.u0()
            val iconModifier = androidx.compose.foundation.layout.c_2.n(baseModifier, 17f)
            composer.V(815786740)
            // A new SlideTransform(distance, 0) is built and stored with f0 only when
            // composer.c(distance) returns true or the slot still holds p0.l_2.a; otherwise the
            // stored block is reused.
            val distanceChanged = composer.c(distance)
            var layerBlock = composer.L()
            if (distanceChanged || layerBlock == p0.l_2.a) {
                layerBlock = SlideTransform(distance, 0)
                composer.f0(layerBlock)
            }
            val transform = layerBlock as (Any?) -> Unit
            composer.p(false)
            m0.m4_2.b(
                icon,
                null,
                androidx.compose.ui.graphics.a_2.a(iconModifier, transform),
                (composer.k(colorSchemeLocal) as m0.m1_2).a,
                composer,
                48,
                0
            )
            composer.p(false)
        }
        composer.p(true)

        // Label column with the pull progress bar.
        val columnPolicy = w.t_2.a(w.i_2.c, b1.b_2.G, composer, 0)
        val columnHash = composer.P
        val columnLocals = composer.m()
        val columnMaterialized = b1.a_2.c(baseModifier, composer)
        composer.Z()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.i0()
        }
        p0.d_2.Y(setMeasurePolicy, columnPolicy, composer)
        p0.d_2.Y(setLocals, columnLocals, composer)
        if (composer.O || composer.L() != columnHash) {
            j0.a_2.B(columnHash, composer, columnHash, setHash)
        }
        p0.d_2.Y(setModifier, columnMaterialized, composer)
        // Refreshing takes priority over the drag. Otherwise 118f on dragOffset (not pullDistance)
        // is the threshold: 120f gives "Relâchez maintenant" and 117.9f gives "Tirez pour
        // actualiser".
        val label = if (isRefreshing.value) "Actualisation..."
            else if (dragOffset.value >= 118.0f) "Relâchez maintenant"
            else "Tirez pour actualiser"
        val labelStyle = (composer.k(m0.m8_2.a) as m0.l8_2).n
        m0.g8_2.b(
            label,
            null,
            0L,
            0L,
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
            labelStyle,
            composer,
            196608,
            0,
            65502
        )
        composer.V(815808326)
        // The track and its bar appear only while not refreshing, so during a refresh the column
        // holds just the label.
        if (!isRefreshing.value) {
            val trackModifier = androidx.compose.foundation.a_2.b(
                android.support.v4.media.session.b_2.o(
                    androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.r(baseModifier, 72f),
                        2f
                    ),
                    circleShape
                ),
                i1.v_2.c(0.1f, (composer.k(colorSchemeLocal) as m0.m1_2).A),
                rectangleShape
            )
            val trackPolicy = w.o_2.e(b1.b_2.u, false)
            val trackHash = composer.P
            val trackLocals = composer.m()
            val trackMaterialized = b1.a_2.c(trackModifier, composer)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            p0.d_2.Y(setMeasurePolicy, trackPolicy, composer)
            p0.d_2.Y(setLocals, trackLocals, composer)
            if (composer.O || composer.L() != trackHash) {
                j0.a_2.B(trackHash, composer, trackHash, setHash)
            }
            p0.d_2.Y(setModifier, trackMaterialized, composer)
            // The bar value is pullDistance floored at 0.02f: 0 becomes 0.02f, 0.4f passes
            // unchanged, and nothing above 1 is capped here.
            w.o_2.a(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.b,
                        if (distance < 0.02f) 0.02f else distance
                    ),
                    (composer.k(colorSchemeLocal) as m0.m1_2).a,
                    rectangleShape
                ),
                composer,
                0
            )
            composer.p(true)
        }
        // This call is reached in both refreshing states and follows the track's closing p(true).
        p0.m_2.K(composer, false, true, true)
    }
}
