package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** One named entry of a list card (CatalogListItems' series rows), [maxChars] at most before it is cut with an ellipsis. */
@Composable
fun TextItemContent(text: String, maxChars: Int) {
    val shown = if (text.length > maxChars) text.take(maxChars).trimEnd() + "…" else text
    Text(shown, Modifier.padding(horizontal = 14.dp, vertical = 11.dp), fontSize = 13.sp, fontWeight = FontWeight.Medium, maxLines = 1, overflow = TextOverflow.Ellipsis)
}
