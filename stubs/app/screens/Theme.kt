// material3's MaterialTheme under the invented names the root content calls it by:
// app.screens.ErrorMessageKt.applyTheme(colors, shapes, typography, content, composer, changed)
// and app.screens.ThemeColors, the ColorScheme it takes (the same stand-in as m0.m1_2).
@file:JvmName("ErrorMessageKt")
package app.screens

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import p0.run

class ThemeColors(scheme: ColorScheme) : m0.m1_2(scheme)

/** Null shapes or typography keep material3's defaults. */
fun applyTheme(colors: ThemeColors, shapes: Shapes?, typography: Typography?, content: Any?, composer: Any?, changed: Int) =
    (p0.wrap(composer) as p0.q_2).run {
        MaterialTheme(colors.scheme, shapes ?: MaterialTheme.shapes, typography ?: MaterialTheme.typography, p0.slot(content))
    }
