/*
 * Adapts a stored CategoryHighlightsPayload and three callbacks to a two-argument function. invoke
 * takes a Composer and an Integer, forwards the stored values to ChatIcons.b and returns Unit.
 */
package app.support2;

import app.support.ChatIcons;
import com.dorletia.madaflixapp.data.CategoryHighlightsPayload;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import p0.Composer;

public final class CategoryHighlightsLambda implements Function2 {
    public final int caseIndex;
    public final CategoryHighlightsPayload payload;
    public final Function1 onSelect;
    public final Function0 onRetry;
    public final Function1 onDismiss;

    public CategoryHighlightsLambda(CategoryHighlightsPayload payload, Function1 onSelect, Function0 onRetry, Function1 onDismiss, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches run identical code, so every caseIndex leads to the same ChatIcons.b call.
        switch(this.caseIndex) {
            case 0: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // The Integer passed in is only cast, and a null or non-Integer argument throws
                // there; it is then ignored. The flags handed on come from p0.d_2.c0(1) alone, so
                // they are the same on every call.
                int changed = p0.d_2.c0(1);
                ChatIcons.b(this.payload, this.onSelect, this.onRetry, this.onDismiss, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer1 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                int changed = p0.d_2.c0(1);
                ChatIcons.b(this.payload, this.onSelect, this.onRetry, this.onDismiss, composer1, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
