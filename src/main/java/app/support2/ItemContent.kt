/*
 * Wraps lazy-list rows as small classes that each hold one click callback and expose a Content
 * composable. Content is an extension on LazyItemScope, or on AnimatedVisibilityScope for the icon
 * button, so it can only be called inside those scopes. Each class sets the outer container, size,
 * shape and colours, and leaves the inner layout to a helper composable. The callback is either
 * bound to the outer Button or Surface or passed on to the helper, which then decides what is
 * clickable.
 */
package app.support2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The Surface has no onClick, so the card itself does not react to taps; the callback goes only to
 * InfoCardContent.
 */
class InfoCardItem(
    private val onClick: () -> Unit,
    ) {
    @Composable
    fun LazyItemScope.Content() {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(22.dp),
            color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.55f),
        ) {
            InfoCardContent(onClick)
        }
    }
}

/** Header of the account creation screen with a round back button. */
class AccountCreationHeader(
    private val onBack: () -> Unit,
    ) {
    @Composable
    fun LazyItemScope.Content() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Giving Surface an onClick makes the whole circle the touch target for the back
            // action.
            Surface(
                onClick = onBack,
                shape = CircleShape,
                color = Color(0xFF151B2C),
            ) {
                // "Retour" is the label accessibility services read for this icon-only button.
                Icon(Icons.Filled.ArrowBack, contentDescription = "Retour")
            }
            Spacer(Modifier.width(12.dp))
            Column {
                Text(
                    text = "Création de compte",
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Text(
                    "Choisissez les séries qui vous intéressent",
                    color = Color(0xFFC7CAD8),
                    fontSize = 12.sp,
                )
            }
        }
    }
}

class ActionEntryItem(
    private val onClick: () -> Unit,
    ) {
    @Composable
    fun LazyItemScope.Content() {
        // The icon comes from actionEntryIcon(), and the callback is passed to ActionEntry
        // unchanged.
        ActionEntry(actionEntryIcon(), onClick)
    }
}

class FullWidthButtonItem(
    private val onClick: () -> Unit,
    ) {
    @Composable
    fun LazyItemScope.Content() {
        // The Button owns the click and FullWidthButtonContent gets no callback, so the whole
        // 52dp-high row responds to taps.
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().height(52.dp),
            shape = RoundedCornerShape(18.dp),
        ) {
            FullWidthButtonContent()
        }
    }
}

class LinkEntryItem(
    private val onClick: () -> Unit,
    ) {
    @Composable
    fun LazyItemScope.Content() {
        LinkEntry(linkEntryIcon(), onClick)
    }
}

class ErrorCardItem(
    private val onClick: () -> Unit,
    ) {
    @Composable
    fun LazyItemScope.Content() {
        // The scheme is read once so the fill (errorContainer at 34% alpha) and the border (error
        // at 18% alpha) come from the same theme.
        val colorScheme = MaterialTheme.colorScheme
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(22.dp),
            color = colorScheme.errorContainer.copy(alpha = 0.34f),
            border = BorderStroke(1.dp, colorScheme.error.copy(alpha = 0.18f)),
        ) {
            // As with the info card, the Surface is not clickable; only ErrorCardContent receives
            // the callback.
            ErrorCardContent(onClick)
        }
    }
}

class OutlinedButtonItem(
    private val onClick: () -> Unit,
    ) {
    @Composable
    fun LazyItemScope.Content() {
        // At 47dp high with a 17dp corner radius, it is slightly smaller than the 52dp filled
        // button above.
        OutlinedButton(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().height(47.dp),
            shape = RoundedCornerShape(17.dp),
        ) {
            OutlinedButtonContent()
        }
    }
}

class AnimatedIconButton(
    private val onClick: () -> Unit,
    ) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // The size is fixed at 36dp, and SmallIconContent is drawn inside with no callback, so the
        // IconButton handles the tap.
        IconButton(
            onClick = onClick,
            modifier = Modifier.size(36.dp),
        ) {
            SmallIconContent()
        }
    }
}
