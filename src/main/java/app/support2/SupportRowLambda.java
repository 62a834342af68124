/*
 * Wraps FormReset.drawRow as a function of a Composer and an Integer that returns Unit. The
 * captured title, subtitle, icon, click and long-click callbacks and enabled flag are passed on
 * every invocation.
 */
package app.support2;

import androidx.compose.runtime.Composer;
import app.support.FormReset;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SupportRowLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final o1.e_2 icon;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final boolean enabled;
    public final int changedFlags;

    public SupportRowLambda(String title, String subtitle, o1.e_2 icon, Function0 onClick, Function0 onLongClick, boolean enabled, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer cast throws ClassCastException if the first argument has any other type;
        // the Integer argument is also cast and then discarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only changedFlags is adjusted: its lowest bit is set before c0 receives it, so 4 becomes
        // 5.
        FormReset.drawRow(this.title, this.subtitle, this.icon, this.onClick, this.onLongClick, this.enabled, composer, p0.d_2.c0(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
