/*
 * On invoke, bundles its captured states, key, id set, context and ee.c_2 value into a new
 * SupportGroupMembersUpdater and passes it with scope to pe.b0_2.v, then returns Unit. The kind
 * only decides which mode the updater is built with: 0 for kind 0 and 1 for every other kind.
 */
package app.support2;

import android.content.Context;

import kotlin.Unit;

public final class LaunchSupportJob implements ee.a_2 {
    public final int kind;
    public final ue.e_2 scope;
    public final p0.v0_2 pending;
    public final String key;
    public final z0.o_2 ids;
    public final Context context;
    public final ee.c_2 launcher;
    public final p0.v0_2 busy;
    public final p0.v0_2 failure;

    public LaunchSupportJob(ue.e_2 scope, p0.v0_2 pending, String key, z0.o_2 ids, Context context, ee.c_2 launcher, p0.v0_2 busy, p0.v0_2 failure, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.pending = pending;
        this.key = key;
        this.ids = ids;
        this.context = context;
        this.launcher = launcher;
        this.busy = busy;
        this.failure = failure;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each invoke builds a fresh updater, so repeated calls hand separate instances to
                // pe.b0_2.v. The null arguments and the trailing 3 are the same in both branches.
                pe.b0_2.v(this.scope, null, null, new SupportGroupMembersUpdater(this.pending, this.key, this.ids, this.context, this.launcher, this.busy, this.failure, null, 0), 3);
                return Unit.INSTANCE;
            default:
                pe.b0_2.v(this.scope, null, null, new SupportGroupMembersUpdater(this.pending, this.key, this.ids, this.context, this.launcher, this.busy, this.failure, null, 1), 3);
                return Unit.INSTANCE;
        }
    }
}
