/*
 * Holds one shared, synchronized, insertion-ordered set that any thread can read or change.
 */
package app.support2;

import j$.util.DesugarCollections;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class PendingRequestRegistry {
   public static final Set pendingRequests = DesugarCollections.synchronizedSet(new LinkedHashSet<>());
}
