/*
 * Lays out the support entry screen inside a BoxWithConstraints. A scrollable, vertically centered
 * column holds a dark card with RegistrationEntryScreen and, when a support session exists, a
 * SupportChatScreen below it. The available height sets a compact flag, which trims the padding
 * here and is also passed to the registration screen. Most parameters are state holders and
 * callbacks that are forwarded unchanged to those two children.
 */
package app.support2

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.supportflow.SupportHandler
import com.dorletia.madaflixapp.data.AppPreferences

@Composable
fun BoxWithConstraintsScope.ResponsiveSupportLayout(
    code: ScrollState,
    primaryActionEnabled: () -> Unit,
    onSecondaryAction: MutableState<Any?>,
    message: g1.o_2,
    title: MutableState<Any?>,
    supportPhone: MutableState<Any?>,
    isClosing: SupportHandler,
    onClose: Context,
    dismissOnBackPress: () -> Unit,
    isDesktop: () -> Unit,
    isLoading: MutableState<Any?>,
    onSwitchClick: MutableState<Any?>,
    onCreateClick: MutableState<Any?>,
    supportSession: MutableState<Any?>,
    uiTick: MutableState<Any?>,
) {
    // Short screens get tighter vertical padding
    val compact = maxHeight < 690.dp
    // For example, a maxHeight of 640dp is compact and gets 12dp at top and bottom, while 800dp
    // gets 24dp.
    val pad = if (compact) 12.dp else 24.dp
    // heightIn(min = maxHeight) comes before verticalScroll, so the column is at least one
    // viewport tall. That lets Arrangement.Center center short content while taller content
    // scrolls. The padding comes after, inside the scrolled area.
    Column(
        modifier = w.c_2.g(w.c_2.e(Modifier.fillMaxWidth().heightIn(min = maxHeight)))
            .verticalScroll(code)
            .padding(horizontal = 18.dp, vertical = pad),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The card's container color is a fixed dark value and does not come from the theme.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(containerColor = Color(0xFF151B2C))
        ) {
            // compact is passed first, so the registration form follows the same 690dp threshold
            // as this layout.
            RegistrationEntryScreen(
                compact,
                onSecondaryAction,
                message,
                title,
                supportPhone,
                isClosing,
                onClose,
                dismissOnBackPress,
                isDesktop,
                isLoading,
                onSwitchClick,
                onCreateClick
            )
        }
        // The chat appears only while supportSession holds a session. A null value hides it along
        // with its spacer.
        val session = supportSession.value as AppPreferences.AnonymousSupportSession?
        if (session != null) {
            Spacer(Modifier.height(12.dp))
            // uiTick must hold a Number. It is converted to Int and passed first, with
            // primaryActionEnabled as the chat's callback.
            SupportChatScreen(
                (uiTick.value as Number).toInt(),
                primaryActionEnabled,
                Modifier.fillMaxWidth()
            )
        }
        // Leaves 24dp of space below the last child at the end of the scrollable content.
        Spacer(Modifier.height(24.dp))
    }
}
