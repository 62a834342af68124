/*
 * Defers one of three composables that take a modifier until invoke supplies the composer. Mode 0
 * renders ErrorMessageHelper.errorMessage, mode 1 renders RegistrationSkeleton, and any other mode
 * renders FormReset.formPlaceholder.
 */
package app.support2;

import callbacks.ComposableContent;
import app.support.FormReset;
import kotlin.Unit;
import runtime.FlagUtils;
import runtime.UiComposer;
import ui.ViewModifier;

public final class NavigationContent implements ComposableContent {
    public final int mode;
    public final ViewModifier navigator;
    public final int flags;

    /**
     * Always builds mode 2, which invoke routes to formPlaceholder. The changed parameter is not
     * stored.
     */
    public NavigationContent(ViewModifier navigator, int changed, int flags) {
        this.mode = 2;
        this.navigator = navigator;
        this.flags = flags;
    }

    /**
     * The byte parameter is not stored. It only gives this constructor a signature distinct from
     * the one above, which would otherwise also be (ViewModifier, int, int).
     */
    public NavigationContent(ViewModifier navigator, int flags, int mode, byte marker) {
        this.mode = mode;
        this.navigator = navigator;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0: {
                ViewModifier modifier = navigator;
                int i = flags;
                ErrorMessageHelper.errorMessage(modifier, (UiComposer) composer, FlagUtils.updateChangedFlags(i | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                ViewModifier modifier = navigator;
                int i = flags;
                RegistrationScreensKt.RegistrationSkeleton(modifier, (UiComposer) composer, FlagUtils.updateChangedFlags(i | 0x1));
                return Unit.INSTANCE;
            }
        }
        ViewModifier modifier = navigator;
        // Here flags is passed as an ordinary argument and the mask is the fixed value 1, while
        // modes 0 and 1 OR flags with 1 to build their mask.
        FormReset.formPlaceholder(FlagUtils.updateChangedFlags(1), flags, modifier, (UiComposer) composer);
        return Unit.INSTANCE;
    }
}
