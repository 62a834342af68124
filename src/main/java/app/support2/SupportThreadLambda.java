/*
 * Stores a SupportThread, a flag and three callbacks. When invoked with a Composer, it forwards
 * them unchanged to one of three AccountStrings methods picked by caseIndex.
 */
package app.support2;

import app.account.AccountStrings;
import com.dorletia.madaflixapp.data.SupportThread;
import ee.Function0;
import ee.Function2;
import kotlin.Unit;
import p0.Composer;

public final class SupportThreadLambda implements Function2 {
    public final int caseIndex;
    public final SupportThread thread;
    public final boolean flag;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final Function0 onReport;

    public SupportThreadLambda(SupportThread thread, boolean flag, Function0 onEdit, Function0 onDelete, Function0 onReport, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.thread = thread;
        this.flag = flag;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onReport = onReport;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // caseIndex 0 calls x with p0.d_2.c0(1); 1 calls w and any other value calls d, both with
        // p0.d_2.c0(0x181). The incoming Integer is cast then ignored, and the arguments are the
        // same in every branch, so only the target method and the flag constant change.
        switch(this.caseIndex) {
            case 0: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                int changed = p0.d_2.c0(1);
            
                // Each AccountStrings method receives the callbacks in the order onEdit, onDelete,
                // onReport.
                AccountStrings.x(this.thread, this.flag, this.onEdit, this.onDelete, this.onReport, composer, changed);
            
                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
            
                // Same constant as the default branch; only case 0 uses 1.
                int changed = p0.d_2.c0(0x181);
            
                AccountStrings.w(this.thread, this.flag, this.onEdit, this.onDelete, this.onReport, composer2, changed);
            
                return Unit.INSTANCE;
            }

            default: {

                Composer composer1 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                int changed = p0.d_2.c0(0x181);
            
                AccountStrings.d(this.thread, this.flag, this.onEdit, this.onDelete, this.onReport, composer1, changed);
            
                return Unit.INSTANCE;
            }
        }
    }
}
