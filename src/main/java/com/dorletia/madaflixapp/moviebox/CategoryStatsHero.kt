package com.dorletia.madaflixapp.moviebox

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support2.CategoryHeroBoxContent
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.CategoryEngagementStatus

/**
 * A series' hero (ComposeItemRenderer kind 4, as ge.a_2.a): the series card (CategoryHeroBoxContent)
 * with [onWatch] (absent without episodes) and [onReload], its like disabled while [busy], and the
 * number of episodes.
 */
@Composable
fun CategoryStatsHero(category: AppCategory, episodes: Int, status: CategoryEngagementStatus, busy: Boolean, onWatch: (() -> Unit)?, onReload: () -> Unit) {
    val scope = rememberCoroutineScope()
    val pressed = remember { p0.v0_2(mutableStateOf(false)) }
    val pressScale = animateFloatAsState(if (pressed.value == true) 0.92f else 1f)
    Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
        // The hero card (CategoryHeroBoxContent: the sized image requests and the card around CategoryCardContent).
        BoxWithConstraints(Modifier.fillMaxWidth()) {
            CategoryHeroBoxContent(category, { onWatch?.invoke() }, busy, status, scope, onReload, pressScale, pressed).invoke(this)
        }
        Text("$episodes épisodes", Modifier.padding(top = 6.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
    }
}
