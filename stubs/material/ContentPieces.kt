// Stand-ins under invented names (inferred from ComposeContentLambda's calls): material.ComposeTextDefaults
// (the padding around a text block), material.Spacing (an indicator's padding), material.TextStyles (a
// held text style), material.StatePair (a pager's page count and current page), material.IndicatorStyle
// (the dots' colours), material.Indicators (the dots: one per page, the current one filled) and
// material.MaterialLambda (kind 5: draws the content a state holds).
package material

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import p0.run

object ComposeTextDefaults {
    @JvmField val padding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
}

object Spacing {
    @JvmField val indicatorPadding: PaddingValues = PaddingValues(8.dp)
}

class TextStyles(@JvmField val style: TextStyle)

class StatePair(private val first: Any?, private val second: Any?) {
    fun primary(): Any? = first
    fun secondary(): Any? = second
}

class IndicatorStyle(@JvmField val selected: Long = 0xFF1E88E5, @JvmField val unselected: Long = 0xFFB0BEC5)

class Indicators {
    companion object {
        @JvmField val INSTANCE = Indicators()
    }

    fun show(count: Any?, current: Any?, style: IndicatorStyle?, modifier: Modifier, composer: runtime.Composer, changed: Int) {
        val colours = style ?: IndicatorStyle()
        (composer as p0.q_2).run {
            Row(modifier, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                repeat((count as Number).toInt()) { page ->
                    val colour = if (page == (current as Number).toInt()) colours.selected else colours.unselected
                    Box(Modifier.size(8.dp).background(Color(colour), CircleShape))
                }
            }
        }
    }
}

class MaterialLambda(private val kind: Int, private val holder: runtime.StateHolder) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind == 5) (holder.value as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        return Unit
    }
}
