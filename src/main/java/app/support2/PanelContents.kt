package app.support2

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import p0.run
import kotlin.math.roundToInt

/**
 * PanelContent's mode 2, the panel ScaffoldContentLambda puts in its surface. Its title and the hint, count and progress its
 * states hold; its interaction stream's press, hover, focus and drag go into their states, its size
 * into sizeState; a tap hands the mode to onClick, a horizontal drag moves it by offsetState and hands
 * the new offset to onValueChange; both only while active. colorState and shapeState (a Color, a
 * Shape) override the dark or light colours and the round or 12 dp corners.
 */
object PanelContents {
    @JvmStatic
    fun render(panel: PanelContent, composer: p0.q_2, changed: Int) = composer.run { Panel(panel) }
}

@Composable
private fun Panel(panel: PanelContent) {
    val source = panel.events
    val pressed by source.collectIsPressedAsState()
    val hovered by source.collectIsHoveredAsState()
    val focused by source.collectIsFocusedAsState()
    val dragged by source.collectIsDraggedAsState()
    LaunchedEffect(pressed, hovered, focused, dragged) {
        panel.pressedState.value = pressed
        panel.hoveredState.value = hovered
        panel.focusedState.value = focused
        panel.dragState.value = dragged
    }
    val drag = rememberDraggableState { delta ->
        val next = ((panel.offsetState.value as? Number)?.toFloat() ?: 0f) + delta
        panel.offsetState.value = next
        panel.onValueChange.invoke(next)
    }
    val offset = (panel.offsetState.value as? Number)?.toFloat() ?: 0f
    val shape = panel.shapeState.value as? Shape ?: if (panel.isRound) RoundedCornerShape(50) else RoundedCornerShape(12.dp)
    val background = panel.colorState.value as? Color ?: if (panel.isDark) Color(0xFF1F2433) else Color(0xFFF1F3F8)
    val textColor = if (panel.isDark) Color.White else Color(0xFF1F2433)
    Column(
        Modifier.onSizeChanged { panel.sizeState.value = it }
            .offset { IntOffset(offset.roundToInt(), 0) }
            .clip(shape)
            .background(background)
            .clickable(interactionSource = source, indication = LocalIndication.current, enabled = panel.isActive) {
                panel.onClick.invoke(panel.modeState.value)
            }
            .draggable(drag, Orientation.Horizontal, enabled = panel.isActive, interactionSource = source)
            .padding(12.dp),
    ) {
        Text(panel.title ?: "", color = textColor, fontWeight = FontWeight.Bold)
        panel.hintState.value?.let { Text(it.toString(), color = textColor.copy(alpha = 0.7f)) }
        panel.countState.value?.let { Text(it.toString(), color = textColor) }
        (panel.progressState.value as? Number)?.let { progress ->
            LinearProgressIndicator(progress = { progress.toFloat() }, modifier = Modifier.fillMaxWidth())
        }
    }
}
