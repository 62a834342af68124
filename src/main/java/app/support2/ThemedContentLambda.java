/*
 * Invoked with a Composer and an Integer, it makes one of two m0.v4_2 calls that pass on the
 * stored content callback. Modes 0 and 1 call m0.v4_2.n with ThemeKeys2.themeKeyQ or themeKeyT.
 * Mode 2 and every other mode call m0.v4_2.b with a rounded shape and a label built from
 * ButtonContentRenderer. Each branch first checks the low two bits of the Integer.
 */
package app.support2;

import com.dorletia.madaflixapp.moviebox.ButtonContentRenderer;
import ee.Function0;
import ee.Function2;
import kotlin.Unit;
import p0.Composer;

public final class ThemedContentLambda implements Function2 {
    public final int mode;
    public final Function0 content;
    public final boolean darkTheme;

    public ThemedContentLambda(boolean darkTheme, int mode, Function0 content) {
        this.mode = mode;
        this.content = content;
        this.darkTheme = darkTheme;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer7 = (Composer) composerArg;
                // When the low two bits equal 2 and composer.C() is true, the branch only calls
                // composer.P() and makes no m0.v4_2 call. For example, 6 & 3 = 2 takes that path
                // if C() agrees, while 7 & 3 = 3 never does.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer7.C()) {
                    composer7.P();
                } else {
                    x0.a_2 iconContent = ThemeKeys2.themeKeyQ;
                    m0.v4_2.n(this.content, null, this.darkTheme, null, null, null, iconContent, composer7, 0x30000000, 0x1FA);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer6 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer6.C()) {
                    composer6.P();
                } else {
                    x0.a_2 iconContent = ThemeKeys2.themeKeyT;
                    m0.v4_2.n(this.content, null, this.darkTheme, null, null, null, iconContent, composer6, 0x30000000, 0x1FA);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer5 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer5.C()) {
                    composer5.P();
                } else {
                    // Mode 2 uses c0.e_2.b(14), ButtonContentRenderer(6, darkTheme) and false in
                    // the third slot. The default branch uses 16, 8 and !darkTheme, and ends with
                    // 0x1F2 instead of 0x1F6.
                    androidx.compose.foundation.shape.RoundedCornerShape shape = c0.e_2.b(14);
                    x0.a_2 label = x0.f.c(-1803498767, new ButtonContentRenderer(6, this.darkTheme), composer5);
                    m0.v4_2.b(this.content, null, false, shape, null, null, null, null, label, composer5, 0x30000000, 0x1F6);
                }
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    boolean dark = this.darkTheme;
                    androidx.compose.foundation.shape.RoundedCornerShape shape = c0.e_2.b(16);
                    x0.a_2 label = x0.f.c(-2058047268, new ButtonContentRenderer(8, dark), composer);
                    m0.v4_2.b(this.content, null, !dark, shape, null, null, null, null, label, composer, 0x30000000, 0x1F2);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes mode to 3, which no case label matches, so invoke takes the default branch.
     */
    public ThemedContentLambda(boolean darkTheme, Function0 content) {
        this.mode = 3;
        this.darkTheme = darkTheme;
        this.content = content;
    }
}
