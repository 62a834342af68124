/*
 * Exposes one shared, insertion-ordered map that any code can read and change directly.
 */
package app.support2;

import java.util.LinkedHashMap;

public abstract class MapRegistry {
    public static final LinkedHashMap entries = new LinkedHashMap();
}
