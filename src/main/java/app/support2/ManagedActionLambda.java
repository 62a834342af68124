package app.support2;

import android.content.Context;
import app.account.AccountStrings;
import kotlin.Unit;

public final class ManagedActionLambda implements ee.a_2 {
    public final int branch;
    public final ManagementMode mode;
    public final boolean flagW;
    public final model.DiscussionFilter sortOrder;
    public final boolean flagY;
    public final UserRoleFilter roleFilter;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final p0.v0_2 stateB;
    public final p0.v0_2 stateC;
    public final p0.v0_2 stateD;
    public final p0.v0_2 stateE;
    public final Context context;
    public final String label;
    public final p0.v0_2 stateH;
    public final p0.v0_2 stateI;
    public final p0.v0_2 stateJ;
    public final p0.v0_2 stateK;
    public final p0.v0_2 stateL;
    public final p0.v0_2 stateM;
    public final p0.v0_2 stateN;
    public final p0.v0_2 stateO;

    /**
     * Stores every argument as given, with no null checks. branch is kept, but invoke runs the
     * same dispatch for every value of it.
     */
    public ManagedActionLambda(ManagementMode mode, boolean flagW,
                               model.DiscussionFilter sortOrder, boolean flagY,
                               UserRoleFilter roleFilter,
                               kotlinx.coroutines.CoroutineScope scope, p0.v0_2 stateB,
                               p0.v0_2 stateC, p0.v0_2 stateD,
                               p0.v0_2 stateE, Context context,
                               String label, p0.v0_2 stateH,
                               p0.v0_2 stateI, p0.v0_2 stateJ,
                               p0.v0_2 stateK, p0.v0_2 stateL,
                               p0.v0_2 stateM, p0.v0_2 stateN,
                               p0.v0_2 stateO, int branch) {
        // branch is assigned first, but no constructor logic depends on that order; each field is
        // independent.
        this.branch = branch;
        this.mode = mode;
        this.flagW = flagW;
        this.sortOrder = sortOrder;
        this.flagY = flagY;
        this.roleFilter = roleFilter;
        this.scope = scope;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.context = context;
        this.label = label;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.stateL = stateL;
        this.stateM = stateM;
        this.stateN = stateN;
        this.stateO = stateO;
    }

    /** The same retry over plain states (SeriesSectionItem's), each wrapped as the state it is. */
    public ManagedActionLambda(ManagementMode mode, boolean flagW, model.DiscussionFilter sortOrder, boolean flagY,
                               UserRoleFilter roleFilter, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState stateB,
                               androidx.compose.runtime.MutableState stateC, androidx.compose.runtime.MutableState stateD,
                               androidx.compose.runtime.MutableState stateE, Context context, String label,
                               androidx.compose.runtime.MutableState stateH, androidx.compose.runtime.MutableState stateI,
                               androidx.compose.runtime.MutableState stateJ, androidx.compose.runtime.MutableState stateK,
                               androidx.compose.runtime.MutableState stateL, androidx.compose.runtime.MutableState stateM,
                               androidx.compose.runtime.MutableState stateN, androidx.compose.runtime.MutableState stateO, int branch) {
        // Wraps each MutableState in a new p0.v0_2 before delegating. The fields therefore always
        // hold p0.v0_2 objects, and two lambdas built from the same MutableState get distinct
        // wrapper objects.
        this(mode, flagW, sortOrder, flagY, roleFilter, scope, new p0.v0_2(stateB), new p0.v0_2(stateC), new p0.v0_2(stateD),
                new p0.v0_2(stateE), context, label, new p0.v0_2(stateH), new p0.v0_2(stateI), new p0.v0_2(stateJ),
                new p0.v0_2(stateK), new p0.v0_2(stateL), new p0.v0_2(stateM), new p0.v0_2(stateN), new p0.v0_2(stateO), branch);
    }

    @Override
    public final Object invoke() {
        // case 0 and default contain identical code, so only mode decides which handler runs. For
        // example, branch 0 and branch 7 behave the same.
        switch (this.branch) {
            case 0:
                // Compares with ==, which works for enum constants. A null mode is not Managed and
                // takes the unmanaged path.
                if (this.mode == ManagementMode.Managed) {
                    // On this path, stateK through stateO are not passed anywhere.
                    AccountStrings.handleManaged(this.flagW, this.sortOrder, this.flagY, this.roleFilter,
                            this.scope, this.stateB, this.stateC, this.stateD,
                            this.stateE, this.context, this.label, this.stateH,
                            this.stateI, this.stateJ);
                } else {
                    // On this path, flagW, sortOrder, flagY, roleFilter, label, stateC, stateD and
                    // stateH to stateJ are not passed anywhere.
                    AccountStrings.handleUnmanaged(this.scope, this.stateB, this.stateK,
                            this.stateL, this.stateE, this.context,
                            this.stateM, this.stateN, this.stateO);
                }
                return Unit.INSTANCE;
            // Mirrors case 0 line for line. A change to one block must be copied to the other, or
            // the two branch values will start to differ.
            default:
                if (this.mode == ManagementMode.Managed) {
                    AccountStrings.handleManaged(this.flagW, this.sortOrder, this.flagY, this.roleFilter,
                            this.scope, this.stateB, this.stateC, this.stateD,
                            this.stateE, this.context, this.label, this.stateH,
                            this.stateI, this.stateJ);
                } else {
                    AccountStrings.handleUnmanaged(this.scope, this.stateB, this.stateK,
                            this.stateL, this.stateE, this.context,
                            this.stateM, this.stateN, this.stateO);
                }
                return Unit.INSTANCE;
        }
    }
}
