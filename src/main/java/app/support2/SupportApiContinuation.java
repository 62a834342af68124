/*
 * Holds the saved locals of a suspended ActionStrings.fetchSupport call. invokeSuspend calls
 * fetchSupport again with false, null and 0 for the other arguments and this object last, so only
 * these fields carry state into that call.
 */
package app.support2;

import com.dorletia.madaflixapp.data.ZentetiaApi;

import app.actions.ActionStrings;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SupportApiContinuation extends ContinuationImpl {
    public boolean isLoading;
    public Object result;
    public ZentetiaApi api;
    public int label;
    public Object sink;
    public int bits;

    public SupportApiContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the result, flag the resumption and re-enter the suspend function.
        this.sink = obj;
        // The OR sets only the sign bit and keeps the lower bits; for example, 1 becomes
        // -2147483647.
        this.bits |= Integer.MIN_VALUE;
        return ActionStrings.fetchSupport(false, null, 0, this);
    }
}
