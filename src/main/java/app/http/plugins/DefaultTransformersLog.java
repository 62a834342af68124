/*
 * Shared logger named for the Ktor client's default transformers.
 */
package app.http.plugins;

import logging.DurationLogger;
import logging.LoggerFactory;

public abstract class DefaultTransformersLog {
    public static final DurationLogger logger = LoggerFactory.getLogger("io.ktor.client.plugins.defaultTransformers");
}
