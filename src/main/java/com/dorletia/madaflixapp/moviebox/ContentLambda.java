/*
 * Captures everything a player screen needs and, when Compose calls it with a Composer, draws it
 * by passing the stored host, texts and three callbacks to MovieBoxCards.playerScreen.
 */
package com.dorletia.madaflixapp.moviebox;

import kotlin.Unit;

import functions.ComposableContent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.Updater;

public final class ContentLambda implements ComposableContent {
    public final MovieBoxClient host;
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final String description;
    public final Function0 onClick;
    public final Function1 onDismiss;
    public final Function1 onSelect;

    /**
     * The trailing int is not stored, so the change bits passed on always come from the fixed
     * constant in invoke.
     */
    public ContentLambda(MovieBoxClient movieBoxClient, String str, String str2, String str3, String str4, Function0 function0, Function1 function1, Function1 function12, int i) {
        this.host = movieBoxClient;
        this.title = str;
        this.subtitle = str2;
        this.imageUrl = str3;
        this.description = str4;
        this.onClick = function0;
        this.onDismiss = function1;
        this.onSelect = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Uses a fixed constant rather than any stored flags, so every call reports the same
        // change bits to playerScreen.
        int changed = Updater.updateChangedFlags(12779521);
        MovieBoxCards.playerScreen(this.host, this.title, this.subtitle, this.imageUrl, this.description, this.onClick, this.onDismiss, this.onSelect, composer, changed);
        return Unit.INSTANCE;
    }
}
