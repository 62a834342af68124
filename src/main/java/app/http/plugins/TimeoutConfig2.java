/*
 * An immutable set of three timeouts (request, socket and connect). Each is a nullable Long, so
 * any of them can be left unset. The class also holds a shared TimeoutPlugin instance and the
 * TimeoutPlugin attribute key.
 */
package app.http.plugins;

import io.ktor.util.AttributeKey;

public final class TimeoutConfig2 {
    public final Long requestTimeout;
    public final Long socketTimeout;
    public final Long connectTimeout;
    public static final TimeoutPlugin plugin = new TimeoutPlugin();
    public static final AttributeKey key = new AttributeKey("TimeoutPlugin");

    public TimeoutConfig2(Long requestTimeout, Long socketTimeout, Long connectTimeout) {
        this.requestTimeout = requestTimeout;
        this.socketTimeout = socketTimeout;
        this.connectTimeout = connectTimeout;
    }
}
