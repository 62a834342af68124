/*
 * Draws the access request entry in two forms that share one label choice: a full row and a
 * centred chip. In both, the title switches on isPending between two fixed strings. The row passes
 * onClick straight to a circular icon button. The chip wraps onClick so that a tap does nothing
 * while a request is pending.
 */
package app.support2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.screens.AppIcon
import app.support.ChatIcons

@Composable
fun AccessRequestContent(isPending: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The dark circular surface is the only tap target in the row; the text column beside it
        // has no click handler.
        Surface(onClick = onClick, shape = CircleShape, color = Color(0xFF151B2C)) {
            AppIcon(ChatIcons.openIcon(), null, Modifier.padding(18.dp))
        }
        Spacer(Modifier.width(12.dp))
        // Weight 1 lets the text column take all the width left after the icon button and the 12
        // dp spacer.
        Column(Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
            Text(
                if (isPending) "Fangatahana accès" else "Demande d’accès",
                color = Color.White,
                fontSize = 19.sp,
                fontWeight = FontWeight.Bold,
            )
            Text("Zentetia · Messagerie", color = Color(0xFFC7CAD8), fontSize = 12.sp)
        }
    }
}

@Composable
fun AccessRequestVisibility(visibleScope: AnimatedVisibilityScope, isPending: Boolean, onClick: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Center,
    ) {
        // Keyed on both inputs, the remembered lambda is rebuilt when either one changes, so it
        // never keeps an old isPending or callback; while isPending is true a tap is ignored.
        val chipClick = remember(isPending, onClick) { { if (!isPending) onClick() } }
        AssistChip(
            onClick = chipClick,
            label = { Text(if (isPending) "Fangatahana accès" else "Demande d’accès") },
            leadingIcon = { AppIcon(ChatIcons.openIcon(), null, Modifier.size(18.dp)) },
        )
    }
}
