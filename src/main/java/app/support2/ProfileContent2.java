/*
 * Composable slot that draws LabeledText.UserRow for one user. It passes the admin and action
 * flags, the index, the footer flag and the six user action callbacks captured at construction.
 */
package app.support2;

import com.dorletia.madaflixapp.data.ZentetiaUser;
import ee.Function0;
import ee.Function1;
import ee.Function2;
import kotlin.Unit;
import p0.q_2;
import users.LabeledText;

public final class ProfileContent2 implements Function2 {
    public final int index;
    public final Function0 onBlock;
    public final Function0 onDelete;
    public final Function0 onEdit;
    public final Function0 onLogout;
    public final Function1 onSelect;
    public final Function0 onReset;
    public final boolean showActions;
    public final boolean showAdmin;
    public final boolean showFooter;
    public final ZentetiaUser user;

    /**
     * The final int is not kept. onEdit, onDelete, onBlock and onReset are all Function0, so their
     * order must match UserRow's parameters exactly, because a swap still compiles.
     */
    public ProfileContent2(ZentetiaUser user, boolean showAdmin, boolean showActions, int index, Function1 onSelect, Function0 onEdit, Function0 onDelete, Function0 onBlock, Function0 onReset, boolean showFooter, Function0 onLogout, int i) {
        this.user = user;
        this.showAdmin = showAdmin;
        this.showActions = showActions;
        this.index = index;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onBlock = onBlock;
        this.onReset = onReset;
        this.showFooter = showFooter;
        this.onLogout = onLogout;
    }

    @Override // ee.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The second argument is cast to Number and its value discarded. UserRow receives
        // p0.d_2.c0(1) on every call.
        LabeledText.UserRow(this.user, this.showAdmin, this.showActions, this.index, this.onSelect, this.onEdit, this.onDelete, this.onBlock, this.onReset, this.showFooter, this.onLogout, (q_2) obj, p0.d_2.c0(1));
        return Unit.INSTANCE;
    }
}
