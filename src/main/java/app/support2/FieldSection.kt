/*
 * Renders one form field row in one of two layouts chosen when the object is built: a read-only
 * labelled value with an optional clear button, or a switch with a title and subtitle. The layout
 * is kept in a mode integer set by the private constructor, and Content reads it on every
 * composition. Both layouts report user input only through the single onAction callback, which
 * receives a Boolean.
 */
package app.support2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import format.displayValue
import icons.fieldIcon

/**
 * The constructor is private, so mode is always set by one of the two public constructors below.
 * Both take the same types and differ only in whether value or onAction comes second, so argument
 * order alone picks the layout.
 */
class FieldSection private constructor(
    val mode: Int,
    val checked: Boolean,
    val onAction: ((Boolean) -> Unit)?,
    val value: String,
    val label: String
) {
    // Switch row with a title and a subtitle
    constructor(checked: Boolean, onAction: ((Boolean) -> Unit)?, value: String, label: String) : this(
        1,
        checked,
        onAction,
        value,
        label
    )

    // Labelled value row with an optional action button
    constructor(checked: Boolean, value: String, onAction: ((Boolean) -> Unit)?, label: String) : this(
        0,
        checked,
        onAction,
        value,
        label
    )

    @Composable
    fun Content() {
        // Only mode 0 is matched explicitly; any other mode, in practice the 1 set by the switch
        // constructor, falls through to the switch layout.
        when (this.mode) {
            0 -> {
                Row(
                    Modifier
                        .fillMaxSize()
                        .padding(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(9.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Icon badge: a 34dp square with 12dp rounded corners, tinted with primary at
                    // 10% alpha, holding an 18dp primary icon with no content description.
                    Box(
                        Modifier
                            .size(34.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            fieldIcon(),
                            null as String?,
                            Modifier.size(18.dp),
                            MaterialTheme.colorScheme.primary
                        )
                    }
                    Column(Modifier.weight(1f)) {
                        Text(
                            label.uppercase(),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 8.8.sp,
                            fontWeight = FontWeight.Bold,
                            maxLines = 1
                        )
                        // A blank value, empty or whitespace only such as "  ", shows the
                        // placeholder "Optionnel" in the muted colour. Otherwise the text from
                        // displayValue is shown in the normal surface colour, cut to one line with
                        // an ellipsis.
                        Text(
                            if (value.isBlank()) "Optionnel" else displayValue(value),
                            color = if (value.isBlank()) {
                                MaterialTheme.colorScheme.onSurfaceVariant
                            } else {
                                MaterialTheme.colorScheme.onSurface
                            },
                            fontSize = 12.5.sp,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    // The clear button appears only when checked is true and there is a non-blank
                    // value. A tap calls onAction with false, and does nothing if onAction is
                    // null.
                    if (checked && value.isNotBlank()) {
                        IconButton(
                            onClick = { onAction?.invoke(false) },
                            modifier = Modifier.size(30.dp)
                        ) {
                            Icon(Icons.Filled.Close, null as String?)
                        }
                    }
                }
                return
            }
            else -> {
                Row(
                    Modifier.padding(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // onAction is handed straight to the Switch, so each toggle reports the new
                    // checked state; with a null callback the Switch does not respond to taps.
                    Switch(
                        checked = checked,
                        onCheckedChange = onAction
                    )
                    Column(Modifier.weight(1f)) {
                        Text(
                            value,
                            fontWeight = FontWeight.Bold
                        )
                        Text(
                            label,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 11.sp,
                            lineHeight = 14.sp
                        )
                    }
                }
                return
            }
        }
    }
}
