/*
 * Renders one of five fixed Compose layouts, choosing the branch from the screen index each time
 * the instance is invoked as a composable lambda. Screens 0 and 2 and the fallback branch draw an
 * icon or shapes tinted with a single color decoded from the Long. Screen 1 instead prints that
 * Long as a number inside its message, and screen 3 mixes the decoded color with theme colors. No
 * state is kept between calls: each invocation rebuilds the tree from the two constructor values,
 * so the object can be passed to any parameter that expects a @Composable () -> Unit.
 */
package app.support2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LibraryAdd
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import icons.ExchangeIcons
import vectors.VectorIcons

/**
 * Composable content chosen by [screenIndex]. [accentColor] holds a packed color value,
 * except for screen 1 where it is the number of hours shown in the text.
 */
class ExchangeContentLambda(val screenIndex: Int, val accentColor: Long) : @Composable () -> Unit {
    /**
     * Runs in composition each time the lambda is called and emits exactly one branch of the when
     * below.
     */
    @Composable
    override fun invoke() {
        // Every background below uses this rectangle. The rounded or circular outline seen on
        // screen comes from the clip modifier applied just before, which cuts the rectangular fill
        // to that shape.
        val outline = RectangleShape
        // The Long is reinterpreted bit for bit as Compose's packed ULong color value, not read as
        // 0xAARRGGBB the way the literal Long colors further down are. This decode runs for every
        // branch, including screen 1, where the value is an hour count.
        val accent = Color(accentColor.toULong())
        // Branches match exact values, so any index outside 0 to 3, negative ones included, falls
        // through to the list-row layout at the end.
        when (screenIndex) {
            0 -> Icon(ExchangeIcons.statusIcon(), null, Modifier.size(15.dp), accent)
            1 -> Row(
                modifier = Modifier.padding(14.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(VectorIcons.getScheduleIcon(), null, Modifier.size(22.dp), Color(4294956367L))
                Spacer(Modifier.width(10.dp))
                // weight(1f) gives the text column whatever width is left after the 22 dp icon and
                // the 10 dp spacer, so long text wraps instead of widening the row.
                Column(
                    modifier = Modifier.weight(1.0f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text("Demande d\u00e9j\u00e0 envoy\u00e9e", color = Color.White, fontSize = 13.5.sp, fontWeight = FontWeight.Bold)
                    // The raw Long is interpolated without formatting, so a value of 5 renders as
                    // "environ 5 h", and any other value is printed exactly as it is.
                    Text("Une nouvelle demande sera disponible dans environ $accentColor h. Continuez votre échange dans Message.", color = Color(4291283672L), fontSize = 11.5.sp, lineHeight = 15.sp)
                }
            }

            2 -> Row(
                modifier = Modifier.padding(4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A 25 by 34 dp rounded block sits on the left, followed by two bars whose widths
                // are fractions of the remaining column width.
                Box(Modifier.width(25.dp).height(34.dp).clip(RoundedCornerShape(8.dp)).background(accent, outline))
                Spacer(Modifier.width(6.dp))
                Column(
                    modifier = Modifier.weight(1.0f),
                    verticalArrangement = Arrangement.spacedBy(7.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(Modifier.fillMaxWidth(0.85f).height(10.dp).clip(RoundedCornerShape(99.dp)).background(accent, outline))
                    // Alpha is scaled from the accent's own alpha rather than set outright. An
                    // opaque accent gives 0.72 and an accent at 0.5 gives 0.36, so the second bar
                    // stays fainter by the same ratio.
                    Box(Modifier.fillMaxWidth(0.62f).height(9.dp).clip(RoundedCornerShape(99.dp)).background(accent.copy(alpha = accent.alpha * 0.72f), outline))
                }
            }

            3 -> {
                // Three-stop horizontal gradient: primary at 16% opacity on the left, transparent
                // in the middle, tertiary at 8.8% on the right. These alphas are fixed and do not
                // depend on the accent.
                val gradient = Brush.horizontalGradient(
                    listOf(
                        MaterialTheme.colorScheme.primary.copy(alpha = 0.16f),
                        Color.Transparent,
                        MaterialTheme.colorScheme.tertiary.copy(alpha = 0.088f)
                    )
                )
                Row(
                    modifier = Modifier.background(gradient).padding(horizontal = 15.dp, vertical = 14.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(
                        modifier = Modifier.size(50.dp).clip(RoundedCornerShape(17.dp)).background(MaterialTheme.colorScheme.primary, outline),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(Icons.Filled.LibraryAdd, null, Modifier.size(25.dp), MaterialTheme.colorScheme.onPrimary)
                    }
                    Spacer(Modifier.width(12.dp))
                    // The weighted column absorbs the free width between the 50 dp badge and the
                    // trailing Surface, which keeps the Surface pinned to the row's end.
                    Column(
                        modifier = Modifier.weight(1.0f),
                        verticalArrangement = Arrangement.spacedBy(3.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text("Demander d’autres séries", color = accent, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                        // Unlike the placeholder bars, this replaces the accent's alpha with 0.76
                        // instead of multiplying it.
                        Text("Choisissez les séries à demander", color = accent.copy(alpha = 0.76f), fontSize = 11.5.sp, fontWeight = FontWeight.Normal)
                    }
                    // The inner content comes from ExchangeSurfaces.requestContent; this call
                    // supplies primary as its background and onPrimary as its content color.
                    Surface(
                        shape = RoundedCornerShape(14.dp),
                        color = MaterialTheme.colorScheme.primary,
                        contentColor = MaterialTheme.colorScheme.onPrimary,
                        content = ExchangeSurfaces.requestContent
                    )
                }
            }

            else -> Row(
                modifier = Modifier.padding(horizontal = 9.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A 40 dp accent circle leads the row, followed by a column of three stacked lines
                // of bars.
                Box(Modifier.size(40.dp).clip(CircleShape).background(accent, outline))
                Spacer(Modifier.width(9.dp))
                Column(
                    modifier = Modifier.weight(1.0f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Box(Modifier.fillMaxWidth(0.42f).height(11.dp).clip(RoundedCornerShape(99.dp)).background(accent, outline))
                        // The weighted spacer takes all the width left after the 42% bar and the
                        // fixed 38 dp bar, which pushes the short bar to the right edge.
                        Spacer(Modifier.weight(1.0f))
                        Box(Modifier.width(38.dp).height(8.dp).clip(RoundedCornerShape(99.dp)).background(accent.copy(alpha = accent.alpha * 0.75f), outline))
                    }
                    Spacer(Modifier.height(7.dp))
                    // With an opaque accent this bar's alpha is 0.85; with an accent at 0.4 it
                    // becomes 0.34.
                    Box(Modifier.fillMaxWidth(0.78f).height(10.dp).clip(RoundedCornerShape(99.dp)).background(accent.copy(alpha = accent.alpha * 0.85f), outline))
                    Spacer(Modifier.height(7.dp))
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Two pills of 70 and 56 dp, spaced 6 dp apart, fade progressively. With
                        // an opaque accent their alphas are 0.75 and 0.6.
                        Box(Modifier.width(70.dp).height(15.dp).clip(CircleShape).background(accent.copy(alpha = accent.alpha * 0.75f), outline))
                        Box(Modifier.width(56.dp).height(15.dp).clip(CircleShape).background(accent.copy(alpha = accent.alpha * 0.6f), outline))
                    }
                }
            }
        }
    }
}
