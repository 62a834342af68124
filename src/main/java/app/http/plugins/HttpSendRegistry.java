/*
 * Holds the HttpSend attribute key and a plugin tag built with 7, plus a mutable list of
 * interceptors for each instance.
 */
package app.http.plugins;

import java.util.ArrayList;

import io.ktor.util.AttributeKey;

public final class HttpSendRegistry {
    public static final PluginTag plugin = new PluginTag(7);
    public static final AttributeKey key = new AttributeKey("HttpSend");
    public final ArrayList interceptors = new ArrayList();
}
