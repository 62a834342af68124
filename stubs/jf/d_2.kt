// Stand-in for the statics R8 merged under jf.d_2: f_2 = the cached Filled.LiveTv icon;
// material-icon getters (the real ImageVector): t0() = Icons.Filled.Delete, z0() = Icons.Filled.Search,
// q0() = Icons.Filled.Edit, s0() = Icons.Filled.CheckCircle (success); S/n/q a state's value, C0 = plus.
package jf

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector

object d_2 {
    @JvmField var f_2: o1.e_2? = null
    @JvmStatic fun t0(): ImageVector = Icons.Filled.Delete
    @JvmStatic fun z0(): ImageVector = Icons.Filled.Search
    @JvmStatic fun q0(): ImageVector = Icons.Filled.Edit
    @JvmStatic fun s0(): ImageVector = Icons.Filled.CheckCircle

    /** e0(scope, block) = awaitEachGesture: block runs for each gesture of the pointer-input scope, until cancelled. */
    @JvmStatic suspend fun e0(scope: u1.d0_2, block: t.p1_2) {
        while (kotlin.coroutines.coroutineContext[kotlinx.coroutines.Job]?.isActive != false) block(scope)
    }
    /** S(state), n(state): a Boolean state's value. */
    @JvmStatic fun S(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean
    @JvmStatic fun n(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean
    /** q(state): an Int state's value. */
    @JvmStatic fun q(state: androidx.compose.runtime.State<*>): Int = (state.value as Number).toInt()
    /** C0(list, other): the list with the other's elements after it (CollectionsKt.plus). */
    @JvmStatic fun <T> C0(list: Collection<T>, other: Iterable<T>): List<T> = list + other

    /**
     * t(...) = CategoryLoadEffect's state reset before a (re)load: the
     * spinner shows only while no category is shown yet, a shown list gets the refresh flag instead,
     * the error and feedback notices are cleared and the online flag follows [isOffline].
     */
    @JvmStatic fun t(
        loading: p0.v0_2, error: p0.v0_2, refresh: p0.v0_2, isOffline: Boolean, network: String,
        context: android.content.Context, isOnline: p0.v0_2, feedbackSnackbar: p0.v0_2,
        latestFeedbackRequest: p0.v0_2, categories: p0.v0_2, history: p0.v0_2, events: p0.v0_2,
        categoriesEmpty: Boolean, force: Boolean
    ) {
        loading.value = categoriesEmpty || force
        refresh.value = !categoriesEmpty
        error.value = null
        isOnline.value = !isOffline
        feedbackSnackbar.value = null
    }

    /**
     * U(...) = CategoryLoadEffect's load: the categories come from the
     * backend (ZentetiaApi.fetchCategories), fill both the state and the snapshot list; a failure
     * keeps the shown list and is told in the snackbar. The loading flag is cleared either way.
     */
    @JvmStatic suspend fun U(
        list: z0.o_2, context: android.content.Context, snackbar: p0.v0_2, network: String,
        isOnline: p0.v0_2, feedbackSnackbar: p0.v0_2, latestFeedbackRequest: p0.v0_2,
        categories: p0.v0_2, loading: p0.v0_2, history: p0.v0_2, events: p0.v0_2
    ) {
        try {
            val loaded = com.dorletia.madaflixapp.data.ZentetiaApi().fetchCategories()
            categories.value = loaded
            list.clear()
            list.addAll(loaded)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            snackbar.value = app.support2.ErrorMessageHelper.cleanMessage(e.message ?: "Chargement impossible")
        } finally {
            loading.value = false
        }
    }
}
