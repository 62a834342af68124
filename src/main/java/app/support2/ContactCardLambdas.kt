/*
 * Three private composable bodies are defined here, and each is passed once through x0.a_2 to
 * become a field of ContactCardLambdas. The notice body has no receiver. The two button bodies are
 * RowScope lambdas that lay out an 18 dp icon, an 8 dp gap and a semibold label, and only the icon
 * and text differ between them.
 */
package app.support2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Public
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Tinted onSurfaceVariant at 12 sp with 14 dp padding, so it reads as a muted note rather than an
 * action.
 */
private val noContactBody: @Composable () -> Unit = {
    Text(
        "Votre administrateur n’a pas encore renseigné de contact.",
        Modifier.padding(14.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontSize = 12.sp,
    )
}

private val callButtonBody: @Composable RowScope.() -> Unit = {
    Icon(Icons.Filled.Call, contentDescription = null, modifier = Modifier.size(18.dp))
    Spacer(Modifier.width(8.dp))
    Text("Appeler", fontWeight = FontWeight.SemiBold)
}

/**
 * Uses the same layout as the call body, so a spacing or icon-size change must be made in both.
 */
private val facebookButtonBody: @Composable RowScope.() -> Unit = {
    Icon(Icons.Filled.Public, contentDescription = null, modifier = Modifier.size(18.dp))
    Spacer(Modifier.width(8.dp))
    Text("Facebook", fontWeight = FontWeight.SemiBold)
}

/** The fixed contents of ContactCard: the notice without any contact, and its two buttons. */
object ContactCardLambdas {
    @JvmField val noContact = x0.a_2(noContactBody, false, 1051128780)
    @JvmField val callButton = x0.a_2(callButtonBody, false, 1224187268)
    @JvmField val facebookButton = x0.a_2(facebookButtonBody, false, 1224205358)
}
