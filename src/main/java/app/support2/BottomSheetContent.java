/*
 * Renders a composable slot that calls m0.v4_2.b with a click action, an enabled flag and a
 * content lambda. The action is a SupportActionLambda over the scope, the input, extra, detail and
 * loading states, the result callback and the context, and it is cached on the composer between
 * passes. The content comes from a MovieBoxComposable over the loading state.
 */
package app.support2;

import android.content.Context;
import com.dorletia.madaflixapp.moviebox.MovieBoxComposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ee.Function2;
import kotlin.Unit;
import p0.q_2;
import p0.v0_2;

public final class BottomSheetContent implements Function2 {
    public final PhoneFormatResult result;
    public final ue.e_2 scope;
    public final v0_2 inputState;
    public final v0_2 extraState;
    public final v0_2 detailState;
    public final Function1 onResult;
    public final Context context;
    public final v0_2 loadingState;

    public BottomSheetContent(PhoneFormatResult result, ue.e_2 scope, v0_2 inputState, v0_2 extraState, v0_2 detailState, Function1 onResult, Context context, v0_2 loadingState) {
        this.result = result;
        this.scope = scope;
        this.inputState = inputState;
        this.extraState = extraState;
        this.detailState = detailState;
        this.onResult = onResult;
        this.context = context;
        this.loadingState = loadingState;
    }

    @Override // ee.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        // All work is skipped only when the low two bits of the flags equal 2 and composer.C() is
        // true. For example, flags 6 give 6 & 3 = 2, so only composer.P() runs, while flags 7 give
        // 3 and the body runs.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
            // The control is enabled only while loading is false and the phone format result has
            // no error. A null error with loading true still disables it.
            boolean enabled = !((Boolean) this.loadingState.getValue()).booleanValue() && this.result.error == null;
            composer.V(1712466252);
            ue.e_2 scope = this.scope;
            // This uses | rather than || so that all six checks run on every pass instead of
            // stopping at the first true one.
            boolean changed = composer.h(scope) | composer.f(this.inputState) | composer.f(this.extraState) | composer.f(this.detailState) | composer.f(this.onResult) | composer.h(this.context);
            Object remembered = composer.L();
            // A new SupportActionLambda is built and handed to composer.f0 when any check reported
            // true or the value read back equals p0.l_2.a. Otherwise the earlier instance is
            // reused as the click action.
            if (changed || remembered == p0.l_2.a) {
                SupportActionLambda supportActionLambda = new SupportActionLambda(scope, this.loadingState, this.inputState, this.extraState, this.detailState, this.onResult, this.context);
                composer.f0(supportActionLambda);
                remembered = supportActionLambda;
            }
            composer.p(false);
            m0.v4_2.b((Function0) remembered, null, enabled, null, null, null, null, null, x0.f.c(1058766528, new MovieBoxComposable(24, this.loadingState), composer), composer, 805306368, 506);
        } else {
            composer.P();
        }
        return Unit.INSTANCE;
    }
}
