/*
 * Renders one list item for a captured target by passing it, a flag and a callback to one of five
 * item functions chosen by kind. Kinds 0 and 1 go to FormReset for a king target option or an app
 * category. Kinds 2 and 3 go to ActionStrings for an image payload or a message, and any other
 * kind goes to AccountStrings' directory-user item. The target's type must match the kind, since
 * each branch casts it.
 */
package app.support2;

import com.dorletia.madaflixapp.data.AppCategory;
import com.dorletia.madaflixapp.data.KingTargetOption;
import com.dorletia.madaflixapp.data.SupportDirectoryUser;
import com.dorletia.madaflixapp.data.SupportImagePayload;
import com.dorletia.madaflixapp.data.SupportMessage;

import kotlin.Unit;

public final class SupportActionHandler implements ee.e_2 {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final ee.a_2 callback;

    /**
     * The changed argument is accepted but not stored; each branch of invoke computes its own
     * value instead.
     */
    public SupportActionHandler(Object target, boolean flag, ee.a_2 callback, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed;
        // Each branch first casts target and the composer, then checks that changedArg is an
        // Integer. A mismatched target therefore throws ClassCastException before the item
        // function is called.
        switch (this.kind) {
            case 0:
                KingTargetOption target = (KingTargetOption) this.target;
                p0.q_2 composer = (p0.q_2) composerArg;
                ((Integer) changedArg).getClass();
                changed = p0.d_2.c0(1);
                app.support.FormReset.KingTargetOptionItem(target, this.flag, this.callback, composer, changed);
                break;
            case 1:
                AppCategory target2 = (AppCategory) this.target;
                p0.q_2 composer2 = (p0.q_2) composerArg;
                ((Integer) changedArg).getClass();
                changed = p0.d_2.c0(1);
                app.support.FormReset.AppCategoryItem(target2, this.flag, this.callback, composer2, changed);
                break;
            case 2:
                SupportImagePayload target3 = (SupportImagePayload) this.target;
                p0.q_2 composer3 = (p0.q_2) composerArg;
                ((Integer) changedArg).getClass();
                // Only the image branch passes 385 through p0.d_2.c0; every other branch passes 1.
                changed = p0.d_2.c0(385);
                app.support.ActionStrings.SupportImageItem(target3, this.flag, this.callback, composer3, changed);
                break;
            case 3:
                SupportMessage target4 = (SupportMessage) this.target;
                p0.q_2 composer4 = (p0.q_2) composerArg;
                ((Integer) changedArg).getClass();
                changed = p0.d_2.c0(1);
                app.support.ActionStrings.SupportMessageItem(target4, this.flag, this.callback, composer4, changed);
                break;
            // Any kind other than 0 to 3 ends here, so the target must then be a
            // SupportDirectoryUser.
            default:
                SupportDirectoryUser target5 = (SupportDirectoryUser) this.target;
                p0.q_2 composer5 = (p0.q_2) composerArg;
                ((Integer) changedArg).getClass();
                changed = p0.d_2.c0(1);
                app.support.AccountStrings.SupportDirectoryUserItem(target5, this.flag, this.callback, composer5, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
