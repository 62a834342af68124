package categories

import p0.run
import androidx.compose.runtime.collectAsState

/**
 * The tab host's panel under the name DualModeAction (variant 0) restarts it by: the same
 * arguments in the same order as the tab switch's `app.units.UnitsKt.render` (SettingsContentLambda
 * case 1), with the catalogue's view model in render's last slot.
 */
object UnitsKt {
    @JvmStatic
    fun CategoryPanel(onOpenThread: Function1<*, *>, onSecond: Function1<*, *>, onThird: Function0<*>, onOpenLink: Function1<*, *>, tabIndex: Int, count: Int, modifier: Any?, viewModel: app.series.CategoriesViewModel?, composer: p0.q_2, changed: Int) =
        app.units.UnitsKt.render(onOpenThread, onSecond, onThird, onOpenLink, tabIndex, count, modifier, viewModel, composer, changed)

    /**
     * A series' screen (DispatchContent mode 3): its title with « Retour » ([onBack]) over the episodes
     * [viewModel] loads for it; a tap hands the episode to [onOpen].
     */
    @JvmStatic
    fun categoryScreen(category: com.dorletia.madaflixapp.data.AppCategory, flags: Int, onBack: callbacks.Action, onOpen: callbacks.ValueAction,
        modifier: ui.ViewModifier, viewModel: app.series.SeriesViewModel, composer: runtime.UiComposer, changed: Int) = (composer as p0.q_2).run {
        val state = viewModel.observableState.collectAsState()
        androidx.compose.runtime.LaunchedEffect(category.id) { viewModel.refreshVideos(category.id, category.displayTitle, false) }
        androidx.compose.foundation.layout.Column(modifier) {
            androidx.compose.material3.TextButton({ onBack() }) { androidx.compose.material3.Text("Retour") }
            androidx.compose.material3.Text(category.displayTitle, style = androidx.compose.material3.MaterialTheme.typography.titleLarge)
            state.value.items.forEach { video ->
                androidx.compose.material3.TextButton({ onOpen(video) }) { androidx.compose.material3.Text(video.title) }
            }
        }
    }
}
