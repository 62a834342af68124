/*
 * Draws a notification card for a series notice: a gradient panel with a rounded accent bar on the
 * left, an icon badge, a caption pill beside a fixed brand label, the notice title and, when
 * present, its message. All colours, the icon and the caption come in through the constructor and
 * are stored in read-only fields by the init block. Content only reads them, so the card's look
 * changes only when a new instance is built.
 */
package app.support2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.notifications.SeriesNotice

/**
 * Each colour has a fixed role in Content. backgroundColor is not the card fill but the accent
 * bar, the icon tint and the caption text colour. actionColor fills the caption pill, and
 * borderColor outlines both the badge and the pill.
 */
class SeriesNoticeCard(
    gradientStart: Color,
    gradientEnd: Color,
    backgroundColor: Color,
    badgeColor: Color,
    borderColor: Color,
    icon: ImageVector,
    notice: SeriesNotice,
    titleColor: Color,
    messageColor: Color,
    actionColor: Color,
    labelColor: Color,
    caption: String
) {
    val gradientStart: Color
    val gradientEnd: Color
    val backgroundColor: Color
    val badgeColor: Color
    val borderColor: Color
    val icon: ImageVector
    val notice: SeriesNotice
    val titleColor: Color
    val messageColor: Color
    val actionColor: Color
    val labelColor: Color
    val caption: String

    init {
        this.gradientStart = gradientStart
        this.gradientEnd = gradientEnd
        this.backgroundColor = backgroundColor
        this.badgeColor = badgeColor
        this.borderColor = borderColor
        this.icon = icon
        this.notice = notice
        this.titleColor = titleColor
        this.messageColor = messageColor
        this.actionColor = actionColor
        this.labelColor = labelColor
        this.caption = caption
    }

    @Composable
    public fun ColumnScope.Content() {
        // The linear gradient from gradientStart to gradientEnd is the card fill. With no start or
        // end offsets given, it runs diagonally across the whole box, from top-left to
        // bottom-right.
        Box(
            Modifier
                .fillMaxWidth()
                .background(Brush.linearGradient(listOf(gradientStart, gradientEnd)))
        ) {
            // Accent bar along the left edge of the card
            Box(
                Modifier
                    .align(Alignment.CenterStart)
                    .padding(vertical = 12.dp)
                    .width(4.dp)
                    .height(58.dp)
                    .clip(RoundedCornerShape(999.dp))
                    .background(backgroundColor)
            )
            // The row's start padding of 14dp keeps its content clear of the 4dp accent bar. The
            // bar keeps 12dp clear above and below its visible 58dp, so this Box is at least 82dp
            // tall.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 14.dp, top = 12.dp, end = 12.dp, bottom = 12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // A 36dp badge with 13dp corners. Clipping before the background and reusing the
                // same shape for the 1dp border keeps the fill and the outline aligned.
                Box(
                    Modifier
                        .size(36.dp)
                        .clip(RoundedCornerShape(13.dp))
                        .background(badgeColor)
                        .border(1.dp, borderColor, RoundedCornerShape(13.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        icon,
                        null as String?,
                        Modifier.size(20.dp),
                        backgroundColor
                    )
                }
                Spacer(Modifier.width(10.dp))
                Column(Modifier.weight(1f)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The 999dp corner radius is larger than the pill itself, so both ends
                        // come out fully rounded.
                        Surface(
                            shape = RoundedCornerShape(999.dp),
                            color = actionColor,
                            border = BorderStroke(1.dp, borderColor)
                        ) {
                            Text(
                                caption,
                                Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
                                color = backgroundColor,
                                fontSize = 9.sp
                            )
                        }
                        Spacer(Modifier.width(6.dp))
                        Text(
                            "Zentetia S\u00E9ries",
                            color = labelColor,
                            fontSize = 9.sp,
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    Spacer(Modifier.height(7.dp))
                    val title = notice.title
                    // A blank title, such as "" or spaces only, is replaced by "Message Zentetia",
                    // so the title line is never empty.
                    val shownTitle = if (title.isBlank()) "Message Zentetia" else title
                    Text(
                        shownTitle,
                        color = titleColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 17.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // The message and its 4dp spacer are added only for a non-blank message, so a
                    // title-only notice leaves no gap. Up to two lines are shown before the
                    // ellipsis.
                    if (!notice.message.isBlank()) {
                        Spacer(Modifier.height(4.dp))
                        Text(
                            notice.message,
                            color = messageColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 16.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }
                }
            }
        }
        return
    }
}
