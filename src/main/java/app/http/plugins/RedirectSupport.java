package app.http.plugins;

import java.util.Set;

import collections.ArrayUtils;

import http.model.HttpMethod;
import http.model.HttpStatusCode;

import logging.DurationLogger;
import logging.LoggerFactory;

public abstract class RedirectSupport {
    /**
     * Only GET and HEAD are in this set.
     */
    public static final Set redirectMethods = ArrayUtils.setOf(new HttpMethod[]{HttpMethod.GET, HttpMethod.HEAD});
    public static final DurationLogger logger = LoggerFactory.getLogger("io.ktor.client.plugins.HttpRedirect");

    /**
     * True for 301, 302, 303, 307 and 308. Other 3xx codes, such as 304, return false.
     */
    public static final boolean isRedirect(HttpStatusCode status) {
        int value = status.value;
        return value == HttpStatusCode.MovedPermanently.value || value == HttpStatusCode.Found.value || value == HttpStatusCode.TemporaryRedirect.value || value == HttpStatusCode.PermanentRedirect.value || value == HttpStatusCode.SeeOther.value;
    }
}
