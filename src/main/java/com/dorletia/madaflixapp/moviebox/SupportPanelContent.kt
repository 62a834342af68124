package com.dorletia.madaflixapp.moviebox

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Density
import app.imagezoom.BitmapCanvasDrawer
import app.imagezoom.ZoomImageLoader

/**
 * The crop dialog's frame (ZoomImageScreen): a square as wide as the dialog, where the picture is
 * drawn ([BitmapCanvasDrawer]) at [baseScale] × [zoom], its shorter side filling the frame at zoom 1,
 * and pinched or moved ([ZoomImageLoader]). A new [uri] starts again at zoom 1, centred.
 */
@Composable
fun BoxWithConstraintsScope.SupportPanelContent(
    density: Density,
    baseScale: MutableFloatState,
    bitmap: Bitmap,
    uri: Uri,
    zoom: MutableFloatState,
    offset: MutableState<Offset>,
) {
    val extent = with(density) { maxWidth.toPx() }
    val scale = extent / minOf(bitmap.width, bitmap.height).coerceAtLeast(1)
    LaunchedEffect(uri, bitmap, scale) {
        baseScale.floatValue = scale
        zoom.floatValue = 1f
        offset.value = Offset.Zero
    }
    Canvas(
        Modifier.size(maxWidth).clipToBounds()
            .pointerInput(bitmap, scale) { ZoomImageLoader(zoom, offset, scale, bitmap, extent)(this) },
        onDraw = BitmapCanvasDrawer(scale, bitmap, zoom, offset),
    )
}
