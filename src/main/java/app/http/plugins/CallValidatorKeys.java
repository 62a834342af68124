/*
 * Shared constants for call validation: a logger named for the Ktor HttpCallValidator plugin and
 * the ExpectSuccessAttributeKey attribute key.
 */
package app.http.plugins;

import io.ktor.util.AttributeKey;

import logging.DurationLogger;
import logging.LoggerFactory;

public abstract class CallValidatorKeys {
    public static final DurationLogger logger = LoggerFactory.getLogger("io.ktor.client.plugins.HttpCallValidator");
    public static final AttributeKey key = new AttributeKey("ExpectSuccessAttributeKey");
}
