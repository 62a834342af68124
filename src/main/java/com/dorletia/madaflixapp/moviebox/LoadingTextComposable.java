/*
 * Draws a small 12sp status line for the movie box, showing either an auto-loading notice or a
 * count of titles, in a colour chosen by MovieBoxCards.pickTextColor.
 */
package com.dorletia.madaflixapp.moviebox;

import kotlin.Unit;

import functions.ComposableContent;
import app.screens.TextKt;
import ui.ModifierCompanion;
import runtime.Composer;
import strings.StringConcat;
import style.TextAlign;
import text.TextStyles;
import units.UnitsKt;

public final class LoadingTextComposable implements ComposableContent {
    /**
     * When true, the count is replaced by the auto-loading text.
     */
    public final boolean hide;
    public final int attempt;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes via Number, so any numeric change value is accepted.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public LoadingTextComposable(int i, boolean movie) {
        this.hide = movie;
        this.attempt = i;
    }

    public void invoke(Composer composer, int changed) {
        // Skips when the low two change bits equal 2 and the composer reports it can skip, leaving
        // the previously drawn text in place.
        if ((changed & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // For hide false and attempt 42 the label is 42 joined with " titres"; for hide true it is
        // always the fixed loading text, whatever the count.
        String text = this.hide ? "Chargement auto..." : StringConcat.join(this.attempt, " titres");
        long color = MovieBoxCards.pickTextColor(composer);
        TextStyles textStyles = TextStyles.LABEL_WEIGHT;
        long fontSize = UnitsKt.sp(12);
        TextKt.Text(text, androidx.compose.foundation.layout.a_2.l(ModifierCompanion.INSTANCE, 0.0f, 9, 1), color, fontSize, null, textStyles, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 199728, 0, 130512);
    }
}
