/*
 * Compose content lambda with a boolean and a Function0, rendering a load-more indicator for
 * selector 0 and a toggle button for any other selector.
 */
package com.dorletia.madaflixapp.moviebox;

import runtime.ChangedFlags;
import runtime.Composer;
import kotlin.Unit;

/** Lambda composable qui appelle l'un des composants Kotlin selon le sélecteur. */
public final class ToggleActionLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 action;
    public final boolean enabled;
    public final int selector;

    /**
     * The selector field comes from param, and the argument named selector is not stored.
     */
    public ToggleActionLambda(boolean enabled, kotlin.jvm.functions.Function0 action, int selector, int param) {
        this.selector = param;
        this.enabled = enabled;
        this.action = action;
    }

    /**
     * Both branches pass the same two values in the same order, enabled then action. They differ
     * only in the composable and its constant: 49 for the indicator and 1 for the button.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        int i2 = selector;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i2) {
            case 0:
                boolean search = enabled;
                kotlin.jvm.functions.Function0 onSearch = action;
                i = 49;
                MovieBoxKt.LoadMoreIndicator(search, onSearch, composer, ChangedFlags.update(i));
                break;
            default:
                boolean s1 = enabled;
                kotlin.jvm.functions.Function0 onS1 = action;
                i = 1;
                app.support.ActionStrings.ToggleButton(s1, onS1, composer, ChangedFlags.update(i));
                break;
        }
        return Unit.INSTANCE;
    }

}
