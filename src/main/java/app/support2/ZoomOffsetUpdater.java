/*
 * A four-argument gesture callback. It multiplies the stored scale by the zoom factor, passes the
 * product with bounds 1.0 and 5.0 to s1.c_2.Y, and stores the result. It then stores a new offset
 * derived from the pan. The centroid is ignored, and rotation is only cast-checked.
 */
package app.support2;

import kotlin.Unit;

public final class ZoomOffsetUpdater implements ee.g_2 {
    public final p0.v0_2 scaleState;
    public final p0.v0_2 offsetState;

    public ZoomOffsetUpdater(p0.v0_2 scaleState, p0.v0_2 offsetState) {
        this.scaleState = scaleState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object d(Object centroid, Object pan, Object zoom, Object rotation) {
        h1.c_2 panOffset = (h1.c_2) pan;
        float zoomFactor = (Float) zoom;
        ((Float) rotation).getClass();
        p0.v0_2 scaleState = this.scaleState;
        float scale = s1.c_2.Y(((Number) scaleState.getValue()).floatValue() * zoomFactor, 1.0F, 5.0F);
        scaleState.setValue(scale);
        p0.v0_2 offsetState = this.offsetState;
        // Panning only applies while zoomed in; otherwise the offset resets.
        long offset = scale <= 1.02F ? 0L : h1.c_2.j(((h1.c_2) offsetState.getValue()).a_3, panOffset.a_3);
        offsetState.setValue(new h1.c_2(offset));
        return Unit.INSTANCE;
    }
}
