/*
 * Bundles a scope, a thread id, a context, an enabled flag and ten state holders. On invoke() it
 * builds a LoadPageAction from them and hands it, together with the scope, to pe.b0_2.v. variant
 * becomes LoadPageAction's last argument: 0 and 1 always start one, while any other value first
 * reads stateW as a Boolean and starts nothing while it is true. In that third mode the first two
 * states swap places, so stateX leads and stateW goes second.
 */
package app.support2;

import android.content.Context;

import kotlin.Unit;

public final class LaunchCoroutineAction implements ee.a_2 {
    public final int variant;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final p0.v0_2 stateW;
    public final p0.v0_2 stateX;
    public final p0.v0_2 stateY;
    public final boolean isEnabled;
    public final String threadId;
    public final Context context;
    public final p0.v0_2 stateC;
    public final p0.v0_2 stateD;
    public final p0.v0_2 stateE;
    public final p0.v0_2 stateF;
    public final p0.v0_2 stateG;
    public final p0.v0_2 stateH;

    public LaunchCoroutineAction(int variant, Context context, String threadId, p0.v0_2 stateW, p0.v0_2 stateX, p0.v0_2 stateY, p0.v0_2 stateC, p0.v0_2 stateD, p0.v0_2 stateE, p0.v0_2 stateF, p0.v0_2 stateG, p0.v0_2 stateH, kotlinx.coroutines.CoroutineScope scope, boolean isEnabled) {
        this.variant = variant;
        this.scope = scope;
        this.stateW = stateW;
        this.stateX = stateX;
        this.stateY = stateY;
        this.isEnabled = isEnabled;
        this.threadId = threadId;
        this.context = context;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    LoadPageAction loadPageAction = new LoadPageAction(this.stateW, this.stateX, this.stateY, this.isEnabled, this.threadId, this.context, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, null, 0);
                    // Every branch uses the same call shape: the scope, two nulls, the block and
                    // 3.
                    pe.b0_2.v(this.scope, null, null, loadPageAction, 3);
                    break;
                }
            case 1:
                {
                    LoadPageAction loadPageAction = new LoadPageAction(this.stateW, this.stateX, this.stateY, this.isEnabled, this.threadId, this.context, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, null, 1);
                    pe.b0_2.v(this.scope, null, null, loadPageAction, 3);
                    break;
                }
            default:
                {
                    // stateW's value must be a Boolean here, or the cast on the next line fails.
                    p0.v0_2 busyState = this.stateW;
                    // While this guard is true, a repeated invoke() creates no LoadPageAction at
                    // all; only a false guard lets a new one be built.
                    if (!((Boolean) busyState.getValue()).booleanValue()) {
                        // Keep this argument order when editing: stateX comes first and the guard
                        // state second, which differs from variants 0 and 1.
                        LoadPageAction loadPageAction = new LoadPageAction(this.stateX, busyState, this.stateY, this.isEnabled, this.threadId, this.context, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, null, 2);
                        pe.b0_2.v(this.scope, null, null, loadPageAction, 3);
                    }
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }
}
