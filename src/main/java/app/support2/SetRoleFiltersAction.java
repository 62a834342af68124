/*
 * Applies a preset pair of filters when invoked. Every branch passes ManagementMode.Managed to the
 * first callback, then passes a UserRoleFilter chosen by mode to the second: mode 0 gives All,
 * mode 1 gives Admin, and any other mode gives User.
 */
package app.support2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SetRoleFiltersAction implements Function0 {
    public final int mode;
    public final Function1 onRoleChanged;
    public final Function1 onScopeChanged;

    public SetRoleFiltersAction(Function1 onRoleChanged, Function1 onScopeChanged, int mode) {
        this.mode = mode;
        this.onRoleChanged = onRoleChanged;
        this.onScopeChanged = onScopeChanged;
    }

    @Override
    public final Object invoke() {
        // Out-of-range modes such as 2 or -1 reach the default branch and select User.
        switch (this.mode) {
            case 0:
                this.onRoleChanged.invoke(ManagementMode.Managed);
                this.onScopeChanged.invoke(UserRoleFilter.All);
                break;
            case 1:
                this.onRoleChanged.invoke(ManagementMode.Managed);
                this.onScopeChanged.invoke(UserRoleFilter.Admin);
                break;
            default:
                this.onRoleChanged.invoke(ManagementMode.Managed);
                this.onScopeChanged.invoke(UserRoleFilter.User);
                break;
        }
        return Unit.INSTANCE;
    }
}
