/*
 * A two-argument callback that, depending on mode, prepares arguments for m0.v4_2.b with a cached
 * click action. In both modes the enabled argument is the negation of ma.b_2.h(loadingState). The
 * click action is a ClearAndLaunch built with the same mode number and kept in the composer. A new
 * one is built and stored through composer.f0 only when scope, callback or composeState report a
 * change, or when composer.L returns the p0.l_2.a marker. Mode 0 adds a rounded shape of 16 and
 * primaryDisabledToken. Every other mode adds colours read from the composer's colour scheme and
 * primaryMutedToken.
 */
package app.support2;

import com.dorletia.madaflixapp.data.ZentetiaApi;

import kotlin.Unit;

public final class ThreadButtonContent implements ee.e_2 {
    public final int mode;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ee.c_2 callback;
    public final p0.z0_2 composeState;
    public final p0.v0_2 loadingState;
    public final p0.v0_2 pageState;
    public final ZentetiaApi api;
    public final p0.v0_2 sessionState;

    public ThreadButtonContent(int mode, ZentetiaApi api, ee.c_2 callback, p0.v0_2 loadingState, p0.v0_2 pageState,
            p0.v0_2 sessionState, p0.z0_2 composeState, kotlinx.coroutines.CoroutineScope scope) {
        this.mode = mode;
        this.scope = scope;
        this.callback = callback;
        this.composeState = composeState;
        this.loadingState = loadingState;
        this.pageState = pageState;
        this.api = api;
        this.sessionState = sessionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A cached value equal to this marker is treated as nothing stored yet, so a fresh action
        // is built on the first pass.
        Object emptyValue = p0.l_2.a;
        switch (mode) {
            case 0:
                {
                    p0.q_2 composer = (p0.q_2) obj;
                    // Skip recomposition when nothing changed.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        boolean enabled = !ma.b_2.h(loadingState);
                        androidx.compose.foundation.shape.RoundedCornerShape shape = c0.e_2.b(16);
                        composer.V(-1251064063);
                        // The three checks are combined with the non-short-circuit |, so every
                        // composer call runs on every pass whatever the earlier results. scope is
                        // checked through composer.h, and the other two through composer.f.
                        boolean scopeChanged = composer.h(scope);
                        boolean callbackChanged = composer.f(callback) | scopeChanged;
                        boolean changed = composer.f(composeState) | callbackChanged;
                        Object remembered = composer.L();
                        if (changed || remembered == emptyValue) {
                            // api, pageState and sessionState reach the action but are not among
                            // the change checks. A new api alone therefore keeps the previously
                            // cached action.
                            ClearAndLaunch action = new ClearAndLaunch(0, api, callback, pageState, loadingState,
                                    sessionState, composeState, scope);
                            composer.f0(action);
                            remembered = action;
                        }
                        ee.a_2 onClick = (ee.a_2) remembered;
                        // This closes the block opened by composer.V above. It runs whether the
                        // action was reused or rebuilt, so the calls stay paired.
                        composer.p(false);
                        m0.v4_2.b(onClick, null, enabled, shape, null, null, null, null,
                                ColorTokensPrimary.primaryDisabledToken, composer, 805306368, 498);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    p0.q_2 composer = (p0.q_2) obj;
                    // Skip recomposition when nothing changed.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        boolean enabled = !ma.b_2.h(loadingState);
                        androidx.compose.foundation.layout.PaddingValues contentPadding = m0.e0_2.a;
                        m0.o1_2.SchemeLocal colorSchemeLocal = m0.o1_2.a;
                        // Both colour values come from separate lookups of the same local and are
                        // passed with two 0L values and 12 into m0.e0_2.a.
                        androidx.compose.material3.ButtonColors colors = m0.e0_2.a(((m0.m1_2) composer.k(colorSchemeLocal)).w,
                                ((m0.m1_2) composer.k(colorSchemeLocal)).x, 0L, 0L, composer, 12);
                        composer.V(-1251101922);
                        boolean scopeChanged = composer.h(scope);
                        boolean callbackChanged = composer.f(callback) | scopeChanged;
                        boolean changed = composer.f(composeState) | callbackChanged;
                        Object remembered = composer.L();
                        if (changed || remembered == emptyValue) {
                            ClearAndLaunch action = new ClearAndLaunch(1, api, callback, pageState, loadingState,
                                    sessionState, composeState, scope);
                            composer.f0(action);
                            remembered = action;
                        }
                        ee.a_2 onClick = (ee.a_2) remembered;
                        composer.p(false);
                        // Here the shape slot is null and colors fills the fifth slot, the reverse
                        // of case 0. The last flag is 490 instead of 498.
                        m0.v4_2.b(onClick, null, enabled, null, colors, null, null, null,
                                ColorTokensPrimary.primaryMutedToken, composer, 805306368, 490);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
