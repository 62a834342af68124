/*
 * Receives Boolean values, and for each true one runs accounts.AccountStrings.syncSupport with the
 * captured role, id, token, ee.c_2 value and state holders plus a false flag. False values are
 * ignored. A suspension from syncSupport is passed straight back to the caller so that it can
 * resume later.
 */
package app.support2;

import kotlin.Unit;

public final class SupportSyncCollector implements se.i_2 {
    public final SupportRole session;
    public final String id;
    public final String token;
    public final ee.c_2 launcher;
    /**
     * Handed to syncSupport in declaration order; stateB is the only p0.z0_2, and all the others
     * are p0.v0_2.
     */
    public final p0.v0_2 stateY;
    public final p0.v0_2 stateZ;
    public final p0.v0_2 stateA;
    public final p0.z0_2 stateB;
    public final p0.v0_2 stateC;
    public final p0.v0_2 stateD;
    public final p0.v0_2 stateE;
    public final p0.v0_2 stateF;
    public final p0.v0_2 stateG;
    public final p0.v0_2 stateH;

    public SupportSyncCollector(SupportRole session, String id, String token, ee.c_2 launcher, p0.v0_2 stateY, p0.v0_2 stateZ, p0.v0_2 stateA, p0.z0_2 stateB, p0.v0_2 stateC, p0.v0_2 stateD, p0.v0_2 stateE, p0.v0_2 stateF, p0.v0_2 stateG, p0.v0_2 stateH) {
        this.session = session;
        this.id = id;
        this.token = token;
        this.launcher = launcher;
        this.stateY = stateY;
        this.stateZ = stateZ;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
    }

    @Override
    public final Object emit(Object value, vd.d_2 continuation) {
        // A null value throws here, because it is unboxed directly.
        if (((Boolean) value).booleanValue()) {
            p0.v0_2 stateHRef = this.stateH;
            Object result = accounts.AccountStrings.syncSupport(this.session, this.id, this.token, this.launcher, this.stateY, this.stateZ, this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, stateHRef, false, continuation);
            // Returning the COROUTINE_SUSPENDED marker tells the caller the sync has not finished
            // yet; any other result is dropped and Unit is returned.
            if (result == wd.a_2.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
