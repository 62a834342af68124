package app.support2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.screens.RefreshCategoriesCoroutine
import app.series.SpecialsViewModel
import app.ui2.AppUiHelpers
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.AppPreferences
import kotlinx.coroutines.launch

/**
 * The screens RouteContent shows by route under one name. [kind] 1 is "adult_categories": the
 * special categories and their videos (SpecialsViewModel), behind a one-time age confirmation
 * (DiagnosticStrings.SupportPrompt, the root's adult warning);
 * a video tap plays it through the player route in [route] (UiStateUpdater2's play_adult_video),
 * the route left kept in [second].
 * Kinds 2 and 3 are the administrator's user create ("admin_user_create") and edit
 * ("admin_user_edit:<id>") screens.
 */
class RouteScreenContent(
    val route: p0.v0_2,
    val second: p0.v0_2,
    val third: p0.v0_2,
    val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            1 -> SpecialCategories()
            2 -> AdminUserFormScreen(route, null)
            3 -> AdminUserFormScreen(route, (route.value as String).removePrefix("admin_user_edit:"))
            else -> Unit
        }
    }

    @Composable
    private fun SpecialCategories() {
        val confirmed = remember { mutableStateOf(AppPreferences.isAdultWarningConfirmed()) }
        if (!confirmed.value) {
            // The one-time warning: a confirmed adult goes on, a cancel goes back to the main screen.
            work.state.DiagnosticStrings.SupportPrompt(true, onDismiss = { route.value = "main" }, onConfirm = {
                AppPreferences.setAdultWarningConfirmed(true)
                confirmed.value = true
            })
            return
        }
        val viewModel = viewModel { SpecialsViewModel() }
        @Suppress("UNCHECKED_CAST")
        val play = remember(route, second) { com.dorletia.madaflixapp.moviebox.UiStateUpdater2(8, route, second) as (Any?) -> Any? }
        // The screen past the confirmation: DiagnosticStrings.render, as ProxyComposeAction restarts it.
        work.state.DiagnosticStrings.render(
            0,
            remember(route) { object : ee.a_2 { override fun invoke(): Any? { route.value = "main"; return Unit } } },
            remember(play) { object : ee.c_2 { override fun invoke(p1: Any?): Any? = play(p1) } },
            b1.q_2(Modifier.fillMaxSize()), viewModel, p0.q_2(currentComposer), 0,
        )
    }
}

/** The special categories and their videos: [onBack] leaves, [onPlay] plays a video. */
@Composable
internal fun SpecialCategoryList(onBack: ee.a_2, onPlay: ee.c_2, modifier: Modifier, viewModel: SpecialsViewModel) {
        val state by viewModel.uiState.collectAsState()
        val scope = rememberCoroutineScope()
        val play: (Any?) -> Any? = { onPlay.invoke(it) }
        val selectedVideo = remember { p0.v0_2(mutableStateOf(null)) }
        LazyColumn(modifier) {
            item("special_action_bar") {
                ActionBarContent2(
                    state,
                    onBack,
                    object : ee.c_2 { override fun invoke(p1: Any?): Any? = viewModel.setSearchQuery(p1 as String) },
                    object : ee.a_2 { override fun invoke(): Any? = scope.launch { RefreshCategoriesCoroutine(viewModel).invoke(this) } },
                    object : ee.c_2 { override fun invoke(p1: Any?): Any? = viewModel.selectCategory(p1 as AppCategory) },
                    object : ee.c_2 { override fun invoke(p1: Any?): Any? = play(p1) },
                    0, 0,
                ).invoke(p0.q_2(currentComposer), 0)
            }
            val selected = state.selectedCategory
            when {
                state.loadingCategories || (selected != null && state.loadingVideos) -> item("special_loading") {
                    AppUiHelpers.SkeletonRow(Modifier.padding(4.dp), .7f, .5f)
                }
                state.error != null && (state.categories.isEmpty() || selected != null && state.videos.isEmpty()) -> item("special_error") {
                    Text(state.error.orEmpty(), Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error, fontSize = 13.sp)
                }
                state.filterCategories().isEmpty() -> item("special_empty") { DialogButtonsLambda(7).invoke(null) }
                selected == null -> item("special_choose") { AppUiHelpers.EmptyState("Choisissez une catégorie.") }
                else -> {
                    if (state.videos.isEmpty()) item("special_videos_empty") { AppUiHelpers.EmptyState("Aucune vidéo dans cette catégorie.") }
                    val rows = CategoryItemLambda(state.videos, selected, play, selectedVideo)
                    items(state.videos.size, { "special_video_" + state.videos[it].id.ifBlank { it.toString() } }) { index ->
                        rows.invoke(x.b_2(this), index, p0.q_2(currentComposer), 0)
                    }
                }
            }
        }
    }
