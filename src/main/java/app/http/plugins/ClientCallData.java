package app.http.plugins;

import attributes.Attributes;

import continuations.CoroutineContext;

import http.model.Headers;
import http.model.HeadersMap;
import http.model.HttpMethod;
import http.model.Url;

import request.CallBuilder;
import request.CallData;

public final class ClientCallData implements CallData {
    public final Attributes attributes;
    public final HeadersMap content;
    public final HttpMethod method;
    public final Url url;

    /**
     * The url and headers are built once, here. attributes is the builder's own instance, so the
     * two share it.
     */
    public ClientCallData(CallBuilder builder) {
        this.method = builder.method;
        this.url = builder.url.build();
        this.attributes = builder.attributes;
        this.content = builder.headers.build();
    }

    @Override
    public final HttpMethod getMethod() {
        return this.method;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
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
