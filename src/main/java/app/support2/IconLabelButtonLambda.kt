/*
 * Draws an icon inside a row slot and, in one branch, a spacer and a one-line text label after it.
 * Every dimension is picked from the compact flag, so the compact and regular forms differ only in
 * size.
 */
package app.support2

import androidx.compose.foundation.layout.c_2
import fonts.TextStyles
import functions.ContentFunction
import androidx.compose.ui.graphics.vector.ImageVector
import layout.RowScope
import layout.SpacerKt
import app.screens.AppIcon
import app.screens.TextKt
import runtime.Composer
import ui.ModifierCompanion
import units.UnitsKt

class IconLabelButtonLambda(
    val compact: Boolean,
    val icon: ImageVector,
    val label: String,
    val tint: Long,
    val showLabel: Boolean,
) : ContentFunction {
    /**
     * The untyped arguments are cast to row scope, composer and the changed-flags integer in that
     * order; a caller passing other types gets a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val rowScope = p1 as RowScope
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        // When the changed flags report nothing new and the composer allows skipping, the content
        // emitted last time is kept unchanged.
        if ((intValue and 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val iconSize = if (!compact) 18f else 16f
            val modifier = ModifierCompanion.INSTANCE
            val sized = c_2.n(modifier, iconSize)
            AppIcon.icon(icon, label, sized, tint, composer, 0, 0)
            // The spacer and label are emitted only when showLabel is false. In compact form they
            // use a 3f spacer and 9 sp text, otherwise a 6f spacer and 12 sp text.
            if (!showLabel) {
                SpacerKt.spacer(
                    c_2.r(modifier, if (compact) 3f else 6f),
                    composer
                )
                TextKt.text(
                    label,
                    null,
                    0L,
                    UnitsKt.spInt(if (compact) 9 else 12),
                    null,
                    TextStyles.LABEL,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    null,
                    composer,
                    196608,
                    3072,
                    122838
                )
            }
        }
        return Unit
    }
}
