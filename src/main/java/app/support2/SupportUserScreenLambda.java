/*
 * Wraps app.actions.ActionStrings.showActions as a function of a Composer and an Integer that
 * returns Unit. The captured support user, account user, owner and blocked flags, email, reason
 * and dismiss callback are passed again each time it is invoked.
 */
package app.support2;

import com.dorletia.madaflixapp.data.ZentetiaUser;
import com.dorletia.madaflixapp.data.SupportUser;

import androidx.compose.runtime.Composer;
import app.actions.ActionStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SupportUserScreenLambda implements Function2 {
    public final SupportUser supportUser;
    public final ZentetiaUser zentetiaUser;
    public final boolean isOwner;
    public final String email;
    public final boolean isBlocked;
    public final String reason;
    public final Function0 onDismiss;
    public final int changedFlags;

    public SupportUserScreenLambda(SupportUser supportUser, ZentetiaUser zentetiaUser, boolean isOwner, String email, boolean isBlocked, String reason, Function0 onDismiss, int changedFlags) {
        this.supportUser = supportUser;
        this.zentetiaUser = zentetiaUser;
        this.isOwner = isOwner;
        this.email = email;
        this.isBlocked = isBlocked;
        this.reason = reason;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before showActions runs, so a wrong argument type throws first;
        // the Integer is only null-checked through getClass.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changedFlags has its lowest bit set before c0 receives it, so 8 becomes 9; every other
        // value is passed as stored.
        ActionStrings.showActions(supportUser, zentetiaUser, isOwner, email, isBlocked, reason, onDismiss, composer, p0.d_2.c0(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
