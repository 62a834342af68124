/*
 * Turns a pair into a home screen layout: the Boolean half becomes openDrawer and the list half
 * becomes visibleItems, both fed with the stored fields into a HomeContent wrapped for ke.t_2.a.
 */
package app.support2

import b1.q_2 as FillElement
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.VideoModel
import app.series.SpecialHomeUiState

class CategoryScreenContent(
    val listState: x.s_2,
    val onSelect: () -> Unit,
    val category: AppCategory,
    val video: VideoModel,
    val onFavoriteClick: () -> Unit,
    val onPlayClick: (Int) -> Unit,
    val state: SpecialHomeUiState,
    val favorite: Boolean,
    val items: List<*>,
    val onVideoClick: (Int) -> Unit,
    val pageState: p0.v0_2,
) : Function3<Pair<Boolean, List<*>>, p0.q_2, Int, Unit> {

    override fun invoke(pair: Pair<Boolean, List<*>>, composer: p0.q_2, changed: Int) {
        val openDrawer = pair.first
        val visibleItems = pair.second
        val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.c
        // HomeContent takes its arguments by position in an order unlike this class's fields, so
        // any added or reordered field must be matched to HomeContent's parameter order; the
        // result is wrapped by x0.f.c under a fixed key.
        val content = x0.f.c(
            -1075862225,
            HomeContent(
                listState,
                openDrawer,
                category,
                video,
                visibleItems,
                onFavoriteClick,
                onPlayClick,
                state,
                onSelect,
                favorite,
                items,
                onVideoClick,
                pageState
            ),
            composer
        )
        // listState and onSelect reach ke.t_2.a directly as well as through HomeContent.
        ke.t_2.a(listState, onSelect, fillModifier, content, composer, 3456)
    }
}
