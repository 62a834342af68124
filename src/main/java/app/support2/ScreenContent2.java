/*
 * A two-argument callback that calls ErrorMessageHelper.SectionCard with the stored title
 * resource, subtitle, icon resource and x0.a_2 content. It passes its first argument as the
 * composer and the changed value with bit 0 set through p0.d_2.c0. mode is stored, but both switch
 * branches make exactly the same call, so every mode value gives the same result.
 */
package app.support2;

import kotlin.Unit;

public final class ScreenContent2 implements ee.e_2 {
    public final int mode;
    public final int titleRes;
    public final String subtitle;
    public final int iconRes;
    public final x0.a_2 content;
    public final int changed;
    public final int extraFlags;

    public ScreenContent2(int titleRes, String subtitle, int iconRes, x0.a_2 content, int changed, int extraFlags,
            int mode) {
        this.mode = mode;
        this.titleRes = titleRes;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.content = content;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                {
                    p0.q_2 composer = (p0.q_2) obj;
                    ((Integer) obj2).getClass();
                    // Example: a changed value of 4 becomes 5 before p0.d_2.c0, while extraFlags
                    // reaches SectionCard untouched.
                    int changedFlags = p0.d_2.c0(changed | 1);
                    ErrorMessageHelper.SectionCard(titleRes, subtitle, iconRes, content, composer, changedFlags, extraFlags);
                    break;
                }
            default:
                {
                    p0.q_2 composer = (p0.q_2) obj;
                    ((Integer) obj2).getClass();
                    int changedFlags = p0.d_2.c0(changed | 1);
                    ErrorMessageHelper.SectionCard(titleRes, subtitle, iconRes, content, composer, changedFlags, extraFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
