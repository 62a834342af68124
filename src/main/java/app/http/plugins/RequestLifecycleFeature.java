/*
 * Holds the RequestLifecycle attribute key and a plugin tag built with 5 as shared constants.
 */
package app.http.plugins;

import io.ktor.util.AttributeKey;

public final class RequestLifecycleFeature {
    public static final PluginTag plugin = new PluginTag(5);
    public static final AttributeKey key = new AttributeKey("RequestLifecycle");
}
