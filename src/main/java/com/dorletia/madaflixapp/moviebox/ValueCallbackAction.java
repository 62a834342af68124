/*
 * No-argument callback that passes its stored String to its Function1 when invoked.
 */
package com.dorletia.madaflixapp.moviebox;

import kotlin.Unit;

/** Lambda sans argument qui transmet la valeur enregistrée au rappel. */
public final class ValueCallbackAction implements kotlin.jvm.functions.Function0 {
    public final String argument;
    public final kotlin.jvm.functions.Function1 callback;
    public final int selector;

    public ValueCallbackAction(int selector, String argument, kotlin.jvm.functions.Function1 callback) {
        this.selector = selector;
        this.callback = callback;
        this.argument = argument;
    }

    /**
     * Every selector, matched or not, makes the same call with the same argument, so the selector
     * has no effect on the result.
     */
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                callback.invoke(argument);
                break;
            case 1:
                callback.invoke(argument);
                break;
            case 2:
                callback.invoke(argument);
                break;
            default:
                callback.invoke(argument);
        }
        return Unit.INSTANCE;

    }

}
