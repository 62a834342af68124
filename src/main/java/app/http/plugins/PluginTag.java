package app.http.plugins;

/**
 * The plugin objects of the client (BodyProgress 0, DefaultRequest 1, HttpRedirect 4,
 * RequestLifecycle 5, HttpSend 7), kept as one class told apart by kind. Each plugin's holder
 * keeps its tag next to its AttributeKey.
 */
public final class PluginTag {
    public final int kind;

    public PluginTag(int kind) {
        this.kind = kind;
    }
}
