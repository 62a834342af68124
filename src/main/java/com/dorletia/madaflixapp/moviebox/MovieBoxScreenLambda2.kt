package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The label inside MovieBoxButtonContent's cards: kind 16 is the category's engagement error in its card, in the error colour; kind 21
 * the label on the accent tint, in the accent colour.
 */
class MovieBoxScreenLambda2(private val label: String, private val kind: Int) {
    @Composable
    operator fun invoke() {
        val colors = MaterialTheme.colorScheme
        Text(
            label,
            Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
            color = if (kind == 16) colors.error else colors.primary,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
