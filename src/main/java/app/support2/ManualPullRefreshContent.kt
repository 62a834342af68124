/*
 * Builds the list body placed inside a box scope from many captured states and callbacks. Each
 * call either runs only composer.P() or builds a LazyListContent from the fields. That object is
 * kept across calls while the checked inputs stay the same. It then goes, with fixed spacing
 * values and listState, to s1.c_2.z.
 */
package app.support2

import android.content.Context
import b1.q_2 as FillElement
import com.dorletia.madaflixapp.data.ZentetiaUser
import kotlinx.coroutines.CoroutineScope

class ManualPullRefreshContent(
    val listState: x.s_2,
    val refreshing: Boolean,
    val items: ArrayList<*>,
    val pullState: ManagementMode,
    val enabled: Boolean,
    val offset: p0.v0_2,
    val managementActions: ManagementActions,
    val pullEnabled: Boolean,
    val filter: UserRoleFilter,
    val scope: CoroutineScope,
    val callbacks: p0.v0_2,
    val loading: p0.v0_2,
    val config: p0.v0_2,
    val firstVisible: p0.v0_2,
    val context: Context,
    val query: String,
    val errorState: p0.v0_2,
    val emptyState: p0.v0_2,
    val busyState: p0.v0_2,
    val action: (Any?, Any?) -> Any?,
    val user: ZentetiaUser,
    val token: String,
    val onRefresh: (Int) -> Unit,
    val showHeader: Boolean,
    val columns: Boolean,
    val spacing: Int,
    val paddingStart: p0.v0_2,
    val paddingEnd: p0.v0_2,
    val paddingTop: p0.v0_2,
    val paddingBottom: p0.v0_2,
    val gridState: z0.o_2,
    val tint: p0.v0_2,
    val widthState: p0.v0_2,
    val heightState: p0.v0_2,
    val alphaState: p0.v0_2,
    val visibleState: p0.v0_2,
) : Function3<w.r_2, p0.q_2, Int, Unit> {

    override fun invoke(boxScope: w.r_2, composer: p0.q_2, changed: Int) {
        // Example: changed 0x12 masks to 0x10, so when composer.C() is also true only composer.P()
        // runs; changed 0x13 masks to 0x11 and always takes the else branch.
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.P()
        } else {
            val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.c
            val horizontalPadding = 8f
            // The first and third values share horizontalPadding, so changing that one value moves
            // both sides.
            val contentPadding = w.m0_2(horizontalPadding, 4f, horizontalPadding, 104f)
            val arrangement = w.i_2.g(0f)
            composer.V(-96723634)
            // The list content is rebuilt only when one of its inputs changed
            val invalid = composer.g(refreshing) or composer.h(items) or composer.f(pullState) or
                composer.g(enabled) or composer.f(offset) or composer.f(managementActions) or
                composer.g(pullEnabled) or composer.f(filter) or composer.h(scope) or composer.f(callbacks) or
                composer.f(loading) or composer.f(config) or composer.f(firstVisible) or composer.h(context) or
                composer.f(query) or composer.f(errorState) or composer.f(emptyState) or composer.f(busyState) or
                composer.f(action) or composer.f(user) or composer.f(token) or composer.f(onRefresh) or
                composer.g(showHeader) or composer.g(columns) or composer.d(spacing)
            // The checks use the non-short-circuit or, so every g, h, f and d call runs on each
            // pass, in the same order, even after one returns true. The padding states, gridState,
            // tint, widthState, heightState, alphaState and visibleState are not checked, so a
            // change to only those keeps the earlier LazyListContent.
            var remembered = composer.L()
            if (invalid || remembered == p0.l_2.a) {
                // LazyListContent takes its arguments by position in its own order: showHeader,
                // columns and paddingStart follow items directly, and spacing comes last.
                @Suppress("UNCHECKED_CAST")
                val listContent = LazyListContent(
                    refreshing,
                    items,
                    showHeader,
                    columns,
                    paddingStart as androidx.compose.runtime.MutableState<String?>,
                    pullState,
                    enabled,
                    offset,
                    managementActions,
                    pullEnabled,
                    filter,
                    scope,
                    callbacks,
                    loading,
                    config,
                    firstVisible,
                    context,
                    query,
                    errorState,
                    emptyState,
                    busyState,
                    paddingEnd,
                    paddingTop,
                    paddingBottom,
                    gridState,
                    action,
                    user,
                    token,
                    onRefresh as (Any?) -> Any?,
                    tint,
                    widthState,
                    heightState,
                    alphaState,
                    visibleState,
                    spacing
                )
                // listContent is handed to composer.f0 and also assigned to remembered, so this
                // pass uses the new object without reading it back.
                composer.f0(listContent)
                remembered = listContent
            }
            // Whatever composer.L() returned must be a Function1, or this cast throws
            // ClassCastException.
            val onRefreshCallback = remembered as Function1<*, *>
            composer.p(false)
            s1.c_2.z(
                fillModifier,
                listState,
                contentPadding,
                arrangement,
                null,
                null,
                false,
                onRefreshCallback,
                composer,
                24582,
                232
            )
        }
    }
}
