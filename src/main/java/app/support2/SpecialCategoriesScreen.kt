/*
 * Gates the special categories behind a one-time age confirmation and then shows the category
 * browser. SpecialCategoriesScreen reads the stored confirmation into remembered state, and while
 * it is false it shows only the warning prompt. Confirming saves the flag and flips that state, so
 * the same composition redraws into the browser. SpecialCategoryList collects the view model's
 * uiState into a LazyColumn: an action bar first, then one body picked from loading, error, empty,
 * choose-a-category or the video rows.
 */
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
 * "adult_categories" (AdminEditSlotLambda kind 1, through `s7.f.d`): the special
 * categories and their videos (SpecialsViewModel), behind a one-time age confirmation
 * (DiagnosticStrings.SupportPrompt, the root's adult warning); a cancel or « retour » runs [onBack],
 * a video tap hands the video to [onPlay] (UiStateUpdater2's play_adult_video).
 */
@Composable
fun SpecialCategoriesScreen(onBack: () -> Any?, onPlay: (Any?) -> Any?, modifier: Modifier = Modifier) {
    // The preference is read only on first composition; after that, only the confirm callback
    // changes this state.
    val confirmed = remember { mutableStateOf(AppPreferences.isAdultWarningConfirmed()) }
    if (!confirmed.value) {
        // The one-time warning: a confirmed adult goes on, a cancel goes back to the main screen.
        work.state.DiagnosticStrings.SupportPrompt(true, onDismiss = { onBack() }, onConfirm = {
            AppPreferences.setAdultWarningConfirmed(true)
            confirmed.value = true
        })
        // Returning here means no SpecialsViewModel is created and nothing loads until the user
        // has confirmed.
        return
    }
    // The model is created on first request for this owner and reused after that, so search and
    // selection survive recomposition.
    val viewModel = viewModel { SpecialsViewModel() }
    // The screen past the confirmation: DiagnosticStrings.render, as ProxyComposeAction restarts it.
    work.state.DiagnosticStrings.render(
        0,
        remember(onBack) { object : ee.a_2 { override fun invoke(): Any? = onBack() } },
        remember(onPlay) { object : ee.c_2 { override fun invoke(p1: Any?): Any? = onPlay(p1) } },
        b1.q_2(modifier.fillMaxSize()), viewModel, p0.q_2(currentComposer), 0,
    )
}

/** The special categories and their videos: [onBack] leaves, [onPlay] plays a video. */
@Composable
internal fun SpecialCategoryList(onBack: ee.a_2, onPlay: ee.c_2, modifier: Modifier, viewModel: SpecialsViewModel) {
    val state by viewModel.uiState.collectAsState()
    // Refreshes launched in this scope are cancelled when the list leaves composition.
    val scope = rememberCoroutineScope()
    val play: (Any?) -> Any? = { onPlay.invoke(it) }
    // A remembered holder that starts at null and is shared with every video row through
    // CategoryItemLambda.
    val selectedVideo = remember { p0.v0_2(mutableStateOf(null)) }
    LazyColumn(modifier) {
        item("special_action_bar") {
            // The casts to String and AppCategory throw if the bar passes anything else.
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
        // The first matching branch wins, so loading takes precedence over a stale error.
        when {
            state.loadingCategories || (selected != null && state.loadingVideos) -> item("special_loading") {
                AppUiHelpers.SkeletonRow(Modifier.padding(4.dp), .7f, .5f)
            }
            // Because && binds tighter than ||, the error shows only when there are no categories,
            // or when a category is selected and its videos are empty; otherwise the loaded
            // content stays visible.
            state.error != null && (state.categories.isEmpty() || selected != null && state.videos.isEmpty()) -> item("special_error") {
                Text(state.error.orEmpty(), Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error, fontSize = 13.sp)
            }
            state.filterCategories().isEmpty() -> item("special_empty") { DialogButtonsLambda(7).invoke(null) }
            selected == null -> item("special_choose") { AppUiHelpers.EmptyState("Choisissez une catégorie.") }
            else -> {
                // With no videos, this message is the only body item, because items(0) adds
                // nothing.
                if (state.videos.isEmpty()) item("special_videos_empty") { AppUiHelpers.EmptyState("Aucune vidéo dans cette catégorie.") }
                val rows = CategoryItemLambda(state.videos, selected, play, selectedVideo)
                // The key is the video id; a blank id falls back to the index (index 3 gives
                // "special_video_3"). Ids must be distinct, because LazyColumn rejects duplicate
                // keys.
                items(state.videos.size, { "special_video_" + state.videos[it].id.ifBlank { it.toString() } }) { index ->
                    rows.invoke(x.b_2(this), index, p0.q_2(currentComposer), 0)
                }
            }
        }
    }
}
