/*
 * Restart callback for composables that take an action and one int. classId 0 re-renders
 * ActionButton and 1 re-renders ActionIcon, each with the stored int, lowest bit set, as changed
 * flags. Any other id re-renders RegistrationStep with the int as an ordinary argument and fixed
 * flags.
 */
package com.dorletia.madaflixapp.moviebox;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.support2.RegistrationScreensKt;

public final class IntegerDispatcher implements Function2 {
    public final int classId;
    public final Function0 action;
    public final int value;

    /**
     * This constructor always builds the RegistrationStep variant.
     */
    public IntegerDispatcher(Function0 action, int value, int i) {
        this.classId = 2;
        this.action = action;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (classId) {
            case 0:
                changed.intValue();
                MovieBoxKt.ActionButton(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                break;
            case 1:
                changed.intValue();
                MovieBoxKt.ActionIcon(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                break;
            default:
                changed.getClass();
                RegistrationScreensKt.RegistrationStep(this.action, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The trailing byte only separates this overload from the one above; i becomes value and i2
     * the classId.
     */
    public IntegerDispatcher(Function0 function0, int i, int i2, byte b) {
        this.classId = i2;
        this.action = function0;
        this.value = i;
    }
}
