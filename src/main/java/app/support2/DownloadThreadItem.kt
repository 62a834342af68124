/*
 * Renders one row of a lazy list of support threads in Compose. For a given index it takes the
 * SupportThread at that position and passes it, together with every captured state, callback and
 * the user, into a MovieLectureContent body. That body is wrapped by x0.f.c and shown through
 * ErrorMessageKt.showError. Before doing any work it records whether the item scope or the index
 * changed, and it skips recomposition when neither did.
 */
package app.support2

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.moviebox.MovieLectureContent
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

class DownloadThreadItem(
    private val `$threads`: ArrayList<*>,
    private val `$mode`: ManagementMode,
    private val `$listState`: z0.o_2,
    private val `$selectedThread`: MutableState<*>,
    private val `$expandedState`: MutableState<*>,
    private val `$context`: Context,
    private val `$sessionKey`: String,
    private val `$onDelete`: Function2<*, *, *>,
    private val `$user`: ZentetiaUser,
    private val `$userId`: String,
    private val `$onSelect`: Function1<*, *>,
    private val `$showHeader`: Boolean,
    private val `$scope`: CoroutineScope,
    private val `$isRefreshing`: MutableState<*>,
    private val `$errorMessage`: MutableState<*>,
    private val `$isLoading`: MutableState<*>,
    private val `$listVersion`: MutableState<*>,
    private val `$filterState`: MutableState<*>,
    private val `$sortState`: MutableState<*>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Called by the lazy list once per visible index. The changed flags from the caller decide
     * whether the work is skipped.
     */
    override fun invoke(
        items: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Copied into a local var because the flag bits are filled in below before being tested
        // and passed on.
        var changed = changed
        val composer2 = composer
        // Record whether the item scope and the index changed since the last composition.
        if (changed and 6 == 0) {
            // Bits 0 to 2 describe items: 4 means changed, 2 means same. They are asked of the
            // composer only when the caller left them unset.
            changed = changed or (if (composer2.changed(items)) 4 else 2)
        }
        if (changed and 48 == 0) {
            // Bits 4 to 6 describe index in the same way, with 32 for changed and 16 for same.
            changed = changed or (if (composer2.changed(index)) 32 else 16)
        }
        // 147 masks bits 0, 1, 4 and 7, and 146 requires bits 1, 4 and 7 set with bit 0 clear. So
        // the row is skipped only when both inputs are the same and the composer allows skipping.
        if (changed and 147 == 146 && composer2.skipping) {
            composer2.skipToGroupEnd()
            return
        }
        // Throws if index is outside the list or the element is not a SupportThread.
        val thread = `$threads`.get(index) as SupportThread
        // Must be paired with endReplaceableGroup below. The early return above happens before
        // this call, so no group is left open.
        composer2.startReplaceableGroup(2040784237)
        // Editing is allowed only in ManagementMode.Managed.
        val canEdit = `$mode` == ManagementMode.Managed
        val activeIndex = index
        // A thread with id 42 gets the key "support_thread_42".
        val threadKey = "support_thread_" + thread.id
        val filterState = `$filterState`
        val sortState = `$sortState`
        // The last flag argument moves index's change bits from bits 4 to 6 down to bits 1 to 3,
        // then ORs in 0xd80. For example, changed 32 gives ((32 and 0x7e) shr 3) and 0xe = 4, and
        // the result is 0xd84.
        ErrorMessageKt.showError(
            activeIndex,
            threadKey,
            18,
            x0.f.c(
                -1588729529,
                MovieLectureContent(
                    `$listState`.real as androidx.compose.runtime.snapshots.SnapshotStateList<String>,
                    thread,
                    canEdit,
                    `$selectedThread`,
                    `$expandedState`,
                    `$context`,
                    `$sessionKey`,
                    `$onDelete` as (Any?, Any?) -> Unit,
                    `$user`,
                    `$userId`,
                    `$onSelect` as (Any?) -> Unit,
                    `$showHeader`,
                    `$scope`,
                    `$isRefreshing`,
                    `$errorMessage`,
                    `$isLoading`,
                    `$listVersion`,
                    filterState,
                    sortState,
                ),
                composer2,
            ),
            composer2,
            (((changed and 0x7e) shr 3) and 0xe) or 0xd80,
            0,
        )
        // Closes the group opened before the content was built.
        composer2.endReplaceableGroup()
    }
}
