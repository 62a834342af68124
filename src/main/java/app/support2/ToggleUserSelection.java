/*
 * Toggles one user's id in a shared collection when invoked: if the id is present it is removed,
 * otherwise it is added. Both mode branches do exactly this.
 */
package app.support2;

import com.dorletia.madaflixapp.data.SupportDirectoryUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleUserSelection implements Function0 {
    public final int mode;
    public final z0.o_2 selectedIds;
    public final SupportDirectoryUser user;

    public ToggleUserSelection(z0.o_2 selectedIds, SupportDirectoryUser user, int mode) {
        this.mode = mode;
        this.selectedIds = selectedIds;
        this.user = user;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // getId is called once for the check and once for the change. Two invocations
                // cancel out: with ids {a} and user b, the first call gives {a, b} and the second
                // gives {a} again.
                if (this.selectedIds.contains(this.user.getId())) {
                    this.selectedIds.remove(this.user.getId());
                    return Unit.INSTANCE;
                }
                this.selectedIds.add(this.user.getId());
                return Unit.INSTANCE;
            default:
                if (this.selectedIds.contains(this.user.getId())) {
                    this.selectedIds.remove(this.user.getId());
                    return Unit.INSTANCE;
                }
                this.selectedIds.add(this.user.getId());
                return Unit.INSTANCE;
        }
    }
}
