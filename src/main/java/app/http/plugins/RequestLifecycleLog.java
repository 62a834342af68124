/*
 * Shared logger named for the Ktor HttpRequestLifecycle client plugin.
 */
package app.http.plugins;

import logging.DurationLogger;
import logging.LoggerFactory;

public abstract class RequestLifecycleLog {
    public static final DurationLogger logger = LoggerFactory.getLogger("io.ktor.client.plugins.HttpRequestLifecycle");
}
