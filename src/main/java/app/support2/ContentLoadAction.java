/*
 * Composable slot that draws AccountStrings.ManagementControls from a title, a management mode,
 * sort settings, a role filter, two switches and six callbacks fixed at construction. Each call
 * ignores the incoming flag value and supplies its own pair of flag words.
 */
package app.support2;

import ee.Function0;
import ee.Function1;
import ee.Function2;
import kotlin.Unit;
import account.AccountStrings;
import p0.q_2;

public final class ContentLoadAction implements Function2 {
    public final boolean enabled;
    public final int flags;
    public final Function1 onChange;
    public final Function0 onClear;
    public final Function0 onConfirm;
    public final Function1 onDismiss;
    public final Function1 onSelect;
    public final Function0 onRetry;
    public final boolean showAll;
    public final ManagementMode mode;
    public final Settings sort;
    public final UserRoleFilter roleFilter;
    public final String title;

    /**
     * Of the two trailing ints only flags is kept. It feeds the second flag word.
     */
    public ContentLoadAction(String title, ManagementMode mode, Settings sort, UserRoleFilter roleFilter, boolean showAll, boolean enabled, Function1 onSelect, Function1 onChange, Function1 onDismiss, Function0 onRetry, Function0 onClear, Function0 onConfirm, int i, int flags) {
        this.title = title;
        this.mode = mode;
        this.sort = sort;
        this.roleFilter = roleFilter;
        this.showAll = showAll;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onClear = onClear;
        this.onConfirm = onConfirm;
        this.flags = flags;
    }

    @Override // ee.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The caller's second argument is discarded, so this first flag word is the same on every
        // call whatever the parent passed.
        int changed = p0.d_2.c0(1);
        int changedDefaults = p0.d_2.c0(this.flags);
        // Arguments follow constructor order. onSelect, onChange and onDismiss are all Function1,
        // and onRetry, onClear and onConfirm are all Function0, so a swap within either group
        // still compiles.
        AccountStrings.ManagementControls(this.title, this.mode, this.sort, this.roleFilter, this.showAll, this.enabled, this.onSelect, this.onChange, this.onDismiss, this.onRetry, this.onClear, this.onConfirm, (q_2) obj, changed, changedDefaults);
        return Unit.INSTANCE;
    }
}
