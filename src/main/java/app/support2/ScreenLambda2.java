/*
 * Holds an o1.e_2 value and a callback. When invoked with a Composer, it passes both to
 * FormReset.o or to ComposeHelpers.m, depending on mode.
 */
package app.support2;

import app.support.FormReset;
import app.ui.ComposeHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import p0.Composer;

public final class ScreenLambda2 implements Function2 {
    public final int mode;
    public final o1.e_2 image;
    public final Function0 callback;

    public ScreenLambda2(o1.e_2 image, Function0 callback, int changedFlags, int mode) {
        this.mode = mode;
        this.image = image;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // Mode 0 calls FormReset.o with p0.d_2.c0(55); any other mode calls ComposeHelpers.m with
        // p0.d_2.c0(3505). The incoming Integer is cast and then not used in either branch.
        switch(mode) {
            case 0: {
                int changed = p0.d_2.c0(55);
                FormReset.o(this.image, this.callback, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = p0.d_2.c0(3505);
                ComposeHelpers.m(this.image, this.callback, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
