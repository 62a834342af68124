/*
 * Restart callback for composables that take only a Modifier: classId 0 re-renders
 * renderStateContent and any other id re-renders the SkeletonPlaceholder from AppUiHelpers. Both
 * pass fixed flag values through updateChangedFlags rather than anything stored.
 */
package com.dorletia.madaflixapp.moviebox;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui2.AppUiHelpers;

public final class ComposeCallback implements Function2 {
    public final int classId;
    public final Modifier modifier;

    public ComposeCallback(Modifier modifier, int i, int i2) {
        this.classId = i2;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (classId) {
            case 0:
                MovieBoxKt.renderStateContent(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(439));
                break;
            default:
                AppUiHelpers.SkeletonPlaceholder(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
