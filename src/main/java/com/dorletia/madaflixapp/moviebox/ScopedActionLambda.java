/*
 * Wraps an action and a composable slot and, when invoked, draws either the movie box action
 * container or the account screen with them, depending on the stored variant.
 */
package com.dorletia.madaflixapp.moviebox;

import kotlin.Unit;

import composable.ComposableSlot;
import functions.ComposableContent;
import kotlin.jvm.functions.Function0;
import profile.AccountStrings;
import runtime.Composer;
import runtime.Updater;

public final class ScopedActionLambda implements ComposableContent {
    public final int variant;
    public final Function0 $action;
    public final ComposableSlot $scope;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The third int argument is not stored; only the fourth chooses the variant.
     */
    public ScopedActionLambda(Function0 deleteFunction, ComposableSlot composableSlot, int i, int i2) {
        this.variant = i2;
        this.$action = deleteFunction;
        this.$scope = composableSlot;
    }

    public void invoke(Composer composer, int i) {
        // Variant 0 draws the action container with change value 55; any other value shows the
        // account screen with 49. The incoming change bits are ignored.
        switch (this.variant) {
            case 0:
                MovieBoxCards.actionContainer(this.$action, this.$scope, composer, Updater.updateChangedFlags(55));
                break;
            default:
                AccountStrings.showAccount(this.$action, this.$scope, composer, Updater.updateChangedFlags(49));
                break;
        }
    }
}
