package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Kind 18: the composer's send button label, a spinner while [busy] holds. */
class ProgressButtonContent(private val kind: Int, private val busy: MutableState<*>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (busy.value as Boolean) CircularProgressIndicator(Modifier.size(20.dp), color = LocalContentColor.current, strokeWidth = 2.dp)
        else Text("Envoyer", fontWeight = FontWeight.Bold)
    }
}
