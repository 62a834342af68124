/*
 * Renders an account-expiry notice as a Compose card. AccountExpiryMessage wraps
 * AccountExpiryBanner in an elevated, bordered surface and forwards all eight arguments unchanged.
 * The banner uses primaryActionEnabled to choose between an urgent sentence and a countdown built
 * from message. It tints the icon badge, the title and the info panel with the stringRes color.
 * Below that it shows a contact button, which is left out for role "king", and a secondary text
 * button. Both button handlers are UserCallbackAction objects built from the user and one
 * callback, and they are remembered so recomposition reuses them.
 */
package app.support2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.data.ZentetiaUser
import androidx.compose.foundation.layout.width

/**
 * Stacks the parts top to bottom and centers them: icon badge, title, explanatory sentence, info
 * panel, optional contact button and secondary button. The surrounding surface comes from the
 * caller.
 */
@Composable
fun AccountExpiryBanner(
    stringRes: Color,
    primaryActionEnabled: Boolean,
    onSecondaryAction: String,
    message: Long,
    onClose: ZentetiaUser,
    dismissOnBackPress: (Any?) -> Unit,
    onDismiss: (Any?) -> Unit,
    onSupport: String,
) {
    Column(modifier = Modifier.padding(18.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // When primaryActionEnabled is true, the under-24-hours sentence is used. Otherwise
        // message is inserted as the day count, so message = 3 reads "dans 3 jour(s)". Nothing
        // here checks that message is positive.
        val headline = when {
            primaryActionEnabled -> "Votre compte expire aujourd’hui ou dans moins de 24h. Contactez votre administrateur pour éviter l’interruption."
            else -> "Votre compte expire dans ${message} jour(s). Cette information s’affichera une fois par jour pendant les 4 derniers jours."
        }
        // The 68dp badge is filled with the accent color at 16% alpha, so the icon drawn in the
        // full accent color stands out on it.
        Box(
            modifier = Modifier
                .size(68.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(stringRes.copy(alpha = 0.16f)),
            contentAlignment = Alignment.Center
        ) {
            // The icon is chosen by the same primaryActionEnabled flag as the sentence, so the two
            // always match.
            Icon(
                imageVector = if (primaryActionEnabled) y9.f.B() else ge.a_2.w(),
                contentDescription = null,
                modifier = Modifier.size(36.dp),
                tint = stringRes
            )
        }
        Spacer(Modifier.height(14.dp))
        // The title uses the accent color only in the urgent case. Otherwise it uses the theme's
        // onSurface color.
        Text(
            text = onSecondaryAction,
            color = if (primaryActionEnabled) stringRes else MaterialTheme.colorScheme.onSurface,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(6.dp))
        Text(
            text = headline,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 13.5.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            lineHeight = 19.sp
        )
        Spacer(Modifier.height(14.dp))
        Surface(
            shape = RoundedCornerShape(18.dp),
            color = stringRes.copy(alpha = 0.1f),
            border = BorderStroke(1.dp, stringRes.copy(alpha = 0.2f))
        ) {
            // TextBlockContent returns a composable lambda, which is invoked at once with the
            // accent color, onSupport and mode 2.
            TextBlockContent(stringRes, onSupport, 2)()
        }
        Spacer(Modifier.height(16.dp))
        // Kings get no payment button
        if (onClose.role != "king") {
            // Keyed on the callback and the user, so the handler is rebuilt only when one of them
            // changes rather than on every recomposition. Mode 1 sets it apart from the secondary
            // button's mode 2.
            val onRenew = remember(dismissOnBackPress, onClose) { UserCallbackAction(dismissOnBackPress, onClose, 1) }
            Button(
                onClick = onRenew,
                modifier = Modifier.fillMaxWidth().height(50.dp),
                shape = RoundedCornerShape(18.dp),
                colors = ButtonDefaults.buttonColors(containerColor = stringRes, contentColor = Color.White)
            ) {
                ContactButtonLabel(onClose)
            }
            Spacer(Modifier.height(8.dp))
        }
        // The secondary button sits outside the role check, so every user, kings included, always
        // gets at least this button.
        val onLater = remember(onDismiss, onClose) { UserCallbackAction(onDismiss, onClose, 2) }
        TextButton(onClick = onLater, modifier = Modifier.fillMaxWidth(), content = SecondaryButtonContent.content)
    }
}

@Composable
fun AccountExpiryMessage(
    stringRes: Color,
    primaryActionEnabled: Boolean,
    onSecondaryAction: String,
    message: Long,
    onClose: ZentetiaUser,
    dismissOnBackPress: (Any?) -> Unit,
    onDismiss: (Any?) -> Unit,
    onSupport: String,
) {
    // Fills the width with an 18dp outer margin. Its border uses the accent at 35% alpha, which is
    // stronger than the inner panel's 20%.
    Surface(
        modifier = Modifier.fillMaxWidth().padding(18.dp),
        shape = RoundedCornerShape(30.dp),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 10.dp,
        shadowElevation = 18.dp,
        border = BorderStroke(1.dp, stringRes.copy(alpha = 0.35f))
    ) {
        // Arguments pass through in the same order, since both composables share one parameter
        // list.
        AccountExpiryBanner(
            stringRes,
            primaryActionEnabled,
            onSecondaryAction,
            message,
            onClose,
            dismissOnBackPress,
            onDismiss,
            onSupport
        )
    }
}

/**
 * The pay button's label, as moviebox.ComposeContentLambda kind 4 draws it (that grab-bag still waits
 * for the moviebox facade and the device-info pieces): the support agent, then "Communiquer avec
 * Assistant Zentetia" for an admin (whose administrator is the assistant), "Communiquer avec mon
 * administrateur" for anyone else.
 */
@Composable
private fun ContactButtonLabel(user: ZentetiaUser) {
    // This runs inside the Button's row content, so the icon, the 8dp gap and the text line up
    // horizontally.
    Icon(android.support.v4.media.session.b_2.D(), contentDescription = null, modifier = Modifier.size(20.dp))
    Spacer(Modifier.width(8.dp))
    // The role is compared as an exact, case-sensitive string. Any other value, such as "member",
    // gets the administrator wording.
    Text(if (user.role == "admin") "Communiquer avec Assistant Zentetia" else "Communiquer avec mon administrateur", fontWeight = FontWeight.Bold)
}
