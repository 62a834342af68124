/*
 * Static redirect constants, all set once in the static initializer: a plugin tag built with 4,
 * the HttpRedirect attribute key and a RedirectHandler built with 3.
 */
package app.http.plugins;

import io.ktor.util.AttributeKey;

import common.RedirectHandler;

public final class RedirectPluginKeys {
    public static final PluginTag plugin;
    public static final AttributeKey key;
    public static final RedirectHandler handler;

    static {
        PluginTag pluginTag = new PluginTag(4);
        plugin = pluginTag;
        AttributeKey attributeKey = new AttributeKey("HttpRedirect");
        key = attributeKey;
        handler = new RedirectHandler(3);
    }
}
