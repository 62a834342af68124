/*
 * Holds a flag, a callback and a user, and on invoke() passes the user to the callback only when
 * the download benefit has not expired; invoke() returns Unit either way.
 */
package app.support2;

import com.dorletia.madaflixapp.data.ZentetiaUser;

import kotlin.Unit;

public final class ConditionalCallbackAction implements ee.a_2 {
    public final boolean $isDownloadBenefitExpired;
    public final ee.c_2 $onDownloadAllowed;
    public final ZentetiaUser $user;

    public ConditionalCallbackAction(boolean isDownloadBenefitExpired, ee.c_2 onDownloadAllowed, ZentetiaUser user) {
        this.$isDownloadBenefitExpired = isDownloadBenefitExpired;
        this.$onDownloadAllowed = onDownloadAllowed;
        this.$user = user;
    }

    @Override
    public final Object invoke() {
        // An expired benefit makes the call do nothing rather than fail, so callers can invoke it
        // without checking the flag themselves.
        if (!this.$isDownloadBenefitExpired) {
            this.$onDownloadAllowed.invoke(this.$user);
        }
        return Unit.INSTANCE;
    }
}
