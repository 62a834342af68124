package com.dorletia.madaflixapp.moviebox;

import kotlin.Unit;

/**
 * Recomposition lambda that redraws the movie details with the arguments it captured.
 */
public final class MovieBoxStateAction implements ee.e_2, kotlin.jvm.functions.Function0<Object> {
    /** The details screen's form (MovieBoxDetailContentLambda, kind 6): a flag state it flips. */
    public final int kind;
    public final androidx.compose.runtime.MutableState state;
    public final MovieBoxItem item;
    public final ee.c_2 onClick;
    public final b1.q_2 modifier;
    public final int changed;
    public final int defaults;

    public MovieBoxStateAction(MovieBoxItem item, ee.c_2 onClick, b1.q_2 modifier, int changed, int defaults) {
        this.item = item;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = 0;
        this.state = null;
    }

    /** Kind 6 (inferred from that call alone): flips [state], the details head's action (its « Retour »). */
    public MovieBoxStateAction(int kind, androidx.compose.runtime.MutableState state) {
        this.item = null;
        this.onClick = null;
        this.modifier = null;
        this.changed = 0;
        this.defaults = 0;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(!Boolean.TRUE.equals(this.state.getValue()));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p0.q_2 composer = (p0.q_2) composerArg;
        // Sets the lowest bit of the captured changed flags before they are passed on.
        int flags = p0.d_2.c0(this.changed | 1);
        MovieBoxKt.drawMovieDetails(this.item, this.onClick, this.modifier, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
