/*
 * Bundles a new pipeline, transformations and attributes for each instance. getBody returns that
 * same pipeline as the HasBody body.
 */
package app.http.plugins;

import attributes.Attributes;

import http.model.HasBody;
import http.model.HttpPipeline;
import http.model.Transformations;

public final class ClientPlugin implements HasBody {
    public final HttpPipeline pipeline = new HttpPipeline(1);
    public final Transformations transformations = new Transformations();
    public final Attributes attributes = new Attributes();

    @Override
    public final HttpPipeline getBody() {
        return this.pipeline;
    }
}
