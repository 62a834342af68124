package observers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.series.SeriesViewModel
import com.dorletia.madaflixapp.data.AppCategory

/**
 * The observer MovieBoxLambda3 kind 5 registers on the screen's lifecycle (kind 1): each time the
 * screen resumes, the open series' episodes are refreshed quietly (SeriesViewModel.refreshVideos).
 */
class LifecycleCallbacks(private val viewModel: SeriesViewModel, private val kind: Int, private val category: AppCategory) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) viewModel.refreshVideos(category.id, category.displayTitle, true)
    }
}
