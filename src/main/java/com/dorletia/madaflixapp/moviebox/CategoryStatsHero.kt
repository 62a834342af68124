package com.dorletia.madaflixapp.moviebox

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support2.CategoryCardContent
import coil.request.ImageRequest
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.CategoryEngagementStatus

/**
 * A series' hero (ComposeItemRenderer kind 4, as ge.a_2.a): the series card (CategoryCardContent)
 * with [onWatch] (absent without episodes) and [onReload], its like disabled while [busy], and the
 * number of episodes.
 */
@Composable
fun CategoryStatsHero(category: AppCategory, episodes: Int, status: CategoryEngagementStatus, busy: Boolean, onWatch: (() -> Unit)?, onReload: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val pressed = remember { p0.v0_2(mutableStateOf(false)) }
    val pressScale = animateFloatAsState(if (pressed.value == true) 0.92f else 1f)
    Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
        BoxWithConstraints(Modifier.fillMaxWidth()) {
            val compact = maxWidth < 390.dp
            val backdrop = remember(category.heroUrl) { ImageRequest.Builder(context).data(category.heroUrl).build() }
            val poster = remember(category.thumbnailUrl) { ImageRequest.Builder(context).data(category.thumbnailUrl).build() }
            val watch = onWatch?.let { action -> object : ee.a_2 { override fun invoke(): Any? = action() } }
            val reload = object : ee.a_2 { override fun invoke(): Any? = onReload() }
            Box(Modifier.fillMaxWidth().height(if (compact) 214.dp else 236.dp)) {
                CategoryCardContent(
                    backdrop, category, if (compact) 12f else 14f, if (compact) 88f else 100f, compact, poster,
                    if (compact) 40f else 46f, ge.a_2.z(if (compact) 18 else 21), watch, busy, status,
                    ue.e_2(scope.coroutineContext), reload, p0.d2_2(pressScale as State<Any?>), pressed,
                ).invoke(null, p0.q_2(currentComposer), 0)
            }
        }
        Text("$episodes épisodes", Modifier.padding(top = 6.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
    }
}
