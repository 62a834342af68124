/*
 * A single operation that runs a request builder as a suspending call, with the continuation
 * passed explicitly.
 */
package app.http.plugins;

import io.ktor.client.request.HttpRequestBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface CallExecutor {
    Object execute(HttpRequestBuilder callBuilder, ContinuationImpl continuation);
}
