/*
 * Composable slot that draws AdminUsersScreen from a modifier and nine callbacks held since
 * construction, reading the composer from its first argument.
 */
package app.support2;

import admin.AdminUsersUpdater;
import ee.Function0;
import ee.Function1;
import ee.Function2;
import kotlin.Unit;
import p0.q_2;

public final class ComposeContent implements Function2 {
    public final Function0 onBack;
    public final Function0 onClose;
    public final Function1 onChange;
    public final Function0 onDelete;
    public final Function0 onRetry;
    public final Function1 onSubmit;
    public final Function0 onSave;
    public final Function0 onSelect;
    public final Function0 onToggle;
    public final b1.q_2 modifier;

    /**
     * The trailing int is not stored. The callbacks are later passed in constructor order, so
     * swapping two Function0 arguments still compiles but wires the wrong action.
     */
    public ComposeContent(b1.q_2 modifier, Function0 onRetry, Function0 onBack, Function0 onSave, Function0 onDelete, Function0 onToggle, Function0 onSelect, Function0 onClose, Function1 onChange, Function1 onSubmit, int i) {
        this.modifier = modifier;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.onToggle = onToggle;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.onChange = onChange;
        this.onSubmit = onSubmit;
    }

    @Override // ee.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The second argument must be a Number even though its value is ignored. The flag word
        // passed on comes from p0.d_2.c0(805306369), not from the caller.
        AdminUsersUpdater.AdminUsersScreen(this.modifier, this.onRetry, this.onBack, this.onSave, this.onDelete, this.onToggle, this.onSelect, this.onClose, this.onChange, this.onSubmit, (q_2) obj, p0.d_2.c0(805306369));
        return Unit.INSTANCE;
    }
}
