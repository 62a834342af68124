/*
 * Holds the specials screen's state in one state flow and fills it from the repository: categories
 * load at construction, and choosing a category loads its videos. Each load runs in
 * viewModelScope, marks loading first, and then copies its result into the state only if the
 * request key it captured still matches. That check stops an older reply from overwriting a newer
 * one. loadVideos merges the special and simple video lists, and selectCategory,
 * fetchCategoryVideos and the companion entry all share it. Failures go to CrashReporter and
 * appear as an error, while cancellation is rethrown.
 */
package app.series

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.ZentetiaRepository
import com.dorletia.madaflixapp.data.VideoModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import s1.LabeledText

// Like runCatching, but lets coroutine cancellation propagate instead of capturing it.
private inline fun <T> runSuspendCatching(block: () -> T): Result<T> = try {
    Result.success(block())
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    // Every other throwable, including Errors, becomes a failure value that the caller handles
    // through onSuccess or onFailure.
    Result.failure(e)
}

class SpecialsViewModel : ViewModel() {
    internal val repository = ZentetiaRepository()
    private val stateFlow = MutableStateFlow(SpecialHomeUiState())
    /**
     * Seeded from LabeledText.initialCategoryId() and replaced by selectCategory before each video
     * load starts.
     */
    private var selectedCategoryId = LabeledText.initialCategoryId()

    /**
     * This is the same MutableStateFlow instance as stateFlow, so a write through uiState, state
     * or stateFlow reaches every collector.
     */
    val uiState: MutableStateFlow<SpecialHomeUiState> = stateFlow
    /** The screen's state under the name the category opening (DispatchingSuspendLambda kind 17) reads. */
    val state: MutableStateFlow<SpecialHomeUiState> get() = stateFlow

    init {
        // Loads categories without force as soon as the view model exists.
        loadCategories(force = false)
    }

    /** The key a refresh captures; a different key afterwards marks its result stale. */
    internal val requestId: String get() = selectedCategoryId

    /** The videos of a category, special and simple, fetched again when force is set. */
    internal suspend fun fetchCategoryVideos(category: AppCategory, force: Boolean): List<VideoModel> = loadVideos(category, force)

    companion object {
        /**
         * loadVideos in its compiled form (LoadVideosContinuation resumes it): the category is the
         * continuation's saved one when none is given.
         */
        @JvmStatic
        fun loadVideos(viewModel: SpecialsViewModel, category: AppCategory?, force: Boolean, continuation: Continuation<Any?>): Any? {
            // When no category is given, the continuation must be a LoadVideosContinuation, or the
            // cast throws ClassCastException.
            val target = category ?: (continuation as LoadVideosContinuation).category
            // Runs loadVideos on the caller's thread and returns either the list or the suspension
            // marker that the continuation later resumes with.
            return suspend { viewModel.loadVideos(target, force) }.startCoroutineUninterceptedOrReturn(continuation)
        }
    }

    fun loadCategories(force: Boolean) {
        viewModelScope.launch {
            // Compared again after the fetch, and a mismatch makes that result or failure get
            // dropped.
            val requestStartedForId = LabeledText.currentKey()
            CrashReporter.recordAction(
                category = "special",
                action = "categories_load_start",
                parameters = mapOf("force_refresh" to force.toString())
            )
            // The spinner shows only when no categories are cached yet, so a refresh keeps the
            // current list visible and already counts as complete.
            stateFlow.value = stateFlow.value.copy(
                loadingCategories = stateFlow.value.categories.isEmpty(),
                categoriesLoadComplete = stateFlow.value.categories.isNotEmpty(),
                error = null
            )
            runSuspendCatching {
                val specialCategories = if (force) repository.refreshSpecialCategories() else repository.specialCategories()
                // A failure of the simple categories falls back to an empty list, so only a
                // failure of the special categories reaches onFailure.
                val simpleCategories = runSuspendCatching {
                    if (force) repository.refreshCategories() else repository.categories()
                }.getOrDefault(emptyList())
                specialCategories to simpleCategories
            }.onSuccess { (specialCategories, simpleCategories) ->
                if (requestStartedForId == LabeledText.currentKey()) {
                    CrashReporter.recordAction(
                        category = "special",
                        action = "categories_load_success",
                        parameters = mapOf(
                            "special_count" to specialCategories.size.toString(),
                            "simple_count" to simpleCategories.size.toString()
                        )
                    )
                    stateFlow.value = stateFlow.value.copy(
                        loadingCategories = false,
                        categoriesLoadComplete = true,
                        categories = specialCategories,
                        simpleCategories = simpleCategories
                    )
                }
            }.onFailure { throwable ->
                if (requestStartedForId != LabeledText.currentKey()) return@onFailure
                CrashReporter.recordException(
                    throwable = throwable,
                    source = "special_categories_load"
                )
                stateFlow.value = stateFlow.value.copy(
                    loadingCategories = false,
                    categoriesLoadComplete = true,
                    error = LabeledText.fromMessage(throwable.message)
                )
            }
        }
    }

    /**
     * Stores the text only, and no filtering or reload is triggered here.
     */
    fun setSearchQuery(value: String) {
        stateFlow.value = stateFlow.value.copy(searchQuery = value)
    }

    /** The search field's callback under the name MultiFunctionReference 3 and 4 bind. */
    fun search(value: String) = setSearchQuery(value)

    fun selectCategory(category: AppCategory) {
        CrashReporter.recordAction(
            category = "special",
            action = "select_category",
            parameters = mapOf(
                "category_id" to category.id,
                "category_title" to category.displayTitle
            )
        )
        // Choosing the current category again is ignored only while it has videos, so a
        // reselection after an empty or failed load fetches again.
        if (stateFlow.value.selectedCategory?.id == category.id && stateFlow.value.videos.isNotEmpty()) return
        // This is set before the launch, so a later selection changes it while this load is still
        // running.
        selectedCategoryId = category.id
        viewModelScope.launch {
            val requestStartedForId = selectedCategoryId
            CrashReporter.recordAction(
                category = "special",
                action = "videos_load_start",
                parameters = mapOf(
                    "category_id" to category.id,
                    "force_refresh" to "false"
                )
            )
            // Clears the old videos at once, so the previous category's list does not show under
            // the new selection.
            stateFlow.value = stateFlow.value.copy(
                selectedCategory = category,
                loadingVideos = true,
                videos = emptyList(),
                error = null
            )
            // runSuspendCatching lets CancellationException propagate, so a cancelled load
            // cancels the coroutine rather than landing in onFailure.
            runSuspendCatching { loadVideos(category, force = false) }
                .onSuccess { videos ->
                    if (requestStartedForId == selectedCategoryId) {
                        CrashReporter.recordAction(
                            category = "special",
                            action = "videos_load_success",
                            parameters = mapOf(
                                "category_id" to category.id,
                                "video_count" to videos.size.toString()
                            )
                        )
                        // The error cleared at the start stays null on success.
                        stateFlow.value = stateFlow.value.copy(loadingVideos = false, videos = videos)
                    }
                }
                .onFailure { throwable ->
                    if (requestStartedForId != selectedCategoryId) return@onFailure
                    CrashReporter.recordException(
                        throwable = throwable,
                        source = "special_videos_load",
                        category = "special",
                        action = "videos_load_failed"
                    )
                    stateFlow.value = stateFlow.value.copy(
                        loadingVideos = false,
                        error = LabeledText.fromMessage(throwable.message)
                    )
                }
        }
    }

    internal suspend fun loadVideos(category: AppCategory, force: Boolean): List<VideoModel> {
        val snapshot = stateFlow.value
        // Both checks read the state snapshot taken when the call started, so categories that
        // arrive later do not affect this call.
        val categoryExistsInSpecialCategories = snapshot.categories.any { it.id == category.id }
        val categoryExistsInSimpleCategories = snapshot.simpleCategories.any { it.id == category.id }
        // A category found in neither list is tried as special, for example an id that has not
        // loaded yet.
        val shouldLoadSpecial = categoryExistsInSpecialCategories || !categoryExistsInSimpleCategories
        val special = if (shouldLoadSpecial) runSuspendCatching {
            if (force) repository.refreshSpecialVideos(category.id) else repository.specialVideos(category.id)
        }.getOrDefault(emptyList()) else emptyList()
        // Simple videos load for a simple category, or as a fallback when special returned
        // nothing. For example, a category only in the special list whose special fetch fails
        // gives an empty list and so triggers a simple fetch.
        val shouldLoadSimple = categoryExistsInSimpleCategories || special.isEmpty()
        val simple = if (shouldLoadSimple) runSuspendCatching {
            if (force) repository.refreshVideos(category.id) else repository.videos(category.id)
        }.getOrDefault(emptyList()) else emptyList()
        // The dedup key is the id, then videoUrl if the id is blank, then the title. For example,
        // id "" with videoUrl "u1" gets the key "u1", so that entry appears once even if both
        // sources have it.
        val combined = (special + simple).distinctBy { it.id.ifBlank { it.videoUrl.orEmpty() }.ifBlank { it.title } }
        // The last fetch is not wrapped, so its exception reaches the caller, where
        // selectCategory's onFailure reports it.
        return combined.ifEmpty {
            if (force) repository.refreshVideos(category.id) else repository.videos(category.id)
        }
    }
}
