package app.http.plugins;

/**
 * The timeout plugin object; TimeoutConfig2 keeps the one instance next to its "TimeoutPlugin" key.
 */
public final class TimeoutPlugin {
}
