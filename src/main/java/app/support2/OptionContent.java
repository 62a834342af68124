/*
 * A two-argument callback that renders an option row through one of two calls, depending on which
 * constructor built it. The first constructor sets kind 0 and stores a click callback in extra;
 * invoke casts it back and passes it to j7.x_2.u. The second constructor sets kind 1 and stores a
 * title string in extra for k7.q_2.Q, with the other values reordered to match that call. On both
 * paths the first argument is the composer, and changed has bit 0 set through p0.d_2.c0.
 */
package app.support2;

import kotlin.Unit;

public final class OptionContent implements ee.e_2 {
    public final int kind;
    public final String subtitle;
    public final boolean enabled;
    public final boolean selected;
    public final float weight;
    public final b1.q_2 modifier;
    // The click callback in kind 0, the title in kind 1.
    public final Object extra;
    public final int changed;

    public OptionContent(String subtitle, boolean enabled, boolean selected, float weight, b1.q_2 modifier,
            ee.a_2 onClick, int changed) {
        this.kind = 0;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.selected = selected;
        this.weight = weight;
        this.modifier = modifier;
        this.extra = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind is final and only the constructors set it, to 0 or 1. The default branch therefore
        // always means kind 1, where extra holds the String given as title.
        switch (kind) {
            case 0:
                {
                    ee.a_2 onClick = (ee.a_2) extra;
                    p0.q_2 composer = (p0.q_2) obj;
                    ((Integer) obj2).getClass();
                    int changedFlags = p0.d_2.c0(changed | 1);
                    j7.x_2.u(subtitle, enabled, selected, weight, modifier, onClick, composer, changedFlags);
                    break;
                }
            default:
                {
                    String title = (String) extra;
                    p0.q_2 composer = (p0.q_2) obj;
                    ((Integer) obj2).getClass();
                    int changedFlags = p0.d_2.c0(changed | 1);
                    k7.q_2.Q(enabled, subtitle, title, weight, selected, modifier, composer, changedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public OptionContent(boolean enabled, String subtitle, String title, float weight, boolean selected,
            b1.q_2 modifier, int changed) {
        this.kind = 1;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.extra = title;
        this.weight = weight;
        this.selected = selected;
        this.modifier = modifier;
        this.changed = changed;
    }
}
