// Stand-ins for material3 under the invented names app.screens.TextKt (text = the lowered Text, as
// m0.g8_2.b), app.screens.AppIcon (icon = the lowered Icon, as m0.m4_2.b; called as a source-level
// composable, the real Icon), app.screens.Text (the real Text, as source-level code calls it),
// app.screens.LocalColorScheme (current = the theme's scheme) and app.screens.ColorScheme (the real
// ColorScheme wrapped; baseColor = onSurface, as a packed Long; a, d, w = primary,
// onPrimaryContainer, error by the R8 field names, as Colors; primary, onSurfaceVariant, surfaceVariant,
// outline as packed Longs), app.screens.ColorSchemeKt (LocalColorScheme), app.screens.AppSurface
// (Surface) and app.screens.ButtonComponent (Button, OutlinedButton) for lowered callers.
package app.screens

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.automirrored.filled.Message
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import p0.run

object TextKt {
    /** ProvideTextStyle(style, content) */
    @JvmStatic fun provideStyle(style: androidx.compose.ui.text.TextStyle, content: Any, composer: runtime.Composer, changed: Int) =
        (composer as p0.q_2).run { androidx.compose.material3.ProvideTextStyle(style, p0.slot(content)) }

    /** The lowered Text under the name MovieBoxButtonContent calls it by (as app.screens.AppText). */
    @JvmStatic
    fun render(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, styleOrOnLayout: Any?,
        composer: runtime.Composer, changed: Int, changed1: Int, default: Int,
    ) = text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, styleOrOnLayout, composer, changed, changed1, default)

    @JvmStatic
    fun text(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, styleOrOnLayout: Any?,
        composer: runtime.Composer, changed: Int, changed1: Int, default: Int,
    ) = m0.g8_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, styleOrOnLayout, composer as p0.q_2, changed, changed1, default,
    )

    /** The same call under its other name; the weight may be a text.TextStyles. */
    @JvmStatic
    fun Text(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: FontFamily?, letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, styleOrOnLayout: Any?,
        composer: runtime.Composer, changed: Int, changed1: Int, default: Int,
    ) = m0.g8_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, styleOrOnLayout, composer as p0.q_2, changed, changed1, default,
    )
}

object AppIcon {
    /** The message icon (MovieBoxSectionContent2's « Message » row). */
    @JvmStatic val message: ImageVector get() = androidx.compose.material.icons.Icons.AutoMirrored.Filled.Message

    @JvmStatic
    fun icon(icon: Any, contentDescription: String?, modifier: Any?, tint: Long, composer: runtime.Composer, changed: Int, default: Int) =
        m0.m4_2.b(icon, contentDescription, modifier, tint, composer as p0.q_2, changed, default)

    /** The lowered Icon under the crop dialog's name for it. */
    @JvmStatic
    fun draw(icon: Any, contentDescription: String?, modifier: Any?, tint: Long, composer: runtime.Composer, changed: Int, default: Int) =
        icon(icon, contentDescription, modifier, tint, composer, changed, default)

    /** The lowered Icon under the player icons' names for it. */
    @JvmStatic
    fun Draw(icon: Any, contentDescription: String?, modifier: Any?, tint: Long, composer: runtime.Composer, changed: Int, default: Int) =
        icon(icon, contentDescription, modifier, tint, composer, changed, default)

    @JvmStatic
    fun render(icon: Any, contentDescription: String?, modifier: Any?, tint: Long, composer: runtime.Composer, changed: Int, default: Int) =
        icon(icon, contentDescription, modifier, tint, composer, changed, default)

    @JvmStatic
    fun showIcon(icon: Any, contentDescription: String?, modifier: Any?, tint: Long, composer: runtime.Composer, changed: Int, default: Int) =
        icon(icon, contentDescription, modifier, tint, composer, changed, default)

    @Composable
    operator fun invoke(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
        Icon(imageVector, contentDescription, modifier, tint)
}

@Composable
fun Text(
    text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null, lineHeight: TextUnit = TextUnit.Unspecified,
) = androidx.compose.material3.Text(text, modifier, color, fontSize = fontSize, fontWeight = fontWeight, lineHeight = lineHeight)

object LocalColorScheme {
    val current: ColorScheme
        @Composable @ReadOnlyComposable get() = ColorScheme(MaterialTheme.colorScheme)
}

class ColorScheme(@JvmField val scheme: androidx.compose.material3.ColorScheme, contentColor: Color = scheme.onSurface) {
    /** The content colour it was read with (LocalContentColor), packed. */
    @JvmField val content: Long = contentColor.value.toLong()
    val baseColor: Long get() = scheme.onSurface.value.toLong()
    val a: Color get() = scheme.primary
    val d: Color get() = scheme.onPrimaryContainer
    val w: Color get() = scheme.error
    val primary: Long get() = scheme.primary.value.toLong()
    val primaryContainer: Long get() = scheme.primaryContainer.value.toLong()
    val onSurfaceVariant: Long get() = scheme.onSurfaceVariant.value.toLong()
    val surfaceVariant: Long get() = scheme.surfaceVariant.value.toLong()
    val outline: Long get() = scheme.outline.value.toLong()
}

/** Material's LocalContentColor read through the stand-in composer, as the wrapped scheme whose content it is. */
object LocalContentColor {
    @JvmField val current = p0.ComposedRead { composer -> composer.run { ColorScheme(MaterialTheme.colorScheme, androidx.compose.material3.LocalContentColor.current) } }
}

/** LocalColorScheme read through the stand-in composer (consume), as the wrapped ColorScheme. */
object ColorSchemeKt {
    @JvmField val LocalColorScheme = p0.ComposedRead { composer -> composer.run { ColorScheme(MaterialTheme.colorScheme) } }
}

/** Surface, for lowered callers (as m0.p7_2.a). */
object AppSurface {
    @JvmStatic
    fun surface(
        modifier: Any?, shape: androidx.compose.ui.graphics.Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: androidx.compose.foundation.BorderStroke?, content: Any?, composer: runtime.Composer, changed: Int, default: Int,
    ) = m0.p7_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer as p0.q_2, changed, default)

    /** The same under the name MovieBoxButtonContent calls it by (as app.screens.AppSlider). */
    @JvmStatic
    fun render(
        modifier: Any?, shape: androidx.compose.ui.graphics.Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: androidx.compose.foundation.BorderStroke?, content: Any?, composer: runtime.Composer, changed: Int, default: Int,
    ) = surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, default)
}

/**
 * Button and OutlinedButton, for lowered callers: (onClick, modifier, enabled, shape, the styling
 * arguments, content, composer, changed, default); a set default bit keeps the real default (bit 1
 * modifier, 2 enabled, 3 shape; the styling arguments always keep theirs). The content is a
 * lowered RowScope block.
 */
object ButtonComponent {
    /** IconButton(onClick, modifier, enabled, colors, content, composer, changed, default); a set bit 2 keeps it enabled. */
    @JvmStatic
    fun iconButton(onClick: Any?, modifier: Any?, enabled: Boolean, colors: androidx.compose.material3.IconButtonColors?, content: Any?, composer: runtime.Composer, changed: Int, default: Int) =
        (composer as p0.q_2).run {
            @Suppress("UNCHECKED_CAST")
            androidx.compose.material3.IconButton(
                { (onClick as () -> Any?)() }, (modifier as Modifier?) ?: Modifier, enabled = default and 4 != 0 || enabled,
                colors = colors ?: androidx.compose.material3.IconButtonDefaults.iconButtonColors(), content = p0.slot(content),
            )
        }
    /** TextButton, as m0.v4_2.n. */
    @JvmStatic
    fun textButton(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?, colors: androidx.compose.material3.ButtonColors?,
        elevation: Any?, content: Any?, composer: runtime.Composer, changed: Int, default: Int,
    ) = m0.v4_2.n(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, default)

    /** ElevatedCard(modifier, shape, colors, elevation, content): the content gets the card's scope as layout.CardScope. */
    @JvmStatic
    fun elevatedCard(modifier: Any?, shape: androidx.compose.ui.graphics.Shape?, colors: Any?, elevation: Any?, content: Any?, composer: runtime.Composer, changed: Int) =
        (composer as p0.q_2).run {
            androidx.compose.material3.ElevatedCard((modifier as Modifier?) ?: Modifier, shape ?: androidx.compose.material3.CardDefaults.elevatedShape) {
                @Suppress("UNCHECKED_CAST")
                (content as Function3<Any?, Any?, Any?, Any?>).invoke(layout.CardScope(this), p0.q_2(androidx.compose.runtime.currentComposer), 0)
            }
        }

    /** HorizontalDivider, for lowered callers: render(modifier, thickness, color, composer, changed, default). */
    @JvmStatic
    fun render(modifier: Any?, thickness: Float, color: Long, composer: app.core.Composer, changed: Int, default: Int) {
        fun d(i: Int) = default and (1 shl i) != 0
        (composer as p0.q_2).run {
            androidx.compose.material3.HorizontalDivider(
                if (d(0)) Modifier else modifier as Modifier,
                if (d(1)) androidx.compose.material3.DividerDefaults.Thickness else androidx.compose.ui.unit.Dp(thickness),
                if (d(2)) androidx.compose.material3.DividerDefaults.color else i1.v_2.of(color),
            )
        }
    }

    @JvmStatic
    fun button(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, content: Any?, composer: runtime.Composer, changed: Int, default: Int,
    ) = (composer as p0.q_2).run {
        androidx.compose.material3.Button(
            onClick as () -> Unit, if (default and 2 != 0) Modifier else modifier as Modifier, default and 4 != 0 || enabled,
            if (default and 8 != 0) androidx.compose.material3.ButtonDefaults.shape else shape!!, content = p0.scopedSlot(content),
        )
    }

    /** [button] under the name MovieBoxScaffoldLambda calls. */
    @JvmStatic
    fun Button(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, content: Any?, composer: runtime.Composer, changed: Int, default: Int,
    ) = button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, default)

    @JvmStatic
    fun outlinedButton(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?, colors: Any?, elevation: Any?,
        border: Any?, content: Any?, composer: runtime.Composer, changed: Int, default: Int,
    ) = (composer as p0.q_2).run {
        androidx.compose.material3.OutlinedButton(
            onClick as () -> Unit, if (default and 2 != 0) Modifier else modifier as Modifier, default and 4 != 0 || enabled,
            if (default and 8 != 0) androidx.compose.material3.ButtonDefaults.outlinedShape else shape!!, content = p0.scopedSlot(content),
        )
    }
}

/** OutlinedTextField under the invented name app.screens.AppTextField: outlinedTextField = m0.e6_2.a, same arguments. */
object AppTextField {
    @JvmStatic
    fun outlinedTextField(
        value: String?, onValueChange: Function1<*, *>, modifier: Any?, enabled: Boolean, textStyle: Any?, label: Any?,
        placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, isError: Boolean,
        visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int,
        minLines: Int, shape: androidx.compose.ui.graphics.Shape?, colors: Any?, composer: runtime.Composer, changed: Int, changed1: Int, default: Int,
    ) = m0.e6_2.a(
        value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon, supportingText, isError,
        visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors, composer as p0.q_2, changed, changed1, default,
    )
}
