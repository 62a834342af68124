/*
 * Keeps the clip and the Android Outline for one shape in step and rebuilds them lazily.
 * updateShape stores the shape, alpha and size and sets outlineDirty when the shape or the need to
 * clip changes. rebuildOutline, which drawClip and getClipOutline both call first, turns the shape
 * into the outline plus a clip path, a corner radius or plain bounds. drawClip then clips the
 * canvas to the path, a cached rounded-rect path, or a rectangle, in that order.
 */
package app.support

import android.graphics.Outline
import android.os.Build
import android.support.v4.media.session.b_2
import drawing.ObjectStringHelper
import app.browse.ChatIcons
import geometry.CornerRadii
import geometry.Offsets
import geometry.RoundedBounds
import graphics.AndroidClipPath
import graphics.ClipCanvas
import graphics.ClipPath
import graphics.ClipShape
import graphics.ColorFactory
import graphics.ConvexPathShape
import graphics.RectShape
import graphics.RoundRectShape
import packing.ByteFormatter
import shapes.RoundRectChecks
import sizing.SizeFactory

class ClipOutlineState {

    var shape: ClipShape? = null
    /**
     * Reused for round rects that are not simple, so only the first such rebuild creates a path.
     */
    var complexRoundRectPath: AndroidClipPath? = null
    /**
     * Set by setClipPath and cleared by each rebuild; when non-null, drawClip clips to it ahead of
     * any radius.
     */
    @set:JvmName("assignClipPath") var clipPath: ClipPath? = null
    var outlineDirty = false
    /**
     * True after a non-convex path on API 28 or below, or when the outline reports it cannot clip.
     */
    var clipUnavailable = false

    /**
     * Built by drawClip for a radius clip and kept, so a later call with the same bounds and
     * radius reuses the path.
     */
    var roundRectPath: ClipPath? = null
    var roundRectBounds: RoundedBounds? = null

    var cornerRadius = 0f
    var hasClip: Boolean = false
    var clipEnabled = true
    val outline: Outline = Outline()
    /**
     * Packed values; for rect and round-rect shapes rebuildOutline replaces the size from
     * updateShape with the shape's own width and height.
     */
    var topLeftOffset: Long = 0L
    var size: Long = 0L

    init {
        outline.setAlpha(1f)
    }

    fun drawClip(canvas: ClipCanvas) {
        rebuildOutline()

        val path = clipPath
        if (path != null) {
            canvas.clipToPath(path)
            return
        }
        val radius = cornerRadius
        if (radius > 0f) {
            var outPath = roundRectPath
            val existingBounds = roundRectBounds
            if (outPath != null) {
                val offset = topLeftOffset
                val currentSize = size
                // Reuse the cached path only when its bounds still equal the current offset, size
                // and radius; any mismatch rebuilds it in place below.
                if (existingBounds != null &&
                    RoundRectChecks.isSimple(existingBounds) &&
                    existingBounds.left == Offsets.x(offset) &&
                    existingBounds.top == Offsets.y(offset) &&
                    existingBounds.right == ChatIcons.width(currentSize) + Offsets.x(offset) &&
                    existingBounds.bottom == ChatIcons.height(currentSize) + Offsets.y(offset) &&
                    CornerRadii.x(existingBounds.topLeftRadius) == radius
                ) {
                    canvas.clipToPath(outPath)
                    return
                }
            }

            val left = Offsets.x(topLeftOffset)
            val top = Offsets.y(topLeftOffset)
            val right = ChatIcons.width(size) + Offsets.x(topLeftOffset)
            val bottom = ChatIcons.height(size) + Offsets.y(topLeftOffset)
            // One radius serves as both x and y for all four corners.
            val packedRadius = ByteFormatter.pack(cornerRadius, cornerRadius)
            val corner = ByteFormatter.pack(CornerRadii.x(packedRadius), CornerRadii.y(packedRadius))
            val rect = RoundedBounds(left, top, right, bottom, corner, corner, corner, corner)
            if (outPath == null) {
                outPath = ColorFactory.newPath()
            } else {
                (outPath as AndroidClipPath).reset()
            }
            ObjectStringHelper.addRoundRect(outPath, rect)

            roundRectBounds = rect
            roundRectPath = outPath
            canvas.clipToPath(outPath)
            return
        }
        // With no path and a zero radius, as for a RectShape, the clip is the plain bounds.
        canvas.clipToRect(
            Offsets.x(topLeftOffset),
            Offsets.y(topLeftOffset),
            Offsets.x(topLeftOffset) + ChatIcons.width(size),
            Offsets.y(topLeftOffset) + ChatIcons.height(size),
            1,
        )
    }

    fun getClipOutline(): Outline? {
        rebuildOutline()
        // Null when no clip is needed or when setClipPath turned clipping off.
        return if (hasClip && clipEnabled) {
            outline
        } else {
            null
        }
    }

    /**
     * Updates shape, alpha and size; returns true when the shape changed.
     */
    fun updateShape(newShape: ClipShape?, alpha: Float, closed: Boolean, elevation: Float, size: Long): Boolean {
        // Alpha takes effect at once; shape and clip changes only mark the outline dirty for the
        // next rebuild.
        outline.setAlpha(alpha)

        val sameShape = shape == newShape
        val shouldApplyClip = !sameShape
        if (!sameShape) {
            shape = newShape
            outlineDirty = true
        }
        this.size = size

        // Clipping is needed only for a non-null shape that is closed or raised: closed false with
        // elevation 0.5 gives true, and with elevation 0 gives false.
        val shouldClip = newShape != null && (closed || elevation > 0f)
        if (hasClip != shouldClip) {
            hasClip = shouldClip
            outlineDirty = true
        }

        return shouldApplyClip
    }

    fun rebuildOutline() {
        if (outlineDirty) {
            // Derived state is cleared first, so a shape that yields no path or radius leaves none
            // from the previous shape.
            topLeftOffset = 0L
            cornerRadius = 0f
            clipPath = null
            outlineDirty = false
            clipUnavailable = false
            val localShape = shape
            // This size check reads the size passed to updateShape, before the branches below
            // overwrite it.
            if (localShape != null && hasClip && ChatIcons.width(size) > 0f && ChatIcons.height(size) > 0f) {
                clipEnabled = true
                when (localShape) {
                    is RectShape -> {
                        val rect = localShape.rect
                        val left = rect.left
                        val top = rect.top
                        topLeftOffset = b_2.e(left, top)
                        size = SizeFactory.size(rect.width(), rect.height())
                        // Coordinates are rounded to whole pixels, so a left of 10.6 becomes 11.
                        outline.setRect(Math.round(left), Math.round(top), Math.round(rect.right), Math.round(rect.bottom))
                    }
                    is RoundRectShape -> {
                        val roundRect = localShape.roundRect
                        val outlineRadius = CornerRadii.x(roundRect.topLeftRadius)
                        val left = roundRect.left
                        val top = roundRect.top
                        topLeftOffset = b_2.e(left, top)
                        size = SizeFactory.size(roundRect.width(), roundRect.height())
                        if (RoundRectChecks.isSimple(roundRect)) {
                            outline.setRoundRect(
                                Math.round(left),
                                Math.round(top),
                                Math.round(roundRect.right),
                                Math.round(roundRect.bottom),
                                outlineRadius,
                            )
                            cornerRadius = outlineRadius
                        } else {
                            var path = complexRoundRectPath
                            if (path == null) {
                                path = ColorFactory.newPath()
                                complexRoundRectPath = path
                            }
                            path.reset()
                            ObjectStringHelper.addRoundRect(path, roundRect)
                            setClipPath(path)
                        }
                    }
                    is ConvexPathShape -> {
                        setClipPath(localShape.path)
                    }
                }
            } else {
                // With no shape, no clip or a zero size the outline is emptied, and clipEnabled
                // keeps its last value.
                outline.setEmpty()
            }
        }
    }

    fun setClipPath(path: ClipPath) {
        val sdk = Build.VERSION.SDK_INT
        // The cast runs only on API 28 and below, where a path that is not an AndroidClipPath
        // fails the cast before the convexity check.
        if (sdk <= 28 && !(path as AndroidClipPath).nativePath.isConvex) {
            // On API 28 and below a non-convex path can't be used as the outline
            clipEnabled = false
            outline.setEmpty()
            clipUnavailable = true
        } else {
            if (path !is AndroidClipPath) {
                throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
            }
            outline.setConvexPath(path.nativePath)
            clipUnavailable = !outline.canClip()
        }
        // Stored in every case, so drawClip still clips to the path even when the outline cannot.
        clipPath = path
    }
}
