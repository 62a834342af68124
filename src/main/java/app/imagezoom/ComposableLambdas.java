/*
 * Two composable slots built once: one wraps the crop icon content and one the close button
 * content, each with a fixed key.
 */
package app.imagezoom;

import lambdas.ComposableSlot;

public abstract class ComposableLambdas {
    public static final ComposableSlot cropSlot = new ComposableSlot(ContentSlot.cropIcon, false, -1360336416);
    public static final ComposableSlot closeSlot = new ComposableSlot(ContentSlot.closeButton, false, 1717610974);
}
