package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The search results' items (SearchResultsSlots.searchResults), most of them LazyContentLambda items.

/** Before a first search: LazyContentLambda's search hint. */
@Composable
internal fun LazyItemScope.EmptySearchPrompt() = LazyContentLambda.SearchHintItem(this)

/** A first page loading: the spinner. */
@Composable
internal fun LoadingOverlaySlot() {
    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = accentColor) }
}

/** Under the spinner: LazyContentLambda's « Recherche en cours... ». */
@Composable
internal fun LazyItemScope.LoadingHintText() = LazyContentLambda.SearchProgressItem(this)

/** A search that failed before any result: its message. */
@Composable
internal fun ErrorMessageSlot(message: String?) {
    Text(message.orEmpty(), Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error)
}

/** The next page arriving: LazyContentLambda's « Chargement des autres résultats... » over skeleton rows. */
@Composable
internal fun LazyItemScope.SearchSkeletonCard() = LazyContentLambda.OtherResultsLoadingItem(this)

/** More results follow: they load as the list reaches its end. */
@Composable
internal fun LoadMoreHint() {
    Text("Faites défiler pour voir plus de résultats", Modifier.fillMaxWidth().padding(16.dp), color = pickTextColor())
}

/** A search result's card: the subject's line (poster, title, kind, year, genre); a tap gives [onClick]. */
@Composable
internal fun MovieCard(movie: Movie, modifier: Modifier, onClick: () -> Unit) = Box(modifier) { SubjectLine(movie, onClick) }
