/*
 * Shared logger named for the Ktor DefaultRequest client plugin.
 */
package app.http.plugins;

import logging.DurationLogger;
import logging.LoggerFactory;

public abstract class DefaultRequestLog {
    public static final DurationLogger logger = LoggerFactory.getLogger("io.ktor.client.plugins.DefaultRequest");
}
