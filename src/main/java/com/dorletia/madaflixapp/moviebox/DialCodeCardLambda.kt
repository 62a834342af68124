package com.dorletia.madaflixapp.moviebox

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support2.DialerAction

/**
 * Kind 8: the dial code card of the MVola guide, the USSD code and a button that opens the dialer
 * with it (DialerAction kind 0).
 */
class DialCodeCardLambda(private val context: Context, private val kind: Int, private val code: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(Modifier.fillMaxWidth().padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Code à composer", color = Color(0xFFC7CAD8), fontSize = 12.sp)
            Text(code, color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace)
            val onDial = remember(context, code) { DialerAction(0, context, code) }
            Button(onClick = onDial, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(14.dp)) {
                Text("Composer le code")
            }
        }
    }
}
