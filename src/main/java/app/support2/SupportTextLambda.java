/*
 * Wraps app.support.ActionStrings.drawText as a function of a Composer and an Integer that returns
 * Unit. The captured text and enabled flag are passed on each invocation.
 */
package app.support2;

import androidx.compose.runtime.Composer;
import app.support.ActionStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SupportTextLambda implements Function2 {
    public final String text;
    public final boolean enabled;
    public final int flags;
    public final int changedFlags;

    public SupportTextLambda(int flags, int changedFlags, String text, boolean enabled) {
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.text = text;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // flags has its lowest bit set before c0 receives it, so 2 becomes 3; changedFlags is
        // passed through unchanged.
        ActionStrings.drawText(this.text, this.enabled, composer, p0.d_2.c0(this.flags | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
