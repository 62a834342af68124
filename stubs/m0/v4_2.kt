// Stand-in for the material3 statics R8 merged under m0.v4_2: t(composer) = MaterialTheme.colorScheme
// (as m0.m1_2), j(modifier, thickness, color, composer, changed, default) = HorizontalDivider.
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
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.graphics.Shape

object v4_2 {
    @JvmStatic fun t(composer: p0.q_2): m1_2 = composer.run { m1_2(MaterialTheme.colorScheme) }

    @JvmStatic
    fun j(modifier: Any?, thickness: Float, color: Long, composer: p0.q_2, changed: Int, default: Int) = composer.run {
        HorizontalDivider(
            modifier.mod(),
            if (default and 2 != 0) DividerDefaults.Thickness else thickness.dp,
            if (default and 4 != 0) DividerDefaults.color else i1.v_2.of(color),
        )
    }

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
        contentPadding: PaddingValues?, content: Any?, composer: p0.q_2, changed: Int, default: Int,
    ) = composer.run {
        @Suppress("UNCHECKED_CAST")
        Button(
            { (onClick as Function0<Any?>).invoke() }, modifier.mod(), enabled, shape ?: ButtonDefaults.shape,
            colors ?: ButtonDefaults.buttonColors(), null, border, contentPadding ?: ButtonDefaults.ContentPadding,
            content = p0.scopedSlot<RowScope>(content),
        )
    }
}

/** What m0.v4_2.o gives: the card's container colour, packed. */
class CardColorsValue(@JvmField val containerColor: Long)

/** What m0.v4_2.p gives: the card's resting elevation in dp. */
class CardElevationValue(@JvmField val defaultElevation: Float)
