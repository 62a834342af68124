/*
 * Draws one of two seek icons, chosen by kind. Kind 0 gives the Filled.Replay10 vector with the
 * string "Reculer 10 secondes", and any other value gives the Filled.Forward10 vector with
 * "Avancer 10 secondes". Each vector is built from path commands when its static field
 * (AppUiHelpers.cancelIcon or DiagnosticStrings.forward10Icon) is null, then stored there. Later
 * compositions only pass the stored vector to AppIcon.showIcon with the Color2.tint color and
 * iconSize.
 */
package app.player.ui;

import graphics.SolidColor;

import graphics.Color2;

import java.util.ArrayList;

import kotlin.Unit;

import app.screens.AppIcon;

import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;
import vector.PathClose;

import paths.PathBuilder;

import helpers.ObjectStringHelper;

import ui.ModifierCompanion;

import androidx.compose.foundation.layout.SizeKt;

import runtime.Composer;

import work.state.DiagnosticStrings;

import app.ui2.AppUiHelpers;

import functions.ComposableContent;

public final class SeekIconComposable implements ComposableContent {
    /**
     * Selects the icon: 0 for replay, every other int for forward.
     */
    public final int kind;
    public final float iconSize;

    public SeekIconComposable(float iconSize, int kind) {
        this.kind = kind;
        this.iconSize = iconSize;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        b1.n_2 modifier = ModifierCompanion.INSTANCE;
        ImageVector imageVector;
        long color;
        ImageVectorBuilder imageVectorBuilder;
        // Both branches follow the same steps: a skip check, a lookup of the cached vector, a
        // build when it is null, then showIcon.
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // When the low two bits of changedArg equal 2 and the composer reports it may
                // skip, the whole group is skipped, so no vector is built or shown in that pass.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    imageVector = AppUiHelpers.cancelIcon;
                    // A null field means the vector has not been built yet. Storing it after the
                    // build lets later passes skip all the path work.
                    if (imageVector == null) {
                        imageVectorBuilder = new ImageVectorBuilder("Filled.Replay10", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
                        int defaultBlend = VectorDefaults.defaultBlend;
                        color = Color2.fill;
                        SolidColor solidColor = new SolidColor(color);
                        PathBuilder pathBuilder = new PathBuilder(1);
                        // Traces the outer arrow. From (11.99,5) it goes up to y=1, and the two
                        // relative lines form an arrowhead with its tip at (6.99,6), returning to
                        // (11.99,11). It then drops to y=7 and follows an arc of radius 6 centred
                        // on (11.99,13) to (5.99,13). After stepping 2 left, it follows an arc of
                        // radius 8 round the same centre and closes back at (11.99,5).
                        pathBuilder.moveTo(11.99f, 5.0f);
                        pathBuilder.verticalLineTo(1.0f);
                        pathBuilder.lineToRelative(-5.0f, 5.0f);
                        pathBuilder.lineToRelative(5.0f, 5.0f);
                        pathBuilder.verticalLineTo(7.0f);
                        pathBuilder.curveToRelative(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
                        pathBuilder.reflectiveCurveToRelative(-2.69f, 6.0f, -6.0f, 6.0f);
                        pathBuilder.reflectiveCurveToRelative(-6.0f, -2.69f, -6.0f, -6.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.curveToRelative(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
                        pathBuilder.reflectiveCurveToRelative(8.0f, -3.58f, 8.0f, -8.0f);
                        pathBuilder.quadTo(16.41f, 5.0f, 11.99f, 5.0f);
                        pathBuilder.close();
                        // Each path gets its own SolidColor, built from the same Color2.fill
                        // value.
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
                        solidColor = new SolidColor(color);
                        pathBuilder = new PathBuilder(1);
                        // Traces the digit one. From (10.89,16) the outline runs left to x=10.04,
                        // up to y=12.74, out to the flag point at (9.03,13.05), and up to
                        // (10.89,11.73). It then runs straight down the right edge at x=10.89 to
                        // y=16.
                        pathBuilder.moveTo(10.89f, 16.0f);
                        pathBuilder.horizontalLineToRelative(-0.85f);
                        pathBuilder.verticalLineToRelative(-3.26f);
                        pathBuilder.lineToRelative(-1.01f, 0.31f);
                        pathBuilder.verticalLineToRelative(-0.69f);
                        pathBuilder.lineToRelative(1.77f, -0.63f);
                        pathBuilder.horizontalLineToRelative(0.09f);
                        pathBuilder.verticalLineTo(16.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
                        solidColor = new SolidColor(color);
                        // Traces the digit zero as two subpaths: an outer outline starting at
                        // (15.17,14.24) and an inner one starting at (14.32,13.38).
                        // reflectiveCurveToRelative mirrors the previous control point, so the
                        // chained curves give smooth rounded outlines.
                        pathBuilder = ObjectStringHelper.startPath(15.17f, 14.24f);
                        pathBuilder.curveToRelative(0.0f, 0.32f, -0.03f, 0.6f, -0.1f, 0.82f);
                        pathBuilder.reflectiveCurveToRelative(-0.17f, 0.42f, -0.29f, 0.57f);
                        pathBuilder.reflectiveCurveToRelative(-0.28f, 0.26f, -0.45f, 0.33f);
                        pathBuilder.reflectiveCurveToRelative(-0.37f, 0.1f, -0.59f, 0.1f);
                        pathBuilder.reflectiveCurveToRelative(-0.41f, -0.03f, -0.59f, -0.1f);
                        pathBuilder.reflectiveCurveToRelative(-0.33f, -0.18f, -0.46f, -0.33f);
                        pathBuilder.reflectiveCurveToRelative(-0.23f, -0.34f, -0.3f, -0.57f);
                        pathBuilder.reflectiveCurveToRelative(-0.11f, -0.5f, -0.11f, -0.82f);
                        pathBuilder.verticalLineTo(13.5f);
                        pathBuilder.curveToRelative(0.0f, -0.32f, 0.03f, -0.6f, 0.1f, -0.82f);
                        pathBuilder.reflectiveCurveToRelative(0.17f, -0.42f, 0.29f, -0.57f);
                        pathBuilder.reflectiveCurveToRelative(0.28f, -0.26f, 0.45f, -0.33f);
                        pathBuilder.reflectiveCurveToRelative(0.37f, -0.1f, 0.59f, -0.1f);
                        pathBuilder.reflectiveCurveToRelative(0.41f, 0.03f, 0.59f, 0.1f);
                        pathBuilder.curveToRelative(0.18f, 0.07f, 0.33f, 0.18f, 0.46f, 0.33f);
                        pathBuilder.reflectiveCurveToRelative(0.23f, 0.34f, 0.3f, 0.57f);
                        pathBuilder.reflectiveCurveToRelative(0.11f, 0.5f, 0.11f, 0.82f);
                        pathBuilder.verticalLineTo(14.24f);
                        pathBuilder.close();
                        pathBuilder.moveTo(14.32f, 13.38f);
                        pathBuilder.curveToRelative(0.0f, -0.19f, -0.01f, -0.35f, -0.04f, -0.48f);
                        pathBuilder.reflectiveCurveToRelative(-0.07f, -0.23f, -0.12f, -0.31f);
                        pathBuilder.reflectiveCurveToRelative(-0.11f, -0.14f, -0.19f, -0.17f);
                        pathBuilder.reflectiveCurveToRelative(-0.16f, -0.05f, -0.25f, -0.05f);
                        pathBuilder.reflectiveCurveToRelative(-0.18f, 0.02f, -0.25f, 0.05f);
                        pathBuilder.reflectiveCurveToRelative(-0.14f, 0.09f, -0.19f, 0.17f);
                        pathBuilder.reflectiveCurveToRelative(-0.09f, 0.18f, -0.12f, 0.31f);
                        pathBuilder.reflectiveCurveToRelative(-0.04f, 0.29f, -0.04f, 0.48f);
                        pathBuilder.verticalLineToRelative(0.97f);
                        pathBuilder.curveToRelative(0.0f, 0.19f, 0.01f, 0.35f, 0.04f, 0.48f);
                        pathBuilder.reflectiveCurveToRelative(0.07f, 0.24f, 0.12f, 0.32f);
                        pathBuilder.reflectiveCurveToRelative(0.11f, 0.14f, 0.19f, 0.17f);
                        pathBuilder.reflectiveCurveToRelative(0.16f, 0.05f, 0.25f, 0.05f);
                        pathBuilder.reflectiveCurveToRelative(0.18f, -0.02f, 0.25f, -0.05f);
                        pathBuilder.reflectiveCurveToRelative(0.14f, -0.09f, 0.19f, -0.17f);
                        pathBuilder.reflectiveCurveToRelative(0.09f, -0.19f, 0.11f, -0.32f);
                        pathBuilder.reflectiveCurveToRelative(0.04f, -0.29f, 0.04f, -0.48f);
                        pathBuilder.verticalLineTo(13.38f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
                        // Builds one ImageVector from the three paths added above, then stores it
                        // in AppUiHelpers.cancelIcon.
                        imageVector = imageVectorBuilder.build();
                        AppUiHelpers.cancelIcon = imageVector;
                    }
                    color = Color2.tint;
                    // The icon is displayed with Color2.tint, not the Color2.fill value used
                    // inside the paths.
                    AppIcon.showIcon(imageVector, "Reculer 10 secondes", androidx.compose.foundation.layout.c_2.n(modifier, this.iconSize), color, composer, 3120, 0);
                }
                return Unit.INSTANCE;
            // Catches every kind other than 0, so any unexpected value still draws the forward
            // icon.
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    imageVector = DiagnosticStrings.forward10Icon;
                    if (imageVector == null) {
                        imageVectorBuilder = new ImageVectorBuilder("Filled.Forward10", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
                        int defaultBlend = VectorDefaults.defaultBlend;
                        color = Color2.fill;
                        SolidColor solidColor2 = new SolidColor(color);
                        // Traces the outer arrow mirrored to the right. From (18,13) an arc of
                        // radius 6 round (12,13) runs to (12,7), then down to (12,11). The
                        // arrowhead tip is at (17,6), and the line continues up to (12,1) and back
                        // to (12,5). An arc of radius 8 then passes through (4,13), (12,21) and
                        // (20,13), steps to x=18 and closes.
                        PathBuilder pathBuilder2 = ObjectStringHelper.startPath(18.0f, 13.0f);
                        pathBuilder2.curveToRelative(0.0f, 3.31f, -2.69f, 6.0f, -6.0f, 6.0f);
                        pathBuilder2.reflectiveCurveToRelative(-6.0f, -2.69f, -6.0f, -6.0f);
                        pathBuilder2.reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f);
                        pathBuilder2.verticalLineToRelative(4.0f);
                        pathBuilder2.lineToRelative(5.0f, -5.0f);
                        pathBuilder2.lineToRelative(-5.0f, -5.0f);
                        pathBuilder2.verticalLineToRelative(4.0f);
                        pathBuilder2.curveToRelative(-4.42f, 0.0f, -8.0f, 3.58f, -8.0f, 8.0f);
                        pathBuilder2.curveToRelative(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
                        pathBuilder2.reflectiveCurveToRelative(8.0f, -3.58f, 8.0f, -8.0f);
                        pathBuilder2.horizontalLineTo(18.0f);
                        pathBuilder2.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder2.nodes, 0, solidColor2);
                        solidColor2 = new SolidColor(color);
                        // This digit is built directly as a list of PathNode objects rather than
                        // through PathBuilder, and 32 is only the list's starting capacity. It
                        // traces the same digit-one outline as the replay icon, starting at
                        // (10.86,15.94) and going the other way round: up to y=11.67, out to
                        // (9.0,12.30), and back down at x=10.01.
                        ArrayList arrayList = new ArrayList(32);
                        arrayList.add(new MoveTo(10.86f, 15.94f));
                        arrayList.add(new RelativeLineTo(0.0f, -4.27f));
                        arrayList.add(new RelativeLineTo(-0.09f, 0.0f));
                        arrayList.add(new RelativeLineTo(-1.77f, 0.63f));
                        arrayList.add(new RelativeLineTo(0.0f, 0.69f));
                        arrayList.add(new RelativeLineTo(1.01f, -0.31f));
                        arrayList.add(new RelativeLineTo(0.0f, 3.26f));
                        // The shared close node ends the digit outline.
                        arrayList.add(PathClose.instance);
                        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, 0, solidColor2);
                        solidColor2 = new SolidColor(color);
                        PathBuilder pathBuilder3 = new PathBuilder(1);
                        // Traces the digit zero as two subpaths. The outer one, from
                        // (12.25,13.44), spans x 12.25–15.13 and y 11.62–16.0 by its curve end
                        // points. The inner one, from (14.29,13.32), spans x 13.10–14.29 and y
                        // 12.31–15.32.
                        pathBuilder3.moveTo(12.25f, 13.44f);
                        pathBuilder3.verticalLineToRelative(0.74f);
                        pathBuilder3.curveToRelative(0.0f, 1.9f, 1.31f, 1.82f, 1.44f, 1.82f);
                        pathBuilder3.curveToRelative(0.14f, 0.0f, 1.44f, 0.09f, 1.44f, -1.82f);
                        pathBuilder3.verticalLineToRelative(-0.74f);
                        pathBuilder3.curveToRelative(0.0f, -1.9f, -1.31f, -1.82f, -1.44f, -1.82f);
                        pathBuilder3.curveTo(13.55f, 11.62f, 12.25f, 11.53f, 12.25f, 13.44f);
                        pathBuilder3.close();
                        pathBuilder3.moveTo(14.29f, 13.32f);
                        pathBuilder3.verticalLineToRelative(0.97f);
                        pathBuilder3.curveToRelative(0.0f, 0.77f, -0.21f, 1.03f, -0.59f, 1.03f);
                        pathBuilder3.curveToRelative(-0.38f, 0.0f, -0.6f, -0.26f, -0.6f, -1.03f);
                        pathBuilder3.verticalLineToRelative(-0.97f);
                        pathBuilder3.curveToRelative(0.0f, -0.75f, 0.22f, -1.01f, 0.59f, -1.01f);
                        pathBuilder3.curveTo(14.07f, 12.3f, 14.29f, 12.57f, 14.29f, 13.32f);
                        pathBuilder3.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder3.nodes, 0, solidColor2);
                        // Builds the forward vector from its three paths and stores it in
                        // DiagnosticStrings.forward10Icon for later passes.
                        imageVector = imageVectorBuilder.build();
                        DiagnosticStrings.forward10Icon = imageVector;
                    }
                    color = Color2.tint;
                    // Displayed the same way as the replay icon, tinted with Color2.tint.
                    AppIcon.showIcon(imageVector, "Avancer 10 secondes", androidx.compose.foundation.layout.c_2.n(modifier, this.iconSize), color, composer2, 3120, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
