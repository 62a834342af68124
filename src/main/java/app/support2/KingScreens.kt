package app.support2

import androidx.compose.runtime.Composable

/**
 * The king's screens (AdminScreenContent kinds 1-5: announcements, series notices, category
 * highlights, private messages, registration series). Written with the king's area (issue 14
 * part B), which replaces this file; until then these routes draw nothing.
 */
@Composable
fun KingScreenContent(kind: Int, adminState: p0.v0_2, route: p0.v0_2, moviesState: p0.v0_2, bannerState: p0.v0_2) {
}
