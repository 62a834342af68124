/*
 * Composable content that draws one of two icons, chosen by mode: 0 draws a filled crop icon, and
 * any other value draws the close icon. The crop vector is built on first use and stored in the
 * static field ByteFormatter.cachedCrop, so later compositions reuse it. Both branches follow the
 * Compose skip rule: when the low bits of changed equal 2 and the composer is skipping, they draw
 * nothing and skip to the end of the group.
 */
package app.imagezoom;

import app.screens.AppIcon;
import app.screens.ColorScheme;
import app.screens.LocalContentColor;
import ui.ModifierCompanion;
import app.support.AdminUsersUpdater;

import app.support.ByteFormatter;

import functions.ComposableContent;

import graphics.Color2;
import graphics.SolidColor;

import kotlin.Unit;

import paths.PathBuilder;

import runtime.Composer;

import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

public final class ContentSlot implements ComposableContent {
    /**
     * Shared instance with mode 0, which draws the crop icon.
     */
    public static final ContentSlot cropIcon = new ContentSlot(0);
    /**
     * Shared instance with mode 1, which draws the close button.
     */
    public static final ContentSlot closeButton = new ContentSlot(1);
    /**
     * Selects the branch in invoke: 0 means crop, and every other value means the close button.
     */
    public final int mode;

    public ContentSlot(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                Composer composer2 = (Composer) composer;
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((((Number) changed).intValue() & 3) == 2 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // A null value means no crop vector has been built yet.
                    ImageVector cropVector = ByteFormatter.cachedCrop;
                    if (cropVector == null) {
                        // Build the crop icon once and cache it.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Crop", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidColor fill = new SolidColor(Color2.black);
                        PathBuilder path = new PathBuilder(1);
                        // First subpath: from (17,15) right to (19,15), up to (19,7), a rounded
                        // corner to (17,5), left to (9,5), down to (9,7), right to (17,7) and back
                        // down to the start. This forms an L-shaped bracket in the upper right.
                        path.moveTo(17.0F, 15.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineTo(7.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.horizontalLineTo(9.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.verticalLineToRelative(8.0F);
                        path.close();
                        // Second subpath: from (7,17) up to (7,1), out to the left stub at x 1
                        // between y 5 and 7, down to (5,17), a rounded corner to (7,19), right to
                        // (17,19), a bottom stub to y 23 and a right stub to x 23, then back to
                        // (7,17).
                        path.moveTo(7.0F, 17.0F);
                        path.verticalLineTo(1.0F);
                        path.horizontalLineTo(5.0F);
                        path.verticalLineToRelative(4.0F);
                        path.horizontalLineTo(1.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.verticalLineToRelative(10.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(10.0F);
                        path.verticalLineToRelative(4.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(-4.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineTo(7.0F);
                        path.close();
                        // Adds both subpaths as one path with a solid black fill.
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                        cropVector = builder.build();
                        // Storing the vector here makes later calls skip the whole construction.
                        ByteFormatter.cachedCrop = cropVector;
                    }
                    // Draws with no content description, sized by the modifier chain, and tinted
                    // with the content color read from LocalContentColor through the composer.
                    AppIcon.draw(cropVector, null,
                            androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.j(ModifierCompanion.instance,
                            9), 21), ((ColorScheme) composer2.consume(LocalContentColor.current)).content, composer2, 432, 0);
                }
                return unit;
            }
            // Any mode other than 0 lands here, so an unknown mode also draws the close button.
            default: {
                Composer composer4 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer4.skipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The close icon gets the content description Fermer, which accessibility
                    // services read.
                    AppIcon.draw(AdminUsersUpdater.getCloseIcon(), "Fermer", null, 0L, composer4, 48, 12);
                }
                return unit;
            }
        }
    }
}
