/*
 * Defers a SettingsItem draw: it stores three strings, an o1.e_2 value and two ints, then on each
 * call passes them with the composer to AppUiHelpers.SettingsItem.
 */
package app.support2;

import app.ui2.AppUiHelpers;

import kotlin.Unit;

public final class TextLambda implements ee.e_2 {
    public final String text;
    public final String label;
    public final o1.e_2 style;
    public final String hint;
    public final int flags;
    public final int modifierBits;

    public TextLambda(String str, String str2, o1.e_2 imageVector, String str3, int i10, int i11) {
        this.text = str;
        this.label = str2;
        this.style = imageVector;
        this.hint = str3;
        this.flags = i10;
        this.modifierBits = i11;
    }

    @Override // ee.e_2
    public final Object invoke(Object obj, Object obj2) {
        p0.q_2 composer = (p0.q_2) obj;
        ((Number) obj2).intValue();
        // flags gets its lowest bit set before p0.d_2.c0; flags 6 becomes 7 and 7 stays 7, while
        // modifierBits passes through unchanged as the last argument.
        AppUiHelpers.SettingsItem(this.text, this.label, this.style, this.hint, composer, p0.d_2.c0(this.flags | 1), this.modifierBits);
        return Unit.INSTANCE;
    }
}
