/*
 * Wraps a call to ChatIcons.drawIcon in a function of a Composer and an Integer that returns Unit.
 * The captured labels, both callbacks, the enabled flag and the two flag values are passed again
 * on every invocation.
 */
package app.support2;

import androidx.compose.runtime.Composer;
import app.support.ChatIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenCompositionLambda implements Function2 {
    public final String labelA;
    public final String labelB;
    public final Function1 onFirst;
    public final String labelC;
    public final Function1 onSecond;
    public final boolean enabled;
    public final int flagsA;
    public final int flagsB;

    public ScreenCompositionLambda(String labelA, String labelB, Function1 onFirst, String labelC, Function1 onSecond, boolean enabled, int flagsA, int flagsB) {
        this.labelA = labelA;
        this.labelB = labelB;
        this.onFirst = onFirst;
        this.labelC = labelC;
        this.onSecond = onSecond;
        this.enabled = enabled;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast, so any other type throws ClassCastException before drawIcon
        // runs; the Integer is unboxed and its value is discarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // flagsA is ORed with 1 before c0 receives it, which sets its lowest bit; for example 6
        // becomes 7. flagsB is passed through unchanged.
        ChatIcons.drawIcon(this.labelA, this.labelB, this.onFirst, this.labelC, this.onSecond, this.enabled, composer, p0.d_2.c0(this.flagsA | 1), this.flagsB);
        return Unit.INSTANCE;
    }
}
