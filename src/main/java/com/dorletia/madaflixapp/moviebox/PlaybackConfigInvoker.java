/*
 * Restart callback for drawExpandableSection. It keeps a title, two lists, an expanded flag, two
 * change callbacks and two further flags, and hands them back unchanged with one fixed flag value
 * each time Compose re-runs the section. Nothing is recomputed, so the section redraws from the
 * values captured when the callback was made.
 */
package com.dorletia.madaflixapp.moviebox;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlaybackConfigInvoker implements Function2 {
    public final String title;
    public final List items;
    public final List extraItems;
    public final boolean expanded;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    public final boolean isEnabled;
    public final boolean isHighlighted;

    public PlaybackConfigInvoker(
            String str,
            List list,
            List list2,
            boolean z,
            Function1 function1,
            Function1 function12,
            boolean z2,
            boolean z3,
            int i) {
        this.title = str;
        this.items = list;
        this.extraItems = list2;
        this.expanded = z;
        this.onFirstChange = function1;
        this.onSecondChange = function12;
        this.isEnabled = z2;
        this.isHighlighted = z3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Argument order must follow drawExpandableSection: expanded sits between the lists and
        // the callbacks, and isEnabled and isHighlighted come last, just before the Composer.
        MovieBoxKt.drawExpandableSection(
                this.title,
                this.items,
                this.extraItems,
                this.expanded,
                this.onFirstChange,
                this.onSecondChange,
                this.isEnabled,
                this.isHighlighted,
                (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(1572865));
        return Unit.INSTANCE;
    }
}
