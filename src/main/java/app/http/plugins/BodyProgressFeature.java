/*
 * Holds the BodyProgress attribute key and a plugin tag built with 0, both shared static
 * constants.
 */
package app.http.plugins;

import io.ktor.util.AttributeKey;

public final class BodyProgressFeature {
    public static final PluginTag plugin = new PluginTag(0);
    public static final AttributeKey key = new AttributeKey("BodyProgress");
}
