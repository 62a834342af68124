/*
 * Holds the ValidateMark attribute key and a logger named for the Ktor DefaultResponseValidation
 * plugin.
 */
package app.http.plugins;

import io.ktor.util.AttributeKey;

import logging.DurationLogger;
import logging.LoggerFactory;

public abstract class ResponseValidationKeys {
    public static final AttributeKey key = new AttributeKey("ValidateMark");
    public static final DurationLogger logger = LoggerFactory.getLogger("io.ktor.client.plugins.DefaultResponseValidation");
}
