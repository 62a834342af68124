/*
 * Bundles eight separate one-argument callbacks behind a mode switch, and viewModel and navigator
 * take whatever type each branch casts them to. The branches push a detail entry for a picked
 * resource, mirror text input into state, register a connectivity callback, record a category
 * visit, fill a lazy list, hand progress to a suspend lambda, call b2.a1_2 directly, or merge
 * video metadata into a download item. Every branch casts its inputs without checking them. The
 * values given to the constructor must therefore match the chosen mode, or invoke throws
 * ClassCastException.
 */
package com.dorletia.madaflixapp.moviebox

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.series.CategoriesViewModel
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.VideoModel
import app.download2.DownloadItem
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.BackgroundWork
import app.support2.LazyItemKeyFunction
import ui.ListItemContent
import ui.NetworkState
import app.support2.NetworkStateCallback
import ui.NetworkUtils
import app.support2.ProgressSuspendLambda

// Several screen callbacks and effects share this class; [mode] selects which body runs.
class MovieBoxEffectLambda(
    val viewModel: Any?,
    val mode: Int,
    val navigator: Any?,
) : (Any?) -> Any? {
    /**
     * Modes 0, 1, 3, 4 and 5 return Unit. Modes 2 and 6 return whatever b2.a1_2 yields, and the
     * fallback returns a new DownloadItem.
     */
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val state = viewModel as DetailState
                val target = navigator as z0.o_2
                val res = p1 as ApiResource
                // The media id comes from the current state, and the resolution gets a "P" suffix,
                // so a resolution of 720 becomes "720P".
                pushEntry(target, DetailState(state.mediaId, res.url, res.format, "${res.resolution}P"))
                Unit
            }

            1 -> {
                val onValueChange = viewModel as (String) -> Unit
                val textState = navigator as MutableState<String>
                val value = p1 as String
                // The text state is written before the callback runs, so the callback and the
                // field both see the same value.
                textState.value = value
                onValueChange(value)
                Unit
            }

            2 -> {
                val context = viewModel as Context
                val onConnectivityChange = navigator as (Boolean) -> Unit
                val manager = context.getSystemService("connectivity") as ConnectivityManager
                val mainHandler = Handler(Looper.getMainLooper())
                // The callback receives this same box, so it can read and update the last known
                // connectivity, which starts from the current check.
                val last = Ref.BooleanRef()
                last.element = NetworkUtils.isConnected(context)
                // Publishes the starting connectivity to the shared NetworkState before any
                // network callback can fire.
                NetworkState.isOnline.value = last.element
                val callback = NetworkStateCallback(context, last, mainHandler, onConnectivityChange)
                // A failed registration is ignored; cancellation is still propagated.
                try {
                    // The request uses the builder's default settings.
                    manager.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure<Unit>(e)
                }
                b2.a1_2(manager, 5, callback)
            }

            3 -> {
                val categoriesViewModel = viewModel as CategoriesViewModel
                val onCategoryClick = navigator as (AppCategory) -> Unit
                val category = p1 as AppCategory
                // The id is trimmed first, so an id of "  " counts as blank: the visit is not
                // recorded and no background work starts, but the click handler still runs.
                val normalizedId = category.id.trim()
                if (!normalizedId.isBlank()) {
                    val updatedRecent =
                        AppPreferences.recordCategoryVisit(CategoriesViewModel.appContext(), normalizedId)
                    val uiState = categoriesViewModel.mutableUiState
                    // copy replaces only recentCategories and keeps every other field of the UI
                    // state.
                    uiState.value = uiState.value.copy(recentCategories = updatedRecent)
                    // The follow-up work runs in viewModelScope, so it is cancelled when the view
                    // model is cleared.
                    categoriesViewModel.viewModelScope.launch(
                        block = BackgroundWork(categoriesViewModel, normalizedId, null, 16)
                    )
                }
                // Runs for every click, whether the id is blank or not, and receives the category
                // untrimmed.
                onCategoryClick(category)
                Unit
            }

            4 -> {
                val entries = viewModel as List<Any?>
                val target = navigator as z0.o_2
                val lazyScope = p1 as LazyListScope
                val keyFunction = LazyItemKeyFunction(12)
                // The item count is entries.size, so an empty list adds no items; the key and
                // content lambdas all index into the same entries list.
                lazyScope.items(
                    entries.size,
                    m0.d6_2(keyFunction, 19, entries),
                    MovieboxItemKeys(19, entries),
                    x0.a_2(ListItemContent(entries, target, 1), true, -632812321),
                )
                Unit
            }

            5 -> {
                val coroutineScope = viewModel as CoroutineScope
                val progressState = navigator as p0.y0_2
                val progress = p1 as Float
                pe.b0_2.v(coroutineScope, null, null, ProgressSuspendLambda(progress, progressState, null, 0), 3)
                Unit
            }

            6 -> {
                b2.a1_2(viewModel as String, 8, navigator as x.s_2)
            }

            else -> {
                val video = viewModel as VideoModel
                val videoUrl = navigator as String
                val item = p1 as DownloadItem
                val title = video.title
                // Values from video take priority over the download item's. A blank title, a null
                // thumbnail or a blank duration falls back to item's value. A size of "0" or "abc"
                // also falls back, because toLongOrNull then gives 0L, which fails the positive
                // check, or null.
                val resolvedTitle = if (title.isBlank()) item.title else title
                val resolvedThumbnail = video.thumbnailUrl ?: item.thumbnailUrl
                val resolvedDurationSeconds = video.durationSeconds?.takeIf {
                    !it.isBlank()
                } ?: item.durationSeconds
                val resolvedSizeBytes = video.sizeBytes?.toLongOrNull()?.takeIf {
                    it > 0L
                } ?: item.sizeBytes
                // videoUrl always comes from the navigator string and never from item.
                item.copy(
                    title = resolvedTitle,
                    videoUrl = videoUrl,
                    thumbnailUrl = resolvedThumbnail,
                    durationSeconds = resolvedDurationSeconds,
                    sizeBytes = resolvedSizeBytes
                )
            }
        }
    }
}
