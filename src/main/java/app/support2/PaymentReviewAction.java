package app.support2;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * A payment review button (mode 0 « reçu », 1 « non reçu ») as the card's source form builds it:
 * PaymentNoticeAction with the same arguments, the card's scope and states handed on as its lowered
 * types (the thread screen gives stand-in states).
 */
public final class PaymentReviewAction implements Function0<Unit> {
    private final PaymentNoticeAction action;

    public PaymentReviewAction(String label, CoroutineScope scope, MutableState busy, Context context, String reference,
            MutableState loading, MutableState thread, MutableState pinned, MutableState messages, MutableState page,
            MutableState hasMore, MutableState error, int mode) {
        this.action = new PaymentNoticeAction(label, new Scope(scope.getCoroutineContext()), (p0.v0_2) busy, context, reference,
                (p0.v0_2) loading, (p0.v0_2) thread, (p0.v0_2) pinned, (p0.v0_2) messages, (p0.v0_2) page,
                (p0.v0_2) hasMore, (p0.v0_2) error, mode);
    }

    @Override
    public Unit invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }

    /** The card's scope under the lowered code's scope type. */
    private static final class Scope implements pe.CoroutineScope {
        private final CoroutineContext context;

        Scope(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }
    }
}
