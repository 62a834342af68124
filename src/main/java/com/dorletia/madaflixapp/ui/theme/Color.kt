package com.dorletia.madaflixapp.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// The chat composer's colours (app.support3's previews and cards), read from the app's light or dark scheme.
val AccentCyan: Color @Composable get() = MaterialTheme.colorScheme.tertiary
val TextPrimary: Color @Composable get() = MaterialTheme.colorScheme.onSurface
val TextSecondary: Color @Composable get() = MaterialTheme.colorScheme.onSurfaceVariant
val InputBackground: Color @Composable get() = MaterialTheme.colorScheme.surfaceVariant
val InputBorder: Color @Composable get() = MaterialTheme.colorScheme.outline
