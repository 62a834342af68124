/*
 * Coroutine body that fills a blank username field with the username of the first saved login
 * account, and leaves any existing value untouched. create copies both state holders into a fresh
 * instance, and invoke runs that instance's invokeSuspend once with Unit. The body never suspends,
 * so each run finishes in a single step.
 */
package app.support2;

import com.dorletia.madaflixapp.data.AppPreferences;

import java.util.List;

import collections.ListUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import text.StringUtils;

public final class PrefillUsernameTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState usernameState;
    public final MutableState savedAccountsState;

    public PrefillUsernameTask(MutableState usernameState, MutableState savedAccountsState, Continuation continuation) {
        super(2, continuation);
        this.usernameState = usernameState;
        this.savedAccountsState = savedAccountsState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrefillUsernameTask(this.usernameState, this.savedAccountsState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrefillUsernameTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if this step was resumed with a failure result, before any state is read.
        ResultKt.throwOnFailure(obj);
        MutableState usernameState = this.usernameState;
        if (StringUtils.isBlank((String) usernameState.getValue())) {
            // A null result leaves the username as it was, so with no saved account the field
            // stays blank.
            AppPreferences.SavedLoginAccount savedLoginAccount = (AppPreferences.SavedLoginAccount) ListUtils.firstOrNull((List) this.savedAccountsState.getValue());
            if (savedLoginAccount != null) {
                // Only the first entry of the saved list is used, and later accounts are ignored.
                usernameState.setValue(savedLoginAccount.getUsername());
            }
        }
        return Unit.INSTANCE;
    }
}
