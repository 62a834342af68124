/*
 * Serves two separate roles. Built with an item, a click callback and a modifier, its two-argument
 * invoke draws movie details through MovieBoxKt.drawMovieDetails. Built with a kind and states,
 * its no-argument invoke changes dialog state.
 */
package com.dorletia.madaflixapp.moviebox;

import kotlin.Unit;

public final class MovieBoxStateAction implements ee.e_2, kotlin.jvm.functions.Function0<Object> {
    public final MovieBoxItem item;
    public final ee.c_2 onClick;
    public final b1.q_2 modifier;
    public final int changed;
    public final int defaults;
    /**
     * The player item's dialog actions (movieBoxSubjectPlayerItem): kind 0 dismisses, 1 confirms; kind 6 is the
     * details screen's form (MovieBoxDetailContentLambda): it flips [dialogState].
     */
    public final int kind;
    public final androidx.compose.runtime.MutableState<Object> dialogState;
    public final androidx.compose.runtime.MutableState<Boolean> visible;

    @SuppressWarnings("unchecked")
    public MovieBoxStateAction(int kind, androidx.compose.runtime.MutableState<?> dialogState, androidx.compose.runtime.MutableState<Boolean> visible) {
        this(null, null, null, 0, 0, kind, (androidx.compose.runtime.MutableState<Object>) dialogState, visible);
    }

    @SuppressWarnings("unchecked")
    public MovieBoxStateAction(int kind, androidx.compose.runtime.MutableState state) {
        this(null, null, null, 0, 0, kind, (androidx.compose.runtime.MutableState<Object>) state, null);
    }

    private MovieBoxStateAction(MovieBoxItem item, ee.c_2 onClick, b1.q_2 modifier, int changed, int defaults, int kind,
            androidx.compose.runtime.MutableState<Object> dialogState, androidx.compose.runtime.MutableState<Boolean> visible) {
        this.item = item;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
        this.dialogState = dialogState;
        this.visible = visible;
    }

    /** The dialog closes; a dismissal also drops what it asked about, a confirmation keeps it for the action that reads it. */
    @Override
    public final Object invoke() {
        if (kind == 6) {
            // Any value other than Boolean.TRUE, null included, becomes true, and TRUE becomes
            // false.
            dialogState.setValue(!Boolean.TRUE.equals(dialogState.getValue()));
            return Unit.INSTANCE;
        }
        if (kind == 0) dialogState.setValue(null);
        visible.setValue(false);
        return Unit.INSTANCE;
    }

    /**
     * Details form: kind is -1 and both states are null, so only the two-argument invoke may be
     * used with it.
     */
    public MovieBoxStateAction(MovieBoxItem item, ee.c_2 onClick, b1.q_2 modifier, int changed, int defaults) {
        this(item, onClick, modifier, changed, defaults, -1, null, null);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p0.q_2 composer = (p0.q_2) composerArg;
        // Sets the lowest bit of changed, so 4 becomes 5, before p0.d_2.c0 is applied. defaults is
        // passed on unchanged.
        int flags = p0.d_2.c0(this.changed | 1);
        MovieBoxKt.drawMovieDetails(this.item, this.onClick, this.modifier, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
