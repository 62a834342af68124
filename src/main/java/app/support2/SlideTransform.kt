package app.support2

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

/**
 * Kind 0: the pull-to-refresh icon's layer block (PullRefreshContent), for a pull of [value] (0 to
 * 1, as its progress bar reads it): the icon slides down into place and turns as the pull grows, so
 * a full pull shows it upright, half a turn on. Kind 1 (ActionDispatchLambda's download progress
 * update): the download item with [value] as its move's progress (0 to 1).
 */
class SlideTransform(val value: Float, val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        if (kind == 1) return (scope as app.download2.DownloadItem).copy(publicMoveProgress = value)
        val layer = scope as GraphicsLayerScope
        val pull = value.coerceIn(0f, 1f)
        layer.translationY = -(1f - pull) * 6.dp.toPx(layer)
        layer.rotationZ = pull * 180f
        return Unit
    }

    private fun androidx.compose.ui.unit.Dp.toPx(layer: GraphicsLayerScope) = with(layer) { this@toPx.toPx() }
}
