/*
 * Compose content lambda pairing one String with a Function1 change handler, rendering by selector
 * a language selector, a labeled input, a search field or a reset field. All four branches take
 * the same two values in the same order. Only the composable and its ChangedFlags constant differ.
 */
package com.dorletia.madaflixapp.moviebox;

import runtime.ChangedFlags;
import runtime.Composer;
import app.ui2.AppUiHelpers;
import kotlin.Unit;

/** Lambda composable qui appelle l'un des composants Kotlin selon le sélecteur. */
public final class ModalActionLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 callback;
    public final String name;
    public final int selector;

    /**
     * The selector field comes from param, and the argument named selector is not stored. Values
     * other than 0, 1 and 2, including negatives, render ResetField.
     */
    public ModalActionLambda(String name, kotlin.jvm.functions.Function1 callback, int selector, int param) {
        this.selector = param;
        this.name = name;
        this.callback = callback;
    }

    /**
     * The second argument is cast to Number and dropped. The search field branch uses the constant
     * 49, and every other branch uses 1.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        int i2 = selector;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i2) {
            case 0:
                String language = (String) name;
                kotlin.jvm.functions.Function1 onLanguageChange = (kotlin.jvm.functions.Function1) callback;
                i = 1;
                MovieBoxKt.LanguageSelector(language, onLanguageChange, composer, ChangedFlags.update(i));
                break;
            case 1:
                String s2 = (String) name;
                kotlin.jvm.functions.Function1 onS2Change = (kotlin.jvm.functions.Function1) callback;
                i = 1;
                app.support.LabeledText.LabeledInput(s2, onS2Change, composer, ChangedFlags.update(i));
                break;
            case 2:
                String query = (String) name;
                kotlin.jvm.functions.Function1 onQueryChange = (kotlin.jvm.functions.Function1) callback;
                i = 49;
                AppUiHelpers.SearchField(query, onQueryChange, composer, ChangedFlags.update(i));
                break;
            default:
                String s1 = (String) name;
                kotlin.jvm.functions.Function1 onS1Change = (kotlin.jvm.functions.Function1) callback;
                i = 1;
                app.support.FormReset.ResetField(s1, onS1Change, composer, ChangedFlags.update(i));
                break;
        }
        return Unit.INSTANCE;
    }

}
