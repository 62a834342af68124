/*
 * Compose content lambda holding one value and an int of flags, rendering a section title, an info
 * text or a card list by selector. The first constructor takes the selector from its argument and
 * expects a String. The List constructor always picks the card list branch.
 */
package com.dorletia.madaflixapp.moviebox;

import java.util.List;

import runtime.ChangedFlags;
import runtime.Composer;
import app.ui2.AppUiHelpers;
import kotlin.Unit;

/** Lambda composable qui appelle l'un des composants Kotlin selon le sélecteur. */
public final class DialogActionLambda implements kotlin.jvm.functions.Function2 {
    /**
     * In cases 0 and 1 these flags are ORed with 1 before ChangedFlags.update, so flags 6 becomes
     * 7. In the default branch they are handed to CardList as a plain argument instead.
     */
    public final int flags;
    public final int selector;
    public final Object value;

    public DialogActionLambda(int flags, int selector, String value) {
        this.selector = selector;
        this.value = value;
        this.flags = flags;
    }

    /**
     * Always sets selector 2, ignoring the selector argument, so the list reaches the default
     * branch.
     */
    public DialogActionLambda(int flags, int selector, List value) {
        this.selector = 2;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        int i2 = selector;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i2) {
            case 0:
                String message = (String) value;
                int i3 = flags;
                i = i3 | 1;
                MovieBoxKt.SectionTitle(message, composer, ChangedFlags.update(i));
                break;
            case 1:
                String text = (String) value;
                int i4 = flags;
                i = i4 | 1;
                AppUiHelpers.InfoText(text, composer, ChangedFlags.update(i));
                break;
            // Any selector other than 0 and 1 lands here, so value must then be a List.
            default:
                List cards = (List) value;
                int i5 = flags;
                i = 1;
                contacts.ActionStrings.CardList(cards, i5, composer, ChangedFlags.update(i));
                break;
        }
        return Unit.INSTANCE;
    }

}
