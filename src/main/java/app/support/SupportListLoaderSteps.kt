package app.support

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.AppUiHelpers

/** The steps of the paged user list (LazyItemContent): its placeholder while the rest loads. */
object SupportListLoaderSteps {
    /** Placeholder lines for the users still to come: one a user, at most three. */
    @Composable
    fun LoadingPlaceholder(count: Int) {
        Column(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            repeat(count.coerceIn(1, 3)) { AppUiHelpers.SkeletonBox(Modifier.fillMaxWidth().height(56.dp)) }
        }
    }

    /**
     * The next page of the support directory (SupportListLoader hands its captured values on by
     * name). None while [isSearching] (a load already runs) or once [hasMore] is false. The audience
     * is [filterA] ("all" when blank), the page the one after [stateA]'s; [stage] reads "loading" while it runs,
     * then "more", "end" or "error". Each user's id goes to [onLoad], the page number into [stateA], a failure's
     * message into [stateB] (empty on success). The other filters, [stateC] and [onSelect] are the screen's,
     * passed along and not read here.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun load(onLoad: (String) -> Unit, hasMore: Boolean, query: String, isSearching: Boolean, filterA: MutableState<String>,
                     stage: MutableState<String>, filterB: MutableState<String>, filterC: MutableState<String>,
                     filterD: MutableState<String>, filterE: MutableState<String>, filterF: MutableState<String>,
                     filterG: MutableState<String>, filterH: MutableState<String>, filterI: MutableState<String>,
                     onSelect: (String) -> Unit, stateA: MutableState<String>, stateB: MutableState<String>, stateC: MutableState<String>) {
        if (isSearching || !hasMore) return
        stage.value = "loading"
        try {
            val page = com.dorletia.madaflixapp.data.ZentetiaApi().fetchSupportDirectory(
                filterA.value.ifBlank { "all" }, query, (stateA.value.toIntOrNull() ?: 0) + 1, 20)
            page.users.forEach { onLoad(it.id) }
            stateA.value = page.page.toString()
            stateB.value = ""
            stage.value = if (page.hasMore) "more" else "end"
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            stateB.value = e.message ?: "Chargement impossible."
            stage.value = "error"
        }
    }
}
