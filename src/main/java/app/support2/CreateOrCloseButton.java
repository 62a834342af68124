/*
 * Draws one of two pieces of content depending on layout. When the panel is collapsed or compact,
 * it draws an icon labelled "Fermer" or "Nouveau". When it is expanded and not compact, it draws a
 * 22-sized element through m0.t6_2 with a 2.4 stroke. The icon's modifier carries a remembered
 * object built from the shared isMagicConfigOpen state, so that state is what the icon works on.
 */
package app.support2;

import util.ByteFormatter;

import kotlin.Unit;

public final class CreateOrCloseButton implements ee.e_2 {
    public final boolean isExpanded;
    public final boolean isCompact;
    public final boolean $isClosing;
    public final p0.d2_2 $isMagicConfigOpen;

    public CreateOrCloseButton(boolean isExpanded, boolean isCompact, boolean isClosing, p0.d2_2 isMagicConfigOpen) {
        this.isExpanded = isExpanded;
        this.isCompact = isCompact;
        this.$isClosing = isClosing;
        this.$isMagicConfigOpen = isMagicConfigOpen;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        p0.q_2 composer = (p0.q_2) composerArg;
        // Drawing is skipped, and composer.P() is called instead, only when the low two flag bits
        // equal 2 and composer.C() is true. For example, flags 2 with C() true skips, while flags
        // 3 (3 & 3 = 3) always draws.
        if ((((Number) flagsArg).intValue() & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            boolean expanded = this.isExpanded;
            b1.n_2 modifierCompanion = b1.n_2.a;
            // The icon branch runs when the panel is not expanded or when it is compact; only
            // expanded and non-compact reaches the other branch.
            if (!expanded || this.isCompact) {
                composer.V(1691205577);
                o1.e_2 iconClose = ByteFormatter.icon();
                // $isClosing picks only the label text; the icon and its size of 28 stay the same
                // either way.
                String label = this.$isClosing ? "Fermer" : "Nouveau";
                b1.q_2 sizeModifier = androidx.compose.foundation.layout.c_2.n(modifierCompanion, 28);
                composer.V(1691211112);
                p0.d2_2 configOpenState = this.$isMagicConfigOpen;
                boolean changed = composer.f(configOpenState);
                Object rememberedValue = composer.L();
                // A new StateMachineContinuation0 is built only when composer.f reports that the
                // state object changed or nothing was stored yet (p0.l_2.a). It is then stored
                // with f0 so later passes reuse the same instance.
                if (changed || rememberedValue == p0.l_2.a) {
                    rememberedValue = new StateMachineContinuation0(configOpenState, 6);
                    composer.f0(rememberedValue);
                }
                composer.p(false);
                m0.m4_2.b(iconClose, label, androidx.compose.ui.graphics.a_2.a(sizeModifier, (ee.c_2) rememberedValue), 0L, composer, 0, 8);
                composer.p(false);
            } else {
                composer.V(887631200);
                b1.q_2 progressModifier = androidx.compose.foundation.layout.c_2.n(modifierCompanion, 22);
                // The double literal 2.4 is narrowed to float because the first parameter of
                // m0.t6_2.c takes a float.
                float strokeWidth = (float) 2.4d;
                m0.t6_2.c(strokeWidth, 0, 390, 24, ((m0.m1_2) composer.k(m0.o1_2.a)).b, 0L, progressModifier, composer);
                composer.p(false);
            }
        }
        return Unit.INSTANCE;
    }
}
