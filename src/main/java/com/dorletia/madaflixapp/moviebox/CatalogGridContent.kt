/*
 * Fills a lazy grid with the catalog's sections in a fixed order: an optional header, one cell per
 * element of style, loading placeholders, an end footer and an error cell. Each section except the
 * cells depends on its own flag or state. invoke reads the current value of each MutableState, so
 * the items it adds depend on those values at the time it runs.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.dorletia.madaflixapp.data.JsonConfigLambda

/** Contenu de la grille du catalogue : en-tête, éléments, chargement, fin de liste et erreur. */
class CatalogGridContent(
    val provided: Boolean,
    val style: MutableState<List<*>>,
    val focusManager: MutableState<Boolean>,
    val loading: Function1<*, *>,
    val key: MutableState<Int>,
    val it: MutableState<Boolean>,
    val platform: MutableState<String?>
) : (LazyGridScope) -> Unit {
    override operator fun invoke(scope: LazyGridScope) {
        if (provided) {
            scope.item("series_quick_info", JsonConfigLambda(29), "header") {
                MovieBoxButtonLambda(0, style, focusManager)(this, currentComposer, 0)
            }
        }
        // The cell count follows style.value.size, so an empty list adds no cells. Keys come from
        // StateUpdater(1, style) and content types from ItemClickHandler(0).
        scope.items(
            count = style.value.size,
            key = StateUpdater(1, style),
            contentType = ItemClickHandler(0)
        ) { index ->
            MovieboxItemContent(loading, style)(this, index, currentComposer, 0)
        }
        if (focusManager.value) {
            // Both loading keys include key.value. For example, key.value = 3 gives loading_page_3
            // and loading_skeleton_3, so each value produces distinct item keys.
            scope.item(
                "loading_page_${key.value}",
                ItemClickHandler(1),
                "loading",
                CatalogGridSingletons.loadingPage
            )
            scope.item(
                "loading_skeleton_${key.value}",
                ItemClickHandler(2),
                "loading",
                CatalogGridSingletons.loadingSkeleton
            )
        }
        // The footer needs it.value, at least one element and a key.value of 2 or more. With
        // key.value = 1 it is left out even when it.value is true.
        if (it.value && style.value.isNotEmpty() && key.value >= 2) {
            scope.item(
                "catalog_end",
                ItemClickHandler(3),
                "footer",
                CatalogGridSingletons.catalogEnd
            )
        }
        // The error cell appears only while platform holds a non-null value, and that state is
        // handed to MovieBoxComposable.
        if (platform.value != null) {
            scope.item("catalog_error", ItemClickHandler(4), "error") {
                MovieBoxComposable(5, platform)(this, currentComposer, 0)
            }
        }
    }

}
