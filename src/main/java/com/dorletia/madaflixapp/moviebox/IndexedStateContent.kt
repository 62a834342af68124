package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Kind 23: the access request's send button label, a small spinner while [state] (sending) holds. */
class IndexedStateContent(private val kind: Int, private val state: p0.v0_2) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        if (state.value as Boolean) {
            CircularProgressIndicator(Modifier.size(20.dp), color = LocalContentColor.current, strokeWidth = 2.dp)
        } else {
            Text("Envoyer la demande", fontWeight = FontWeight.Bold)
        }
    }
}
