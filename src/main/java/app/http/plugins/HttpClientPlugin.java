/*
 * Contract for a client plugin: install it from a configuration function, give its attribute key,
 * and transform a body in a pipeline context.
 */
package app.http.plugins;

import io.ktor.util.AttributeKey;

import io.ktor.util.pipeline.PipelineContext;

import kotlin.jvm.functions.Function1;

public interface HttpClientPlugin {
    Object install(Function1 function1);

    AttributeKey getKey();

    void transformBody(Object obj, PipelineContext pipelineContext);
}
