/*
 * Renders one chip from its stored label, selected flag and click action whenever it is invoked
 * with a p0.q_2 argument. Which of three MovieBoxKt chip functions draws it depends on kind.
 */
package com.dorletia.madaflixapp.moviebox;

import kotlin.Unit;

public final class MovieBoxActionRunner implements ee.e_2 {
    /**
     * Kind 0 picks ActionChip and kind 1 picks drawSelectableChip. Any other value, negative ones
     * included, picks SelectableChip.
     */
    public final int kind;
    public final String label;
    public final boolean selected;
    public final ee.a_2 onClick;

    public MovieBoxActionRunner(String label, boolean selected, ee.a_2 onClick, int changed, int kind) {
        this.kind = kind;
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        p0.q_2 composer = (p0.q_2) composerArg;
        switch (kind) {
            case 0: {
                // Only this kind builds its flags from 7; the other two build theirs from 1.
                int flags = p0.d_2.c0(7);
                MovieBoxKt.ActionChip(this.label, this.selected, this.onClick, composer, flags);
                break;
            }
            case 1: {
                int flags = p0.d_2.c0(1);
                MovieBoxKt.drawSelectableChip(this.label, this.selected, this.onClick, composer, flags);
                break;
            }
            default: {
                int flags = p0.d_2.c0(1);
                MovieBoxKt.SelectableChip(this.label, this.selected, this.onClick, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
