/*
 * Gesture handler for a zoomable bitmap. Each call multiplies the stored scale by the pinch zoom,
 * subtracts the pan from the stored offset, clamps both, and writes them back to the shared state.
 */
package app.imagezoom;

import android.graphics.Bitmap;
import android.support.v4.media.session.b_2;

import functions.ContentSlotRenderer;

import geometry.DpValue;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import runtime.ScrollState;

import text.LabeledText;

public final class ZoomPanTransform implements ContentSlotRenderer {
    public final float baseScale;
    public final Bitmap bitmap;
    public final float containerSize;
    public final MutableState offset;
    public final ScrollState scale;

    public ZoomPanTransform(ScrollState scrollState, MutableState mutableState, float f, Bitmap bitmap, float f2) {
        this.scale = scrollState;
        this.offset = mutableState;
        this.baseScale = f;
        this.bitmap = bitmap;
        this.containerSize = f2;
    }

    @Override
    public final Object render(Object centroid, Object pan, Object zoom, Object rotation) {
        DpValue panOffset = (DpValue) pan;
        float zoomFactor = (Float) zoom;
        // Example: a scale of 4 with a zoom of 1.5 gives 6, which is clamped to 5. A pinch-out
        // below 1 stops at 1.
        float newScale = LabeledText.coerceIn(this.scale.getValue() * zoomFactor, 1.0f, 5.0f);
        // The pan is subtracted, so the stored offset moves opposite to the gesture's pan vector.
        long newOffset = DpValue.minus(((DpValue) this.offset.getValue()).packedValue, panOffset.packedValue);
        // The pan limits use the new scale, so they tighten at once when the user zooms out.
        float drawScale = this.baseScale * newScale;
        // Keep the scaled bitmap from being panned past the container edges.
        float maxPanX = Math.max(0.0f, ((this.bitmap.getWidth() * drawScale) - this.containerSize) / 2.0f);
        float maxPanY = Math.max(0.0f, ((this.bitmap.getHeight() * drawScale) - this.containerSize) / 2.0f);
        // Example: a 1000-pixel-wide bitmap at drawScale 0.6 is 600 wide. In a 400 container,
        // maxPanX is (600 - 400) / 2 = 100, so x is clamped to between -100 and 100. A bitmap
        // narrower than the container gets a limit of 0 and cannot move on that axis.
        long j = b_2.e(LabeledText.coerceIn(DpValue.unpackX(newOffset), -maxPanX, maxPanX), LabeledText.coerceIn(DpValue.unpackY(newOffset), -maxPanY, maxPanY));
        this.offset.setValue(new DpValue(j));
        this.scale.setValue(newScale);
        return Unit.INSTANCE;
    }
}
