/*
 * Compose content lambda with a boolean and two Function0 callbacks. It renders a two-action row
 * for selector 0 and a diagnostic toggle for any other selector.
 */
package com.dorletia.madaflixapp.moviebox;

import work.state.DiagnosticStrings;
import runtime.ChangedFlags;
import runtime.Composer;
import kotlin.Unit;

/** Lambda composable qui appelle l'un des composants Kotlin selon le sélecteur. */
public final class VisibilityActionLambda implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onShow;
    public final kotlin.jvm.functions.Function0 onHide;
    public final int selector;

    /**
     * The selector field comes from param, and the argument named selector is not stored.
     */
    public VisibilityActionLambda(boolean enabled, kotlin.jvm.functions.Function0 onShow, kotlin.jvm.functions.Function0 onHide, int selector, int param) {
        this.selector = param;
        this.enabled = enabled;
        this.onShow = onShow;
        this.onHide = onHide;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        int i2 = selector;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i2) {
            case 0:
                // enabled is passed as the row's first argument, then onShow and onHide in that
                // order. The constant 1 differs from the 49 used by the other branches.
                boolean isAdmin = enabled;
                kotlin.jvm.functions.Function0 onDownloads = onShow;
                kotlin.jvm.functions.Function0 onSettings = onHide;
                i = 1;
                MovieBoxKt.DualActionRow(isAdmin, onDownloads, onSettings, composer, ChangedFlags.update(i));
                break;
            // Case 1 and the default branch make identical DiagnosticToggle calls with the same
            // constant. Any selector other than 0 therefore renders the same thing.
            case 1:
                boolean current = enabled;
                kotlin.jvm.functions.Function0 onFilterSelected = onShow;
                kotlin.jvm.functions.Function0 onGenreSelected = onHide;
                i = 49;
                DiagnosticStrings.DiagnosticToggle(current, onFilterSelected, onGenreSelected, composer, ChangedFlags.update(i));
                break;
            default:
                boolean context = enabled;
                kotlin.jvm.functions.Function0 onLoad = onShow;
                kotlin.jvm.functions.Function0 onDismissErrorDialog = onHide;
                i = 49;
                DiagnosticStrings.DiagnosticToggle(context, onLoad, onDismissErrorDialog, composer, ChangedFlags.update(i));
                break;
        }
        return Unit.INSTANCE;
    }

}
