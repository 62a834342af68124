/*
 * Constants for request retries: a logger named for the Ktor HttpRequestRetry plugin and five
 * attribute keys. Their names mark per-request settings for maximum retries, retrying on a
 * response, retrying on an exception, modifying the request and the retry delay.
 */
package app.http.plugins;

import io.ktor.util.AttributeKey;

import logging.DurationLogger;
import logging.LoggerFactory;

public abstract class RequestRetryKeys {
    public static final DurationLogger logger = LoggerFactory.getLogger("io.ktor.client.plugins.HttpRequestRetry");
    public static final AttributeKey maxRetriesKey = new AttributeKey("MaxRetriesPerRequestAttributeKey");
    public static final AttributeKey shouldRetryKey = new AttributeKey("ShouldRetryPerRequestAttributeKey");
    public static final AttributeKey shouldRetryOnExceptionKey = new AttributeKey("ShouldRetryOnExceptionPerRequestAttributeKey");
    public static final AttributeKey modifyRequestKey = new AttributeKey("ModifyRequestPerRequestAttributeKey");
    public static final AttributeKey retryDelayKey = new AttributeKey("RetryDelayPerRequestAttributeKey");
}
