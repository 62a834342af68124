/*
 * Shared logger named for the Ktor HttpPlainText client plugin.
 */
package app.http.plugins;

import logging.DurationLogger;
import logging.LoggerFactory;

public abstract class PlainTextLog {
    public static final DurationLogger logger = LoggerFactory.getLogger("io.ktor.client.plugins.HttpPlainText");
}
