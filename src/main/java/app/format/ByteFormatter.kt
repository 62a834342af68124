package app.format

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The card outline UserListItem draws its user rows with: [width] dp of [color]. */
object ByteFormatter {
    fun border(width: Int, color: Color): BorderStroke = BorderStroke(width.dp, color)
}
