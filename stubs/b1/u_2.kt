// Stand-in for the R8 suspend-lambda group b1.u_2 (view model, id, title, continuation, kind) as
// _Coroutine case 10 launches it: the series view model loads the category's content.
package b1

class u_2(
    private val viewModel: app.series.SeriesViewModel,
    private val categoryId: String,
    private val categoryTitle: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.loadCategoryContent(categoryId, categoryTitle)
    }
}
