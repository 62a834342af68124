// Stand-in for the material3 statics R8 merged under m0.v4_2: t(composer) = MaterialTheme.colorScheme
// (as m0.m1_2), j(modifier, thickness, color, composer, changed, default) = HorizontalDivider; n = TextButton,
// i = FilledIconButton (their composer comes as any of the stand-in's names).
package m0

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.unit.dp
import b1.mod
import p0.run
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.FilledTonalButton
import androidx.compose.ui.graphics.Shape
import p0.scopedSlot
import p0.slot
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults

object v4_2 {
    /** RippleDefaults.RippleAlpha (what a ripple node's alpha gives when no configuration sets one). */
    @JvmField val b = androidx.compose.material3.RippleDefaults.RippleAlpha

    @JvmStatic fun t(composer: p0.q_2): m1_2 = composer.run { m1_2(MaterialTheme.colorScheme) }

    @JvmStatic
    fun j(modifier: Any?, thickness: Float, color: Long, composer: p0.q_2, changed: Int, default: Int) = composer.run {
        HorizontalDivider(
            modifier.mod(),
            if (default and 2 != 0) DividerDefaults.Thickness else thickness.dp,
            if (default and 4 != 0) DividerDefaults.color else i1.v_2.of(color),
        )
    }

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content):
     * a default bit (numbered as these parameters) or a null means the real default.
     */
    @JvmStatic
    fun b(
        onClick: Function0<*>, modifier: Any?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?,
        border: BorderStroke?, contentPadding: PaddingValues?, content: Any?, composer: p0.q_2, changed: Int, default: Int,
    ) = composer.run {
        fun d(i: Int) = default and (1 shl i) != 0
        Button(
            { onClick.invoke() }, modifier.mod(), d(2) || enabled, if (d(3) || shape == null) ButtonDefaults.shape else shape,
            if (d(4) || colors == null) ButtonDefaults.buttonColors() else colors,
            if (d(5) || elevation == null) ButtonDefaults.buttonElevation() else elevation as androidx.compose.material3.ButtonElevation,
            if (d(6)) null else border, if (d(7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
            content = scopedSlot<RowScope>(content),
        )
    }

    /** TextButton(onClick, modifier, enabled, content) called from source, its other parameters the real defaults. */
    @androidx.compose.runtime.Composable
    fun n(onClick: () -> Unit, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier, enabled: Boolean = true, content: @androidx.compose.runtime.Composable RowScope.() -> Unit) =
        androidx.compose.material3.TextButton(onClick, modifier, enabled, content = content)

    /** FilledTonalButton(onClick, modifier, enabled, colors, contentPadding, content) called from source, the others the real defaults. */
    @androidx.compose.runtime.Composable
    fun h(
        onClick: () -> Unit, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier, enabled: Boolean = true,
        colors: ButtonColors = ButtonDefaults.filledTonalButtonColors(), contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
        content: @androidx.compose.runtime.Composable RowScope.() -> Unit,
    ) = FilledTonalButton(onClick, modifier, enabled, colors = colors, contentPadding = contentPadding, content = content)

    /** FilledTonalButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content), defaults as in [b]. */
    @JvmStatic
    fun h(
        onClick: Function0<*>, modifier: Any?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, border: BorderStroke?,
        contentPadding: PaddingValues?, content: Any?, composer: p0.q_2, changed: Int, default: Int,
    ) = composer.run {
        fun d(i: Int) = default and (1 shl i) != 0
        FilledTonalButton(
            { onClick.invoke() }, modifier.mod(), d(2) || enabled, if (d(3) || shape == null) ButtonDefaults.filledTonalShape else shape,
            if (d(4) || colors == null) ButtonDefaults.filledTonalButtonColors() else colors, ButtonDefaults.filledTonalButtonElevation(),
            if (d(5)) null else border, if (d(6) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
            content = scopedSlot<RowScope>(content),
        )
    }

    /** IconButton(onClick, modifier, enabled, colors, content), defaults as in [b]. */
    @JvmStatic
    fun k(onClick: Function0<*>, modifier: Any?, enabled: Boolean, colors: IconButtonColors?, content: Any?, composer: p0.q_2, changed: Int, default: Int) =
        composer.run {
            IconButton(
                { onClick.invoke() }, modifier.mod(), default and 4 != 0 || enabled,
                if (default and 8 != 0 || colors == null) IconButtonDefaults.iconButtonColors() else colors, content = slot(content),
            )
        }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content), defaults as in [b]. */
    @JvmStatic
    fun m(
        onClick: Function0<*>, modifier: Any?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, border: BorderStroke?,
        contentPadding: PaddingValues?, content: Any?, composer: p0.q_2, changed: Int, default: Int,
    ) = composer.run {
        fun d(i: Int) = default and (1 shl i) != 0
        OutlinedButton(
            { onClick.invoke() }, modifier.mod(), d(2) || enabled, if (d(3) || shape == null) ButtonDefaults.outlinedShape else shape,
            if (d(4) || colors == null) ButtonDefaults.outlinedButtonColors() else colors, null,
            if (d(5) || border == null) ButtonDefaults.outlinedButtonBorder(d(2) || enabled) else border,
            if (d(6) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
            content = scopedSlot<RowScope>(content),
        )
    }

    /** HorizontalDivider(modifier, thickness, color), as [j]. */
    @JvmStatic
    fun e(modifier: Any?, thickness: Float, color: Long, composer: p0.q_2, changed: Int, default: Int) =
        j(modifier, thickness, color, composer, changed, default)
    /** CardDefaults.cardColors(containerColor): kept as the packed colour, Card applies it. */
    @JvmStatic fun o(containerColor: Long, composer: p0.q_2, changed: Int): CardColorsValue = CardColorsValue(containerColor)

    /** CardDefaults.cardElevation(defaultElevation): kept as the dp value, Card applies it. */
    @JvmStatic fun p(defaultElevation: Float, default: Int): CardElevationValue = CardElevationValue(defaultElevation)

    /** Card(modifier, shape, colors, elevation, border, content): content gets the card's ColumnScope. */
    @JvmStatic
    fun c(
        modifier: Any?, shape: Shape?, colors: CardColorsValue?, elevation: CardElevationValue?, border: BorderStroke?, content: Any?,
        composer: p0.q_2, changed: Int, default: Int,
    ) = composer.run {
        Card(
            modifier.mod(), shape ?: CardDefaults.shape,
            colors?.let { CardDefaults.cardColors(containerColor = i1.v_2.of(it.containerColor)) } ?: CardDefaults.cardColors(),
            elevation?.let { CardDefaults.cardElevation(defaultElevation = it.defaultElevation.dp) } ?: CardDefaults.cardElevation(),
            border, p0.scopedSlot<ColumnScope>(content),
        )
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    @JvmStatic
    fun b(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?, border: BorderStroke?,
        contentPadding: PaddingValues?, content: Any?, composer: Any?, changed: Int, default: Int,
    ) = (composer as p0.q_2).run {
        @Suppress("UNCHECKED_CAST")
        Button(
            { (onClick as Function0<Any?>).invoke() }, modifier.mod(), enabled, shape ?: ButtonDefaults.shape,
            colors ?: ButtonDefaults.buttonColors(), null, border, contentPadding ?: ButtonDefaults.ContentPadding,
            content = p0.scopedSlot<RowScope>(content),
        )
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content); border, padding and interaction source as their defaults. */
    @JvmStatic
    fun n(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?, content: Any?,
        composer: Any?, changed: Int, default: Int,
    ) = (composer as p0.q_2).run {
        fun d(i: Int) = default and (1 shl i) != 0
        @Suppress("UNCHECKED_CAST")
        androidx.compose.material3.TextButton(
            { (onClick as Function0<Any?>).invoke() }, modifier.mod(), d(2) || enabled,
            if (d(3) || shape == null) ButtonDefaults.textShape else shape,
            if (d(4) || colors == null) ButtonDefaults.textButtonColors() else colors,
            if (d(5)) null else elevation as androidx.compose.material3.ButtonElevation?,
            content = scopedSlot<RowScope>(content),
        )
    }

    /** IconButtonDefaults.filledIconButtonColors(containerColor, contentColor). */
    @JvmStatic
    fun s(containerColor: Long, contentColor: Long, composer: p0.q_2): IconButtonColors = composer.run {
        IconButtonDefaults.filledIconButtonColors(i1.v_2.of(containerColor), i1.v_2.of(contentColor))
    }

    /** FilledIconButton(onClick, modifier, enabled, shape, colors, content) with the packed colours of m0.h4_2. */
    @JvmStatic
    fun g(onClick: Any?, modifier: Any?, enabled: Boolean, shape: Shape?, colors: h4_2, content: Any?, composer: p0.q_2, changed: Int) =
        i(onClick, modifier, enabled, shape, IconButtonColors(i1.v_2.of(colors.a), i1.v_2.of(colors.b), i1.v_2.of(colors.c), i1.v_2.of(colors.d)),
            content, composer, changed, if (shape == null) 8 else 0)

    /** FilledIconButton(onClick, modifier, enabled, shape, colors, content). */
    @JvmStatic
    fun i(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: Shape?, colors: IconButtonColors?, content: Any?,
        composer: Any?, changed: Int, default: Int,
    ) = (composer as p0.q_2).run {
        fun d(i: Int) = default and (1 shl i) != 0
        @Suppress("UNCHECKED_CAST")
        androidx.compose.material3.FilledIconButton(
            { (onClick as Function0<Any?>).invoke() }, modifier.mod(), d(2) || enabled,
            if (d(3) || shape == null) IconButtonDefaults.filledShape else shape,
            if (d(4) || colors == null) IconButtonDefaults.filledIconButtonColors() else colors,
            content = slot(content),
        )
    }
}

/** What m0.v4_2.o gives: the card's container colour, packed. */
class CardColorsValue(@JvmField val containerColor: Long)

/** What m0.v4_2.p gives: the card's resting elevation in dp. */
class CardElevationValue(@JvmField val defaultElevation: Float)
