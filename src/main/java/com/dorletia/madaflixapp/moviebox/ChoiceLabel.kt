package com.dorletia.madaflixapp.moviebox

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

/**
 * A choice chip's label (SelectableChoiceList): [kind] 13 in the primary mode's weight, 14 in the
 * secondary's, on one line.
 */
@Composable
fun MovieBoxItemContent(label: String, kind: Int) = Text(
    label,
    style = MaterialTheme.typography.labelLarge,
    fontWeight = if (kind == 13) FontWeight.SemiBold else FontWeight.Medium,
    maxLines = 1,
    overflow = TextOverflow.Ellipsis,
)
