/*
 * Builds the home screen's lazy list as a header item followed by exactly one of three layouts
 * chosen from state. The checks are ordered so that loading wins over a notice, and a notice wins
 * over normal content. Each item wraps a composable that is invoked directly with the current
 * composer.
 */
package app.support2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.dorletia.madaflixapp.moviebox.MovieBoxItemContents
import com.dorletia.madaflixapp.moviebox.MovieBoxSectionContent

/** Construit le contenu de la LazyColumn selon l'état de chargement. */
class HomeListContent(
    val onBack: () -> Unit,
    val onItemClick: (Any?) -> Unit,
    val expandedState: MutableState<Any?>,
    val contentState: MutableState<Boolean>,
    val errorState: MutableState<Any?>,
    val refreshState: MutableState<Any?>,
    val noticeState: MutableState<String?>,
    val filterState: MutableState<Any?>,
    val sortState: MutableState<Any?>,
    val selectedState: MutableState<Any?>,
    val dialogState: MutableState<Any?>,
    val searchState: MutableState<Any?>,
    val countState: MutableState<Any?>,
    val pageState: MutableState<Any?>,
    val scrollState: MutableState<Any?>,
    val menuState: MutableState<Any?>,
    val bannerState: MutableState<Any?>,
    val footerState: MutableState<Any?>,
    val snackbarState: MutableState<Any?>,
    val navState: MutableState<Any?>,
    val actions: ue.e_2,
    val loadingFlag: Boolean,
    val showEmpty: Boolean
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            HomeListItems(onBack, expandedState, loadingFlag, contentState, errorState, refreshState, 0)(
                this, currentComposer, 0
            )
        }
        // Example: contentState true with a non-null notice gives the header plus five placeholder
        // rows. The notice appears only once contentState turns false.
        if (contentState.value) {
            scope.items(5, itemContent = HomeListSingletons.placeholderItem)
        } else if (noticeState.value != null) {
            // A notice replaces the body, the section and the footer, so the list holds just two
            // items.
            scope.item { MovieBoxItemContents(noticeState, onBack, expandedState, 3)(this, currentComposer, 0) }
        } else {
            // Normal content gives four items: header, body, section and the shared footer item.
            scope.item {
                HomeListBody(
                    loadingFlag, filterState, sortState, showEmpty, selectedState, actions, dialogState,
                    searchState, onItemClick, countState, errorState, pageState, scrollState, menuState,
                    bannerState, footerState
                )(this, currentComposer, 0)
            }
            scope.item {
                MovieBoxSectionContent(actions, onItemClick, snackbarState, navState, errorState, refreshState)(
                    this, currentComposer, 0
                )
            }
            scope.item(content = HomeListSingletons.footerItem)
        }
    }
}
