/*
 * Holds the DefaultRequest attribute key and a plugin tag built with 1, and wraps a configuration
 * function given at construction.
 */
package app.http.plugins;

import io.ktor.util.AttributeKey;

import kotlin.jvm.functions.Function1;

public final class DefaultRequestConfig {
    public static final PluginTag plugin = new PluginTag(1);
    public static final AttributeKey key = new AttributeKey("DefaultRequest");
    public final Function1 config;

    public DefaultRequestConfig(Function1 config) {
        this.config = config;
    }
}
