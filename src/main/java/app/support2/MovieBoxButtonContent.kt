/*
 * Supplies the inner content for several button and label variants as one ContentFunction, picking
 * the layout by caseIndex. Each branch first checks the changed flags and lets the composer skip;
 * otherwise it renders through AppIcon, Gap, AppText or AppSlider. Cases 2 to 4 read the colors
 * local from the composer at render time, so they follow the current theme. Case 1 draws a dialpad
 * vector on first use and stores it in SettingsIcons.dialpad, and later calls reuse it. The same
 * label string is passed into every variant.
 */
package app.support2

import androidx.compose.foundation.layout.a_2 as PaddingKt
import androidx.compose.foundation.layout.c_2 as SizeKt
import b1.n_2 as EmptyModifier
import c0.e_2 as DpCompanion
import com.dorletia.madaflixapp.moviebox.MovieBoxScreenLambda2
import helpers.ObjectStringHelper
import ee.ContentFunction
import units.UnitsKt
import graphics.Color2
import graphics.SolidColor as FillBrush
import icons.SettingsIcons
import m0.m1_2 as AppColors
import app.screens.AppIcon
import app.screens.AppSurface as AppSlider
import app.screens.TextKt as AppText
import m0.o1_2 as ThemeLocals
import vector.ImageVectorBuilder
import vector.VectorDefaults
import androidx.compose.ui.graphics.vector.ImageVector as VectorIcon
import fonts.TextStyles
import p0.UiComposer
import work.state.DiagnosticStrings
import layout.SpacerKt as Gap
import composables.ComposableLambdas

/**
 * The label and caseIndex are captured once, so each call returns a lambda fixed to one variant
 * and one text.
 */
fun MovieBoxButtonContent(label: String, caseIndex: Int): ContentFunction =
    ContentFunction { scope, composerArg, changedArg ->
        val composer = composerArg as UiComposer
        // The flags arrive untyped, so they are read through Number before the bit test.
        val changed = (changedArg as Number).toInt()
        // Any caseIndex other than 0 to 3, including negative values, falls through to the else
        // branch.
        when (caseIndex) {
            // Renders an icon, a horizontal gap and a title-styled label in that order.
            0 -> {
                // Nothing changed and the composer may skip: leave the group as it is.
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipRemaining()
                } else {
                    // The icon comes from DiagnosticStrings.leadingIcon and is sized to 19, with 9
                    // of spacing after it.
                    AppIcon.render(DiagnosticStrings.leadingIcon(), null, SizeKt.n(EmptyModifier.INSTANCE, 19), 0L, composer, 432, 8)
                    Gap.render(SizeKt.r(EmptyModifier.INSTANCE, 9), composer)
                    // Title style comes from TextStyles.TITLE, and the label is not colored here.
                    AppText.render(label, null, 0L, 0L, null, TextStyles.TITLE, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038)
                }
            }
            // A smaller variant: a 17-size dialpad icon, a 7 gap and caption text at 11.5 sp.
            1 -> {
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipRemaining()
                } else {
                    // The dialpad icon is built once and then kept in a static cache.
                    val icon = SettingsIcons.dialpad
                    val icon2: VectorIcon
                    // When the cache is filled, the path building below is skipped entirely.
                    if (icon != null) {
                        icon2 = icon
                    } else {
                        // The path coordinates below all fall between 0 and 24, matching the 24
                        // values given here.
                        val imageVectorBuilderA = ImageVectorBuilder("Filled.Dialpad", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val periodicWaveA = VectorDefaults.DEFAULT_FILL_TYPE
                        val solidColor = FillBrush(Color2.DEFAULT_FILL)
                        // Each subpath starts at the top or bottom of a dot and closes a circle of
                        // radius 2; from (12, 19) the curves pass (10, 21), (12, 23) and (14, 21),
                        // so this first dot is centred at (12, 21).
                        val pathA = ObjectStringHelper.pathStartingAt(12.0f, 19.0f)
                        pathA.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        pathA.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                        pathA.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                        pathA.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                        pathA.close()
                        // The following subpaths draw the grid dots, centred at x 6, 12 and 18 and
                        // y 3, 9 and 15, which makes ten dots with the first one.
                        pathA.moveTo(6.0f, 1.0f)
                        pathA.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        pathA.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                        pathA.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                        pathA.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                        pathA.close()
                        pathA.moveTo(6.0f, 7.0f)
                        pathA.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        pathA.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                        pathA.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                        pathA.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                        pathA.close()
                        pathA.moveTo(6.0f, 13.0f)
                        pathA.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        pathA.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                        pathA.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                        pathA.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                        pathA.close()
                        // This dot starts at its bottom point (18, 5) and curves upward, so its
                        // centre is (18, 3).
                        pathA.moveTo(18.0f, 5.0f)
                        pathA.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        pathA.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                        pathA.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
                        pathA.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                        pathA.close()
                        pathA.moveTo(12.0f, 13.0f)
                        pathA.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        pathA.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                        pathA.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                        pathA.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                        pathA.close()
                        pathA.moveTo(18.0f, 13.0f)
                        pathA.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        pathA.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                        pathA.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                        pathA.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                        pathA.close()
                        pathA.moveTo(18.0f, 7.0f)
                        pathA.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        pathA.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                        pathA.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                        pathA.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                        pathA.close()
                        pathA.moveTo(12.0f, 7.0f)
                        pathA.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        pathA.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                        pathA.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                        pathA.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                        pathA.close()
                        pathA.moveTo(12.0f, 1.0f)
                        pathA.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        pathA.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                        pathA.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                        pathA.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                        pathA.close()
                        // All ten dots share one path and one solid fill, so they are drawn as a
                        // single shape.
                        ImageVectorBuilder.addPath(imageVectorBuilderA, pathA.nodes, 0, solidColor)
                        icon2 = imageVectorBuilderA.build()
                        SettingsIcons.dialpad = icon2
                    }
                    // Both the fresh and the cached icon go through the same render call.
                    AppIcon.render(icon2, null, SizeKt.n(EmptyModifier.INSTANCE, 17), 0L, composer, 432, 8)
                    Gap.render(SizeKt.r(EmptyModifier.INSTANCE, 7), composer)
                    // The explicit 11.5 sp size is passed alongside the caption style.
                    AppText.render(label, null, 0L, UnitsKt.sp(11.5), null, TextStyles.CAPTION, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030)
                }
            }
            // A text-only variant: the label is drawn with the theme text color and padding of 4
            // and 6.
            2 -> {
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipRemaining()
                } else {
                    // Reading the local inside the branch keeps the color tied to the theme that
                    // is current on this composition.
                    val textColor = (composer.readLocal(ThemeLocals.colors) as AppColors).textColor
                    AppText.render(label, PaddingKt.n(EmptyModifier.INSTANCE, 4, 6, 0.0f, 0.0f, 12), textColor, 0L, null, TextStyles.TITLE, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131032)
                }
            }
            // Wraps the label in an AppSlider with shape 14 and the theme card color.
            3 -> {
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipRemaining()
                } else {
                    val trackColor = (composer.readLocal(ThemeLocals.colors) as AppColors).cardColor
                    // The label reaches the inner content only through MovieBoxScreenLambda2,
                    // which is wrapped as a composable lambda under a fixed key.
                    AppSlider.render(null, DpCompanion.shape(14), trackColor, 0L, 0.0f, 0.0f, null, ComposableLambdas.composableLambda(1079591424, MovieBoxScreenLambda2(label, 16), composer), composer, 12582912, 121)
                }
            }
            else -> {
                // Default variant: an AppSlider given size modifier d with 1.0 and shape 17.
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipRemaining()
                } else {
                    // The fill is the theme accent color passed through withAlpha with 0.09.
                    val fillColor = Color2.withAlpha(0.09f, (composer.readLocal(ThemeLocals.colors) as AppColors).accentColor)
                    AppSlider.render(SizeKt.d(EmptyModifier.INSTANCE, 1.0f), DpCompanion.shape(17), fillColor, 0L, 0.0f, 0.0f, null, ComposableLambdas.composableLambda(-275715031, MovieBoxScreenLambda2(label, 21), composer), composer, 12582918, 120)
                }
            }
        }
        // Every branch, whether it skipped or rendered, ends here and returns Unit.
        Unit
    }
