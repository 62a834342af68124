package app.support2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The login card's filled fields: white text on the dark card, violet accents, red on error. */
@Composable
fun loginTextFieldColors(): TextFieldColors = TextFieldDefaults.colors(
    focusedTextColor = Color.White,
    unfocusedTextColor = Color.White,
    errorTextColor = Color.White,
    focusedContainerColor = Color(0xFF151B2C),
    unfocusedContainerColor = Color(0xFF151B2C),
    errorContainerColor = Color(0xFF1B1022),
    cursorColor = Color(0xFFB9B6FF),
    focusedIndicatorColor = Color.Transparent,
    unfocusedIndicatorColor = Color.Transparent,
    errorIndicatorColor = Color.Transparent,
    focusedLabelColor = Color(0xFFB9B6FF),
    unfocusedLabelColor = Color(0xFFC7CAD8),
    errorLabelColor = Color(0xFFFF8A9E),
    focusedLeadingIconColor = Color(0xFFB9B6FF),
    unfocusedLeadingIconColor = Color(0xFFC7CAD8),
    focusedPlaceholderColor = Color(0xFF8E93A8),
    unfocusedPlaceholderColor = Color(0xFF8E93A8),
)

/** The login button looks like the registration screens' buttons. */
@Composable
fun loginButtonColors(): ButtonColors = registrationButtonColors()

/** The app's mark: a violet square with the initial, sized and clipped by the caller. */
@Composable
fun AppLogo(modifier: Modifier) {
    Box(
        modifier.background(Brush.linearGradient(listOf(Color(0xFF7C3AED), Color(0xFF4F46E5)))),
        contentAlignment = Alignment.Center,
    ) {
        Text("Z", color = Color.White, fontSize = 34.sp, fontWeight = FontWeight.Bold)
    }
}
