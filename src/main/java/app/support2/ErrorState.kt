/*
 * Defines shared, pre-built content for buttons, chips and lazy-list items. Most values are
 * RowScope lambdas: either a single Text, or an Icon, a fixed-width Spacer and a Text. Two values
 * use LazyItemScope and serve as whole list items instead. Because each value is a top-level val,
 * it is created once, and every screen that passes it as a content slot gets the same lambda
 * instance.
 */
package app.support2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Analytics
import androidx.compose.material.icons.filled.Dashboard
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Terminal
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import s1.ListHeader

// Contents of the buttons and list items used by the screens.

val ReleaseCancelLambda: @Composable RowScope.() -> Unit = {
    Text("Annuler")
}

val ReleaseConfirmLambda: @Composable RowScope.() -> Unit = {
    Text("Libérer")
}

/**
 * This cancel label is a separate value from the other "Annuler" lambdas, so changing it affects
 * only the callers that pass this one.
 */
val CreateCancelLambda: @Composable RowScope.() -> Unit = {
    Text("Annuler")
}

/**
 * The icon's null contentDescription leaves the Text as the only spoken label. The 8.dp spacer
 * sets the horizontal gap between icon and text, and maxLines = 1 keeps the label on one line when
 * the button is narrow.
 */
val CreateConfirmLambda: @Composable RowScope.() -> Unit = {
    Icon(Icons.Filled.Add, contentDescription = null)
    Spacer(Modifier.width(8.dp))
    Text("Créer", fontWeight = FontWeight.Bold, maxLines = 1)
}

val DashboardButtonLambda: @Composable RowScope.() -> Unit = {
    Icon(Icons.Filled.Dashboard, contentDescription = null)
    Spacer(Modifier.width(8.dp))
    Text("Dashboard", fontWeight = FontWeight.Bold, maxLines = 1)
}

/**
 * This uses a smaller icon and gap than CreateConfirmLambda: an 18.dp icon and a 6.dp gap, with
 * semibold rather than bold text.
 */
val CreateAccountButtonLambda: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Filled.Add,
        contentDescription = null,
        modifier = Modifier.size(18.dp),
    )
    Spacer(Modifier.width(6.dp))
    Text("Créer compte", fontWeight = FontWeight.SemiBold, maxLines = 1)
}

val RefreshAnalyticsButtonLambda: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Filled.Analytics,
        contentDescription = null,
        modifier = Modifier.size(18.dp),
    )
    Spacer(Modifier.width(6.dp))
    Text("Actualiser", fontWeight = FontWeight.SemiBold, maxLines = 1)
}

val RetryButtonLambda: @Composable RowScope.() -> Unit = {
    Text("Réessayer")
}

/**
 * This is item content for a lazy list, since it has a LazyItemScope receiver. It only delegates
 * to ListHeader.
 */
val HeaderItemLambda: @Composable LazyItemScope.() -> Unit = {
    ListHeader()
}

val RetryOutlinedButtonLambda: @Composable RowScope.() -> Unit = {
    Text("Réessayer")
}

val CreateUserButtonLambda: @Composable RowScope.() -> Unit = {
    Icon(Icons.Filled.Add, contentDescription = null)
    Spacer(Modifier.width(8.dp))
    Text("Créer un utilisateur")
}

val DeleteConfirmLambda: @Composable RowScope.() -> Unit = {
    Text("Supprimer")
}

val DeleteCancelLambda: @Composable RowScope.() -> Unit = {
    Text("Annuler")
}

val ApplyConfirmLambda: @Composable RowScope.() -> Unit = {
    Text("Appliquer")
}

val ApplyCancelLambda: @Composable RowScope.() -> Unit = {
    Text("Annuler")
}

/**
 * Chip sizing here is a 17.dp icon, a 3.dp gap and 12.sp text. DateChipLambda and DeleteChipLambda
 * repeat these numbers, so changing one of them alone makes the chips look different from each
 * other.
 */
val ReleaseChipLambda: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Filled.LockOpen,
        contentDescription = null,
        modifier = Modifier.size(17.dp),
    )
    Spacer(Modifier.width(3.dp))
    Text("Libérer", fontSize = 12.sp)
}

val ReactivateCancelLambda: @Composable RowScope.() -> Unit = {
    Text("Annuler")
}

/**
 * Unlike the other icon labels that set a weight, this Text sets no maxLines, so the long label
 * can wrap onto several lines when the row is narrow.
 */
val ReactivateConfirmLambda: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Filled.Refresh,
        contentDescription = null,
        modifier = Modifier.size(18.dp),
    )
    Spacer(Modifier.width(8.dp))
    Text("Réactiver ce membre via Assistant Vidora", fontWeight = FontWeight.Bold)
}

val CloseButtonLambda: @Composable RowScope.() -> Unit = {
    Text("Fermer")
}

val DateChipLambda: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Filled.Event,
        contentDescription = null,
        modifier = Modifier.size(17.dp),
    )
    Spacer(Modifier.width(3.dp))
    Text("Date", fontSize = 12.sp)
}

val EditButtonLambda: @Composable RowScope.() -> Unit = {
    Text("Modifier")
}

/**
 * This uses 11.sp semibold text with a 17.dp icon and a 6.dp gap. CopyLogButtonLambda uses the
 * same sizes with a different icon and label.
 */
val CopySummaryButtonLambda: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Outlined.ContentCopy,
        contentDescription = null,
        modifier = Modifier.size(17.dp),
    )
    Spacer(Modifier.width(6.dp))
    Text("Copier résumé", fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
}

val CopyLogButtonLambda: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Filled.Terminal,
        contentDescription = null,
        modifier = Modifier.size(17.dp),
    )
    Spacer(Modifier.width(6.dp))
    Text("Copier le log", fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
}

/**
 * These text-only labels use 11.sp, the same font size as the two copy buttons above.
 */
val BackButtonLambda: @Composable RowScope.() -> Unit = {
    Text("Retour", fontSize = 11.sp)
}

val RetrySmallButtonLambda: @Composable RowScope.() -> Unit = {
    Text("Réessayer", fontSize = 11.sp)
}

val DeleteChipLambda: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Filled.Delete,
        contentDescription = null,
        modifier = Modifier.size(17.dp),
    )
    Spacer(Modifier.width(3.dp))
    Text("Suppr.", fontSize = 12.sp)
}

/**
 * At 10.5.sp, this is the smallest label size in the file.
 */
val UseTextButtonLambda: @Composable RowScope.() -> Unit = {
    Text("Utiliser", fontSize = 10.5.sp)
}

/**
 * This is a 4.dp-high empty item, so the gap takes up its own slot in the lazy list rather than
 * being padding on a neighbouring item.
 */
val SpacerItemLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(4.dp))
}

/**
 * This has the same icon and 6.dp gap as CopySummaryButtonLambda, but leaves the text at the
 * default size and weight.
 */
val CopyButtonLambda: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Outlined.ContentCopy,
        contentDescription = null,
        modifier = Modifier.size(17.dp),
    )
    Spacer(Modifier.width(6.dp))
    Text("Copier")
}

val FinishTextButtonLambda: @Composable RowScope.() -> Unit = {
    Text("Terminer")
}
