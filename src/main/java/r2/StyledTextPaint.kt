/*
 * TextPaint subclass that remembers the last style values it received and touches the paint only
 * when a value changes. The decoration, shadow and draw-style setters ignore null and repeated
 * values. setBrush either applies a solid color through applyColor or builds and caches a shader
 * for a brush and size. Stroke settings, shaders and alpha go through a PaintWrapper around this
 * paint, created on first use.
 */
package r2

import android.graphics.Paint
import android.graphics.Shader
import android.support.v4.media.session.b_2
import android.text.TextPaint
import h1.ColorValue
import h1.DpValue
import i1.Brush
import i1.ColorFactory
import i1.ShaderBrush
import i1.ShadowValue
import i1.SolidColor
import k1.DrawStyle
import k1.Fill
import k1.Stroke
import k4.PaintWrapper
import p0.ShaderState
import p0.StateFactory
import u2.TextDecoration

class StyledTextPaint(flags: Int) : TextPaint(flags) {
    /**
     * Created on first use by getPaintWrapper and reused afterwards.
     */
    private var paintWrapper: PaintWrapper? = null
    var decoration: TextDecoration? = null
        set(value) {
            // A null value never clears a previous decoration; it is ignored, as in the shadow and
            // draw-style setters.
            if (value == null || field == value) return
            field = value
            // bit 1 of the mask marks underline, bit 2 marks strike-through
            isUnderlineText = (field!!.mask or 1) == field!!.mask
            isStrikeThruText = (field!!.mask or 2) == field!!.mask
        }
    private var alphaValue = -1
    var shadow: ShadowValue? = null
        set(value) {
            if (value == null || field == value) return
            field = value
            if (field == ShadowValue.NONE) {
                clearShadowLayer()
                return
            }

            // A zero blur radius becomes Float.MIN_VALUE, because Android's setShadowLayer removes
            // the shadow when the radius is 0.
            val radius = field!!.blurRadius.let { if (it == 0.0f) Float.MIN_VALUE else it }
            val dx = DpValue.getX(field!!.offset)
            val dy = DpValue.getY(field!!.offset)
            setShadowLayer(radius, dx, dy, ColorFactory.toArgb(field!!.color))
        }

    /**
     * brush, shaderState and shaderSize cache the last shader brush, its shader state and its
     * size; they are always cleared together.
     */
    private var brush: Brush? = null
    private var shaderState: ShaderState? = null
    private var shaderSize: ColorValue? = null

    var drawStyle: DrawStyle? = null
        set(value) {
            if (value == null || field == value) return
            field = value
            // Draw styles other than Fill or Stroke are stored but leave the paint unchanged.
            when (field) {
                Fill -> style = Paint.Style.FILL
                is Stroke -> {
                    // 1 selects the stroke painting style
                    getPaintWrapper().setPaintingStyle(1)
                    // Width, miter, join and cap come from the Stroke, and any path effect is
                    // removed.
                    getPaintWrapper().setStrokeWidth((field as Stroke).width)
                    (getPaintWrapper().paint as Paint).strokeMiter = (field as Stroke).miter
                    getPaintWrapper().setStrokeJoin((field as Stroke).join)
                    getPaintWrapper().setStrokeCap((field as Stroke).cap)
                    (getPaintWrapper().paint as Paint).pathEffect = null
                }
            }
        }

    fun setPaintAlpha(newAlpha: Int) {
        // The alpha is applied only when it changes, and alphaValue starts unset so the first call applies.
        if (newAlpha == alphaValue) return
        getPaintWrapper().applyAlpha(newAlpha)
        alphaValue = newAlpha
    }

    /**
     * A null brush drops the cached shader and clears the paint's shader. A solid color is
     * combined with alpha by b_2.K and applied through applyColor, which also drops any cached
     * shader.
     */
    fun setBrush(b: Brush?, size: Long, alpha: Float) {
        when (b) {
            null -> {
                shaderState = null
                brush = null
                shaderSize = null
                setShader(null)
            }

            is SolidColor -> {
                applyColor(b_2.K(alpha, b.color))
            }

            is ShaderBrush -> {
                when {
                    // The shader is rebuilt only when the brush object differs, no size is cached,
                    // or the size differs; the same brush at the same size reuses the cached
                    // state.
                    brush != b || shaderSize == null || !ColorValue.areEqual(shaderSize!!.packedValue, size) -> {
                        // the packed sentinel marks a size that is not specified
                        if (size != 9205357640488583168L) {
                            brush = b
                            shaderSize = ColorValue(size)
                            // The shader comes from a StateFactory.derivedState wrapper and is
                            // read through its value below.
                            shaderState = StateFactory.derivedState { b.createShader(size) }
                        }
                    }
                }

                // If shaderState is null, null is passed and no shader is set; ShaderAlpha then
                // applies the alpha.
                getPaintWrapper().setShader(shaderState?.value as Shader?)
                ShaderAlpha.setAlpha(this, alpha)
            }
        }
    }

    /**
     * A specified color drops any cached shader brush so the solid color paints alone; the
     * unspecified value leaves both color and shader untouched.
     */
    fun applyColor(color: Long) {
        // 16L stands for a color that is not specified
        if (color != 16L) {
            setColor(ColorFactory.toArgb(color))
            shaderState = null
            brush = null
            shaderSize = null
            setShader(null)
        }
    }

    fun getPaintWrapper(): PaintWrapper {
        val current = paintWrapper
        if (current != null) {
            return current
        }
        // Stores the new wrapper so every later call returns the same instance.
        return PaintWrapper(this).also { paintWrapper = it }
    }
}
