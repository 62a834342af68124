// Stand-in for the R8 suspend-lambda group b1.u_2 as it is launched:
// (view model, id, title, continuation, kind), _Coroutine case 10: the series view model loads the
// category's content; (api, pending action, error, loading, continuation, kind 17), AnonymousTokenSync's
// retry: the pending action (a suspend block taking the API) runs again, a failure's message goes to
// the error state, and loading ends.
package b1

import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.CancellationException

class u_2 private constructor(
    @Suppress("unused") private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: app.series.SeriesViewModel, categoryId: String, categoryTitle: String, @Suppress("UNUSED_PARAMETER") completion: Any?, kind: Int) :
        this(kind, viewModel, categoryId, categoryTitle, null)

    constructor(api: ZentetiaApi, pendingAction: p0.v0_2, loadError: p0.v0_2, isLoading: p0.v0_2, @Suppress("UNUSED_PARAMETER") completion: Any?, kind: Int) :
        this(kind, api, pendingAction, loadError, isLoading)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (first !is ZentetiaApi) {
            (first as app.series.SeriesViewModel).loadCategoryContent(second as String, third as String)
            return
        }
        val loading = fourth as p0.v0_2
        try {
            ((second as p0.v0_2).value as (suspend (ZentetiaApi) -> Any?)?)?.invoke(first)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            (third as p0.v0_2).value = app.support2.ErrorMessageHelper.toUserMessage(e.message ?: "Chargement impossible")
        } finally {
            loading.value = false
        }
    }
}
