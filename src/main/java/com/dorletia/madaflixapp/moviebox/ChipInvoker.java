/*
 * Restart callback for a chip: called with a Composer, it re-renders SearchChip when classId is 0
 * and showQualityChip for any other id, passing the stored text and action. The flags handed on
 * are the stored changed value with its lowest bit set, run through updateChangedFlags.
 */
package com.dorletia.madaflixapp.moviebox;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipInvoker implements Function2 {
    public final int classId;
    public final String text;
    public final Function0 action;
    public final int changed;

    /**
     * Parameter order differs from field order: i is the changed flags and i2 the classId.
     */
    public ChipInvoker(int i, int i2, Function0 function0, String str) {
        this.classId = i2;
        this.text = str;
        this.action = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (classId) {
            case 0:
                MovieBoxKt.SearchChip(this.text, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                MovieBoxKt.showQualityChip(this.text, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
