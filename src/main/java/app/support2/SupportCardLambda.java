/*
 * Wraps AccountStrings.drawCard as a function of a Composer and an Integer that returns Unit. The
 * captured name, enabled flag, icon and click callback are passed again each time it is invoked.
 */
package app.support2;

import androidx.compose.runtime.Composer;
import app.support.AccountStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SupportCardLambda implements Function2 {
    public final String name;
    public final boolean enabled;
    public final o1.e_2 icon;
    public final Function0 onClick;
    public final int changedFlags;

    public SupportCardLambda(String name, boolean enabled, o1.e_2 icon, Function0 onClick, int changedFlags) {
        this.name = name;
        this.enabled = enabled;
        this.icon = icon;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changedFlags has its lowest bit set before c0 receives it, so 0 becomes 1. The Integer
        // argument is only cast and null-checked through getClass.
        AccountStrings.drawCard(this.name, this.enabled, this.icon, this.onClick, composer, p0.d_2.c0(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
