/*
 * Adapts an Android Drawable into an ImageResult painter that follows an attach lifecycle. On
 * attach it installs a lazily created callback, makes the drawable visible and starts it if it is
 * Animatable; detach runs onRelease, which undoes those steps. The intrinsic size and a level
 * counter are kept in observable state. Drawing stretches the drawable's bounds to the current
 * draw area and paints through the adapted Android canvas, between save and restore.
 */
package app.drawable

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Build
import app.support.ChatIcons
import app.coroutine.DrawableCallbackFactory
import app.text.LayoutDirection
import app.ui2.AppUiHelpers
import geometry.SizeKt
import graphics.CanvasAdapter
import graphics.ColorFilterHolder
import graphics.DrawScope
import node.LambdaAction
import painter.ImageResult
import runtime.AttachObserver
import runtime.EmptyValue
import runtime.Updater
import runtime.ValueState
import app.support.LabeledText
import app.home.UnitsKt

class DrawablePainter(val drawable: Drawable) : ImageResult(), AttachObserver {
  val intrinsicSize: ValueState<SizeKt>
  val level: ValueState<Int>
  val callback: Lazy<Drawable.Callback>

  init {
    level = Updater
      .mutableState(0, EmptyValue)
    DownloadEntry.mainHandler
    // 9205357640488583168L packs two NaN floats, i.e. an unspecified size
    intrinsicSize = Updater
      .mutableState(
        SizeKt(if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) ChatIcons.packFloatPair(
          drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat()
        ) else 9205357640488583168L), EmptyValue
      )
    callback = AppUiHelpers
      .createSynchronizedLazy(DrawableCallbackFactory(12, this))
    // A negative intrinsic dimension means the drawable has no intrinsic size, so the initial
    // bounds are only set when both are known; otherwise onDraw sets them.
    if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
      drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    }
  }

  override fun onAttach() {
    drawable.callback = callback.value
    drawable.setVisible(true, true)
    if (drawable is Animatable) (drawable as Animatable).start()
  }

  override fun onDetach() {
    onRelease()
  }

  /**
   * Maps the 0..1 alpha onto 0..255 and clamps it, so 1.2 becomes 306 and is clamped to 255, while
   * -0.1 is clamped to 0.
   */
  override fun setAlpha(a: Float) {
    drawable.alpha = LabeledText.clamp(UnitsKt.roundFloatToInt(a * 255), 0, 255)
  }

  override fun setColorFilter(m: ColorFilterHolder?) {
    drawable.colorFilter = m?.nativeFilter
  }

  override fun onRelease() {
    // Stops the animation, hides the drawable and then detaches the callback, so the drawable no
    // longer invalidates through this painter.
    if (drawable is Animatable) (drawable as Animatable).stop()
    drawable.setVisible(false, false)
    drawable.callback = null
  }

  override fun setLayoutDirection(layoutDirection: LayoutDirection) {
    // Drawable.setLayoutDirection exists only from API 23, so earlier versions skip the call.
    if (Build.VERSION.SDK_INT < 23) return
    drawable.setLayoutDirection(
      when (layoutDirection.ordinal) {
        0 -> {
          0
        }

        1 -> {
          1
        }

        else -> throw NoWhenBranchMatchedException()
      }
    )
  }

  override fun getIntrinsicSize(): Long {
    // Returns the packed width/height pair, or the unspecified marker set in init when the
    // drawable has no intrinsic size.
    return (intrinsicSize.value as SizeKt).packedValue
  }

  override fun onDraw(drawScope: LambdaAction) {
    val canvas: DrawScope = drawScope.canvasScope.drawContext.canvas()
    // read so that a change of the tick triggers a redraw
    level.value.toInt()
    // Bounds follow the draw area on every frame, rounded to whole pixels, so the drawable scales
    // to fill it.
    drawable.setBounds(
      0,
      0,
      UnitsKt.roundFloatToInt(SizeKt.width(drawScope.size())),
      UnitsKt.roundFloatToInt(SizeKt.height(drawScope.size()))
    )
    // Restoring in finally keeps the canvas save stack balanced even if draw throws.
    try {
      canvas.save()
      drawable.draw(CanvasAdapter.toAndroidCanvas(canvas))
    } finally {
      canvas.restore()
    }
  }
}
