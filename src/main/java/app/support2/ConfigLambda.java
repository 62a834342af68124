/*
 * Binds a title, a subtitle and a no-argument callback so a later call with a composer draws
 * either a video header in mode 0 or an action item in any other mode, passing the three values in
 * the same order to either function.
 */
package app.support2;

import app.actions.ActionStrings;
import app.ui2.AppUiHelpers;

import kotlin.Unit;

public final class ConfigLambda implements ee.e_2 {
    public final int mode;
    public final String title;
    public final String subtitle;
    public final ee.a_2 onClick;

    public ConfigLambda(String str, String str2, ee.a_2 function0, int i10, int i11) {
        this.mode = i11;
        this.title = str;
        this.subtitle = str2;
        this.onClick = function0;
    }

    @Override // ee.e_2
    public final Object invoke(Object obj, Object obj2) {
        int i10 = this.mode;
        String str = this.subtitle;
        // The cast runs before the switch, so a first argument that is not a p0.q_2 fails whatever
        // the mode.
        p0.q_2 composer = (p0.q_2) obj;
        ((Number) obj2).intValue();
        // Mode comes from the constructor's last argument; for example mode 1 and mode -1 both
        // reach ActionStrings.ActionItem.
        switch (i10) {
            case 0:
                String str2 = this.title;
                ee.a_2 function0 = this.onClick;
                int cM = p0.d_2.c0(1);
                AppUiHelpers.VideoHeader(str2, str, function0, composer, cM);
                break;
            default:
                String str3 = this.title;
                ee.a_2 function02 = this.onClick;
                int cM2 = p0.d_2.c0(1);
                ActionStrings.ActionItem(str3, str, function02, composer, cM2);
                break;
        }
        return Unit.INSTANCE;
    }
}
