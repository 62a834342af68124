/*
 * Restart callback for two composables. classId 0 re-renders seriesHeader with a String, an int
 * and an action, and 1 re-renders ContentCard from AppUiHelpers with a Modifier and a
 * ComposableSlot. Each constructor fixes both classId and what first and second hold, so the casts
 * in invoke match. With 0, $$default carries the changed flags; with 1, idx does, and $$default
 * goes on as ContentCard's final argument.
 */
package com.dorletia.madaflixapp.moviebox;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import slots.ComposableSlot;
import app.ui2.AppUiHelpers;

public final class PairDispatcher implements Function2 {
    public final int classId;
    public final Object first;
    public final int idx;
    public final Function second;
    public final int $$default;

    /**
     * i is stored as idx and i2 as $$default.
     */
    public PairDispatcher(int i, int i2, Function0 function0, String str) {
        this.classId = 0;
        this.first = str;
        this.idx = i;
        this.second = function0;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ((Integer) obj2).intValue();
                MovieBoxKt.seriesHeader(
                        (String) this.first,
                        this.idx,
                        (Function0) this.second,
                        (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1));
                break;
            default:
                ((Integer) obj2).intValue();
                AppUiHelpers.ContentCard(
                        (Modifier) this.first,
                        (ComposableSlot) this.second,
                        (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(this.idx | 1),
                        this.$$default);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * i becomes the changed flags in idx, and i2 the trailing ContentCard argument.
     */
    public PairDispatcher(Modifier modifier, ComposableSlot composableSlot, int i, int i2) {
        this.classId = 1;
        this.first = modifier;
        this.second = composableSlot;
        this.idx = i;
        this.$$default = i2;
    }
}
