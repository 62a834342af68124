/*
 * Sets an int MutableState to a fixed target and, when the target differs from the current value,
 * raises a reload flag before storing it.
 */
package com.dorletia.madaflixapp.moviebox;

import java.util.LinkedHashMap;

import kotlin.Unit;

/** Met à jour l'état entier et demande un rechargement si la valeur change. */
public final class SetIntStateAction implements kotlin.jvm.functions.Function0 {
    public final int target;
    public final androidx.compose.runtime.MutableState valueState;
    public final androidx.compose.runtime.MutableState reloadState;

    public SetIntStateAction(int target, androidx.compose.runtime.MutableState valueState, androidx.compose.runtime.MutableState reloadState) {
        this.target = target;
        this.valueState = valueState;
        this.reloadState = reloadState;
    }

    /**
     * If the current value is 2 and the target is 5, reload is set to true and then 5 is stored.
     * If both are 5, reload is left untouched and 5 is written again. This method only ever sets
     * the flag to true and never clears it.
     */
    @Override
    public final Object invoke() {
        LinkedHashMap entryCache = MovieBoxKt.entryCache;
        // valueState must hold a Number or this cast throws.
        int value = ((Number) valueState.getValue()).intValue();
        int target = this.target;
        if (value != target) {
            MovieBoxKt.setFlagState(reloadState, true);
        }
        valueState.setValue(target);
        return Unit.INSTANCE;
    }

}
