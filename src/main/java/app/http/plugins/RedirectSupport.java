/*
 * Redirect helpers: a set holding the GET and HEAD methods, a logger named for the Ktor
 * HttpRedirect plugin, and a check for whether a status code is a redirect.
 */
package app.http.plugins;

import java.util.Set;

import collections.ArrayUtils;

import io.ktor.http.HttpMethod;
import io.ktor.http.HttpStatusCode;

import logging.DurationLogger;
import logging.LoggerFactory;

public abstract class RedirectSupport {
    public static final Set redirectMethods = ArrayUtils.setOf(new HttpMethod[]{HttpMethod.Companion.getGet(), HttpMethod.Companion.getHead()});
    public static final DurationLogger logger = LoggerFactory.getLogger("io.ktor.client.plugins.HttpRedirect");

    public static final boolean isRedirect(HttpStatusCode status) {
        int value = status.getValue();
        // Only the numeric values are compared, so any status object with code 301, 302, 303, 307
        // or 308 matches. For example, 304 Not Modified and 300 Multiple Choices both return
        // false.
        return value == HttpStatusCode.Companion.getMovedPermanently().getValue() || value == HttpStatusCode.Companion.getFound().getValue() || value == HttpStatusCode.Companion.getTemporaryRedirect().getValue() || value == HttpStatusCode.Companion.getPermanentRedirect().getValue() || value == HttpStatusCode.Companion.getSeeOther().getValue();
    }
}
