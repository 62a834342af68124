/*
 * Mutable holder for separate request and response hook lists, plus an enabled flag that starts
 * true.
 */
package app.http.plugins;

import java.util.ArrayList;

public final class HookRegistry {
    public boolean enabled;
    public final ArrayList requestHooks = new ArrayList();
    public final ArrayList responseHooks = new ArrayList();

    public HookRegistry() {
        this.enabled = true;
    }
}
