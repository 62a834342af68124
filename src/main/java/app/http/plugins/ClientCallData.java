/*
 * Exposes a request builder as call data before any call exists. The method, the built URL, the
 * built headers and the builder's attributes are read once in the constructor, and the getters
 * return those stored values.
 */
package app.http.plugins;

import io.ktor.util.Attributes;

import kotlin.coroutines.CoroutineContext;

import io.ktor.http.Headers;
import io.ktor.http.HttpMethod;
import io.ktor.http.Url;

import io.ktor.client.request.HttpRequestBuilder;
import request.CallData;

public final class ClientCallData implements CallData {
    public final Attributes attributes;
    public final Headers content;
    public final HttpMethod method;
    public final Url url;

    public ClientCallData(HttpRequestBuilder builder) {
        this.method = builder.getMethod();
        // The URL and headers are read through build(), so the call data holds built values rather
        // than the builders.
        this.url = builder.getUrl().build();
        this.attributes = builder.getAttributes();
        this.content = builder.getHeaders().build();
    }

    @Override
    public final HttpMethod getMethod() {
        return this.method;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // No call has been made yet, so there is no coroutine context to give, and every request
        // for one throws.
        throw new IllegalStateException("Call is not initialized");
    }

    @Override
    public final Headers getHeaders() {
        return this.content;
    }

    @Override
    public final Attributes getAttributes() {
        return this.attributes;
    }

    @Override
    public final Url getUrl() {
        return this.url;
    }
}
