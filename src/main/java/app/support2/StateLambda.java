/*
 * Forwards a mode int, an enabled flag, a no-argument callback and a one-argument content function
 * to LabeledText.LabeledRow, together with the composer.
 */
package app.support2;

import labels.LabeledText;

import kotlin.Unit;

public final class StateLambda implements ee.e_2 {
    public final int mode;
    public final boolean enabled;
    public final ee.a_2 onChange;
    public final ee.c_2 content;

    public StateLambda(int i10, boolean z5, ee.a_2 aVar, ee.c_2 kVar, int i11) {
        // Unlike the other callables here, mode is the first int argument rather than the last.
        this.mode = i10;
        this.enabled = z5;
        this.onChange = aVar;
        this.content = kVar;
    }

    @Override // ee.e_2
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if obj is not a p0.q_2, and unboxing throws if obj2 is null.
        p0.q_2 composer = (p0.q_2) obj;
        ((Number) obj2).intValue();
        LabeledText.LabeledRow(this.mode, this.enabled, this.onChange, this.content, composer, p0.d_2.c0(385));
        return Unit.INSTANCE;
    }
}
