package app.http.plugins;

import request.CallBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Runs one call from a CallBuilder, suspending through the given continuation.
 */
public interface CallExecutor {
    Object execute(CallBuilder callBuilder, ContinuationImpl continuation);
}
