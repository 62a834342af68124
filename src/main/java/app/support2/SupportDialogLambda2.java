/*
 * Carries the arguments for one of two calls and makes that call when invoked with a Composer:
 * ActionStrings.E from app.actions for a SupportMessage, or AccountStrings.v for an o1.e_2 value
 * with two strings. The constructor used fixes caseIndex. The three Object fields hold differently
 * typed values depending on caseIndex, so invoke casts them back per branch.
 */
package app.support2;

import app.account.AccountStrings;
import app.actions.ActionStrings;
import com.dorletia.madaflixapp.data.SupportMessage;
import ee.Function0;
import ee.Function1;
import ee.Function2;
import kotlin.Unit;
import p0.Composer;

public final class SupportDialogLambda2 implements Function2 {
    public final int caseIndex;
    /**
     * Typed as Object because the first constructor stores SupportMessage, SupportMessageOptions
     * and Function1 here, while the second stores o1.e_2, String and String.
     */
    public final Object primary;
    public final boolean flagA;
    public final Object secondary;
    public final boolean flagB;
    public final Object tertiary;
    public final Function0 callback;
    public final int intParam;

    public SupportDialogLambda2(SupportMessage primary, boolean flagA, SupportMessageOptions options, boolean flagB, Function1 onSelect, Function0 callback, int changedFlags, int intParam) {
        this.caseIndex = 0;
        this.primary = primary;
        this.flagA = flagA;
        this.secondary = options;
        this.flagB = flagB;
        this.tertiary = onSelect;
        this.callback = callback;
        this.intParam = intParam;
    }

    public SupportDialogLambda2(o1.e_2 primary, String secondary, String tertiary, boolean flagA, boolean flagB, Function0 callback, int callbackCode) {
        this.caseIndex = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.flagA = flagA;
        this.flagB = flagB;
        this.callback = callback;
        this.intParam = callbackCode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // caseIndex is final and set only by the constructors, so each branch's casts match the
        // types that were stored; null fields pass the casts unchanged.
        switch(this.caseIndex) {
            case 0: {
                SupportMessage message = (SupportMessage)this.primary;
                SupportMessageOptions options = (SupportMessageOptions)this.secondary;
                Function1 onSelect = (Function1)this.tertiary;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // Unlike the other branch, the flags are built from 1 alone, and intParam goes
                // through unchanged as ActionStrings.E's last argument.
                int changed = p0.d_2.c0(1);
                ActionStrings.E(message, this.flagA, options, this.flagB, onSelect, this.callback, composer, changed, this.intParam);
                return Unit.INSTANCE;
            }
            default: {
                o1.e_2 imageVector = (o1.e_2)this.primary;
                String message = (String)this.secondary;
                String buttonLabel = (String)this.tertiary;
                Composer composer1 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // callbackCode gets its lowest bit set here, so 4 becomes 5 before p0.d_2.c0.
                int changed = p0.d_2.c0(this.intParam | 1);
                AccountStrings.v(imageVector, message, buttonLabel, this.flagA, this.flagB, this.callback, composer1, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
