/*
 * Builds six ComposableSlot constants once, in the static initializer. Each one wraps the matching
 * shared IconContentLambda with false and a fixed int key, so callers reuse the same slot objects.
 */
package app.player.ui;

import composables.ComposableSlot;

public abstract class ComposableIcons {
    public static final ComposableSlot BackIcon;
    public static final ComposableSlot CcIcon;
    public static final ComposableSlot FileQualityIcon;
    public static final ComposableSlot PipIcon;
    public static final ComposableSlot QualityIcon;
    public static final ComposableSlot ZoomIcon;

    static {
        // The slot holds the singleton lambda whose index decides what gets drawn.
        IconContentLambda back = IconContentLambda.BACK;
        BackIcon = new ComposableSlot(back, false, 1878277516);
        IconContentLambda zoom = IconContentLambda.ZOOM;
        ZoomIcon = new ComposableSlot(zoom, false, 228622325);
        IconContentLambda pip = IconContentLambda.PIP;
        PipIcon = new ComposableSlot(pip, false, -918696152);
        IconContentLambda closedCaptions = IconContentLambda.CLOSED_CAPTIONS;
        CcIcon = new ComposableSlot(closedCaptions, false, -529151761);
        IconContentLambda quality = IconContentLambda.QUALITY;
        QualityIcon = new ComposableSlot(quality, false, -1921468510);
        IconContentLambda fileQuality = IconContentLambda.FILE_QUALITY;
        FileQualityIcon = new ComposableSlot(fileQuality, false, -1806967971);
    }
}
