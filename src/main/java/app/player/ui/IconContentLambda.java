/*
 * Draws the player's small icons and text labels as composable content. Six shared instances
 * differ only by index, and invoke sends the composer and change flag to one draw method per
 * index. Each draw method either skips its group or draws through AppIcon.Draw or AppText.Draw
 * using the default tint. The zoom and picture-in-picture vectors are built on first use and kept
 * in static fields of SettingsIcons and UnitsKt, so later draws reuse them.
 */
package app.player.ui;

import functions.ComposableContent;

import graphics.Color2;
import graphics.SolidColor;

import kotlin.Unit;

import app.screens.AppIcon;
import material.AppText;

import app.support.ActionStrings;

import path.PathBuilder;

import outline.ObjectStringHelper;

import app.home.UnitsKt;

import icons.SettingsIcons;

import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

import text.TextStyles;

import runtime.Composer;

public final class IconContentLambda implements ComposableContent {
    /**
     * Selects the draw method: values 0 to 4 map to the first five constants, and any other value
     * draws the file-quality label.
     */
    public final int index;
    public static final IconContentLambda BACK = new IconContentLambda(0);
    public static final IconContentLambda ZOOM = new IconContentLambda(1);
    public static final IconContentLambda PIP = new IconContentLambda(2);
    public static final IconContentLambda CLOSED_CAPTIONS = new IconContentLambda(3);
    public static final IconContentLambda QUALITY = new IconContentLambda(4);
    public static final IconContentLambda FILE_QUALITY = new IconContentLambda(5);

    /**
     * changeFlag must be a Number and composer a Composer; anything else fails the cast with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changeFlag) {
        switch (this.index) {
            case 0:
                return drawBackIcon((Composer) composer, ((Number) changeFlag).intValue());
            case 1:
                return drawZoomIcon((Composer) composer, ((Number) changeFlag).intValue());
            case 2:
                return drawPipIcon((Composer) composer, ((Number) changeFlag).intValue());
            case 3:
                return drawCaptionsLabel((Composer) composer, ((Number) changeFlag).intValue());
            case 4:
                return drawQualityIcon((Composer) composer, ((Number) changeFlag).intValue());
            default:
                return drawFileQualityLabel((Composer) composer, ((Number) changeFlag).intValue());
        }
    }

    private static Unit drawBackIcon(Composer composer, int i) {
        // When the flag's two low bits equal 2 and the composer reports it may skip, the group is
        // skipped and the previous output stays. Any other flag value draws.
        if ((i & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // "Retour" is the content description read out for the back arrow.
            AppIcon.Draw(ActionStrings.getArrowBackIcon(), "Retour", null, Color2.DefaultTint, composer, 3120, 4);
        }
        return Unit.INSTANCE;
    }

    private static Unit drawZoomIcon(Composer composer, int i) {
        if ((i & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ImageVector imageVector = SettingsIcons.aspectRatioIcon;
            // Null means the vector has not been built yet. Once built it is stored back into the
            // same field, so the path work runs only on the first draw.
            if (imageVector == null) {
                // The vector uses a 24-unit viewport, which the path coordinates below are written
                // against.
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.AspectRatio", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int blendMode = VectorDefaults.defaultBlendMode;
                SolidColor solidColor = new SolidColor(Color2.DefaultFill);
                PathBuilder pathBuilder = new PathBuilder(1);
                pathBuilder.moveTo(19.0f, 12.0f);
                pathBuilder.horizontalLineTo(-2.0f);
                pathBuilder.verticalLineTo(3.0f);
                pathBuilder.horizontalLineTo(-3.0f);
                pathBuilder.verticalLineTo(2.0f);
                pathBuilder.horizontalLineTo(5.0f);
                pathBuilder.verticalLineTo(-5.0f);
                pathBuilder.close();
                pathBuilder.moveTo(7.0f, 9.0f);
                pathBuilder.horizontalLineTo(3.0f);
                pathBuilder.lineTo(10.0f, 7.0f);
                pathBuilder.lineTo(5.0f, 7.0f);
                pathBuilder.verticalLineTo(5.0f);
                pathBuilder.horizontalLineTo(2.0f);
                pathBuilder.lineTo(7.0f, 9.0f);
                pathBuilder.close();
                pathBuilder.moveTo(21.0f, 3.0f);
                pathBuilder.lineTo(3.0f, 3.0f);
                pathBuilder.relativeCurveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                pathBuilder.verticalLineTo(14.0f);
                pathBuilder.relativeCurveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                pathBuilder.horizontalLineTo(18.0f);
                pathBuilder.relativeCurveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder.lineTo(23.0f, 5.0f);
                pathBuilder.relativeCurveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                pathBuilder.close();
                pathBuilder.moveTo(21.0f, 19.01f);
                pathBuilder.lineTo(3.0f, 19.01f);
                ObjectStringHelper.addRect(pathBuilder, 3.0f, 4.99f, 18.0f, 14.02f);
                // All path nodes are added as one path filled with the default fill color.
                ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
                imageVector = imageVectorBuilder.build();
                SettingsIcons.aspectRatioIcon = imageVector;
            }
            AppIcon.Draw(imageVector, "Zoom", null, Color2.DefaultTint, composer, 3120, 4);
        }
        return Unit.INSTANCE;
    }

    private static Unit drawPipIcon(Composer composer, int i) {
        if ((i & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Uses its own cache field, separate from the zoom vector's, so each icon keeps its
            // own vector.
            ImageVector imageVector = UnitsKt.cachedIconSlot4;
            if (imageVector == null) {
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.PictureInPictureAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int blendMode = VectorDefaults.defaultBlendMode;
                SolidColor solidColor = new SolidColor(Color2.DefaultFill);
                PathBuilder pathBuilder = new PathBuilder(1);
                pathBuilder.moveTo(19.0f, 11.0f);
                pathBuilder.horizontalLineTo(-8.0f);
                pathBuilder.verticalLineTo(6.0f);
                pathBuilder.horizontalLineTo(8.0f);
                pathBuilder.verticalLineTo(-6.0f);
                pathBuilder.close();
                pathBuilder.moveTo(23.0f, 19.0f);
                pathBuilder.lineTo(23.0f, 4.98f);
                pathBuilder.curveTo(23.0f, 3.88f, 22.1f, 3.0f, 21.0f, 3.0f);
                pathBuilder.lineTo(3.0f, 3.0f);
                pathBuilder.relativeCurveTo(-1.1f, 0.0f, -2.0f, 0.88f, -2.0f, 1.98f);
                pathBuilder.lineTo(1.0f, 19.0f);
                pathBuilder.relativeCurveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                pathBuilder.horizontalLineTo(18.0f);
                pathBuilder.relativeCurveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder.close();
                pathBuilder.moveTo(21.0f, 19.02f);
                pathBuilder.lineTo(3.0f, 19.02f);
                ObjectStringHelper.addRect(pathBuilder, 3.0f, 4.97f, 18.0f, 14.05f);
                ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
                imageVector = imageVectorBuilder.build();
                UnitsKt.cachedIconSlot4 = imageVector;
            }
            AppIcon.Draw(imageVector, "PiP", null, Color2.DefaultTint, composer, 3120, 4);
        }
        return Unit.INSTANCE;
    }

    private static Unit drawCaptionsLabel(Composer composer, int i) {
        if ((i & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long tint = Color2.DefaultTint;
            TextStyles textStyles = TextStyles.Default;
            // The captions control is text rather than a vector: "CC" in the default style, sized
            // by UnitsKt.packInt(12).
            AppText.Draw("CC", null, tint, UnitsKt.packInt(12), null, textStyles, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
        }
        return Unit.INSTANCE;
    }

    private static Unit drawQualityIcon(Composer composer, int i) {
        if ((i & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The vector comes from SettingsIcons.getQualityIcon, and "Qualité vidéo" is its
            // content description.
            AppIcon.Draw(SettingsIcons.getQualityIcon(), "Qualité vidéo", null, Color2.DefaultTint, composer, 3120, 4);
        }
        return Unit.INSTANCE;
    }

    private static Unit drawFileQualityLabel(Composer composer, int i) {
        if ((i & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The text color is the default tint passed through Color2.withAlpha with 0.75.
            AppText.Draw("Qualité du fichier", null, Color2.withAlpha(0.75f, Color2.DefaultTint), 0L, null, TextStyles.Default, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131034);
        }
        return Unit.INSTANCE;
    }

    public IconContentLambda(int i) {
        this.index = i;
    }
}
