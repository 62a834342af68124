package app.support2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.DeviceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The pieces the access request card (RequestContent) names; the request goes out as the registration
 * screen sends it (sendAnonymousSupportRequest). Its summary is SelectionContent 1, its series card,
 * skeleton and button colours the registration screen's (RegistrationSeriesCard,
 * RegistrationSeriesSkeleton, registrationButtonColors).
 */

/** The price of one series, as the payment asks for it (3 000 Ar a series). */
@Composable
internal fun AvailableSeriesBadge() {
    Text("3.000Ar / série", Modifier.padding(horizontal = 10.dp, vertical = 4.dp), color = Color.White, fontSize = 10.5.sp)
}

/** A failed load of the series: its message, and « Réessayer », which loads them again. */
@Composable
internal fun ErrorBanner(errorMessage: MutableState<String?>, loading: MutableState<Boolean>) {
    Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(errorMessage.value.orEmpty(), Modifier.weight(1f), color = Color.White, fontSize = 12.sp)
        TextButton(onClick = { errorMessage.value = null; loading.value = true }) { Text("Réessayer") }
    }
}

/** In place of the send button while the request goes out. */
@Composable
internal fun ProgressBlock(accentColor: Long) {
    Row(Modifier.padding(14.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        CircularProgressIndicator(Modifier.size(20.dp), color = Color(accentColor), strokeWidth = 2.dp)
        Text("Envoi de la demande…", color = Color.White)
    }
}

@Composable
internal fun SendButtonLabel(sendLocked: MutableState<Boolean>) {
    Text(if (sendLocked.value) "Envoi…" else "Envoyer la demande", fontWeight = FontWeight.Bold)
}

/**
 * Sends the request for [categories] under the device's name (the card has no name field): [dialogState] gets the
 * summary of the series asked for, [requestState] turns true once the server took it; [sendLocked] holds meanwhile.
 */
@Suppress("UNCHECKED_CAST")
internal fun CoroutineScope.launchRequest(
    categories: List<AppCategory>,
    sendLocked: MutableState<Boolean>,
    deviceInfo: DeviceInfo,
    context: Context,
    dialogState: MutableState<Any?>,
    requestState: MutableState<Any?>,
) {
    if (sendLocked.value) return
    sendLocked.value = true
    launch {
        sendAnonymousSupportRequest(deviceInfo.deviceName, deviceInfo, "", categories, context,
            dialogState as MutableState<String?>, requestState as MutableState<Boolean>, sendLocked)
    }
}
