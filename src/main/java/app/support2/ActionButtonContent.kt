/*
 * Renders the inside of a button or loading row according to an integer kind: 0 is a medium-weight
 * cancel label, 1 is a retry label, 2 is a small centered spinner, and any other value is a retry
 * icon followed by a load-more label. The companion holds one shared instance for each kind from 0
 * to 3. The top-level composable invokes the kind-1 instance with a null scope, which invoke never
 * reads.
 */
package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.support.LabeledText

class ActionButtonContent : ContentFunction {
    /**
     * Set once at construction. Negative values and values above 2 all take the icon-and-label
     * branch.
     */
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    @Composable
    override fun invoke(scope: Any?) {
        val label: String
        when (kind) {
            0 -> {
                label = "Annuler"
                Text(label, fontWeight = FontWeight.Medium)
            }
            1 -> {
                label = "Réessayer"
                Text(label)
            }
            2 -> {
                // Kind 2 fills the available width with 16 dp padding, so the 20 dp spinner sits
                // centered with space on every side.
                Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
                    CircularProgressIndicator(modifier = Modifier.size(  20.dp), strokeWidth = 2.dp)
                }
            }
            else -> {
                // The icon, the 7 dp gap and the text are emitted straight into the caller's
                // content scope, so their arrangement depends on the layout that invokes this.
                val icon = LabeledText.retryIcon()
                Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size( 18.dp))
                Spacer(  Modifier.width( 7.dp))
                label = "Réessayer de charger la suite"
                Text(label)
            }
        }
    }
    companion object {
        @JvmField val CANCEL_BUTTON: ActionButtonContent = ActionButtonContent(0)
        @JvmField val RETRY_BUTTON: ActionButtonContent = ActionButtonContent(1)
        @JvmField val ITEM_CONTENT: ActionButtonContent = ActionButtonContent(2)
        @JvmField val LOAD_MORE_BUTTON: ActionButtonContent = ActionButtonContent(3)
    }
}

/** The « Réessayer » label of a retry button (SeriesSectionItem's), kind 1. */
@Composable
fun ActionButtonContent() = ActionButtonContent.RETRY_BUTTON(null)
