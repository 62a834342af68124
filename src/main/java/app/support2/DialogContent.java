/*
 * A two-argument callback that calls ErrorMessageHelper.IconActionItem with the stored visibility
 * flag, title, icon, confirm callback, modifier and flags. It passes its first argument as the
 * p0.q_2 composer.
 */
package app.support2;

import kotlin.Unit;

public final class DialogContent implements ee.e_2 {
    public final boolean visible;
    public final String title;
    public final o1.e_2 icon;
    public final ee.a_2 onConfirm;
    public final b1.q_2 modifier;
    public final int extraFlags;
    public final int changed;
    public final int defaults;

    public DialogContent(boolean visible, String title, o1.e_2 icon, ee.a_2 onConfirm, b1.q_2 modifier,
            int extraFlags, int changed, int defaults) {
        this.visible = visible;
        this.title = title;
        this.icon = icon;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.extraFlags = extraFlags;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p0.q_2 composer = (p0.q_2) obj;
        ((Integer) obj2).getClass();
        // The second argument is only cast-checked, never read. The changed value gets bit 0
        // forced on before p0.d_2.c0, so 0 becomes 1 and 5 stays 5. extraFlags and defaults pass
        // through unchanged.
        int changedFlags = p0.d_2.c0(changed | 1);
        ErrorMessageHelper.IconActionItem(visible, title, icon, onConfirm, modifier, extraFlags, composer, changedFlags,
                defaults);
        return Unit.INSTANCE;
    }
}
