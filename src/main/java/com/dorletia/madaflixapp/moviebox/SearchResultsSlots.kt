/*
 * Supplies the building blocks for the search screen's lazy list and a button. searchResults reads
 * the query and several state holders to choose which rows to emit. The two factories return
 * composable lambdas: one is a typing indicator row, and the other is a button body that shows a
 * spinner while loading.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorletia.madaflixapp.data.SupportTypingStatus
import icons.ButtonIcon
import typing.TypingIndicator

/**
 * Checks run in order, and the first match ends the list. A blank query shows only the prompt,
 * loading with no results shows the spinner and hint, and an error with no results shows only the
 * error. Otherwise the list gets a header, the cards, then the optional skeleton and load-more
 * rows.
 */
internal fun LazyListScope.searchResults(
    query: String,
    movies: List<Movie>,
    loading: MutableState<Boolean>,
    results: MutableState<List<Movie>>,
    errorMessage: MutableState<String?>,
    onSelect: (Movie) -> Unit,
    showFooter: MutableState<Boolean>,
    endReached: MutableState<Boolean>,
) {
    // A query of only spaces, such as "  ", counts as empty.
    if (query.trim().isBlank()) {
        item {
            EmptySearchPrompt()
        }
        return
    }
    // Once some results exist, a load in progress no longer hides them.
    if (loading.value && results.value.isEmpty()) {
        item {
            LoadingOverlaySlot()
        }
        item {
            LoadingHintText()
        }
        return
    }
    // An error with results already present keeps the list on screen.
    if (errorMessage.value != null && results.value.isEmpty()) {
        item {
            ErrorMessageSlot(errorMessage.value)
        }
        return
    }
    // The count comes from results, while the cards below come from movies.
    item {
        Text(
            text = "${results.value.size} résultat(s) pour ${query.trim()}",
            modifier = Modifier.padding(16.dp),
            color = pickTextColor(),
            fontWeight = FontWeight.Medium,
        )
    }
    // Each card's key is the movie id, or its position when the id is null, so an id-less movie at
    // index 3 gets key 3.
    itemsIndexed(
        items = movies,
        key = { index, movie -> movie.id ?: index },
    ) { _, movie ->
        MovieCard(
            movie = movie,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
            onClick = { onSelect(movie) },
        )
    }
    if (showFooter.value) {
        item {
            SearchSkeletonCard()
        }
    }
    // The hint appears only while more pages remain and at least one result is shown.
    if (!endReached.value && results.value.isNotEmpty()) {
        item {
            LoadMoreHint()
        }
    }
}

/**
 * Example: a user with a blank displayName and username "sam" is shown as "sam". A null user, or
 * both names blank, gives fallbackName.
 */
internal fun typingIndicatorItem(
    typingStatus: State<SupportTypingStatus>,
    fallbackName: String,
): @Composable LazyItemScope.() -> Unit = {
    // Prefer the display name, then the username, then the given fallback.
    var displayName = typingStatus.value.user?.displayName ?: ""
    if (displayName.isBlank()) {
        val username = typingStatus.value.user?.username ?: ""
        displayName = if (username.isBlank()) fallbackName else username
    }
    TypingIndicator(displayName)
}

/**
 * While loading, the body holds only an 18dp spinner, the same size as the icon it replaces.
 */
internal fun loadingButtonContent(
    loading: MutableState<Boolean>,
    label: String,
): @Composable RowScope.() -> Unit = {
    if (loading.value) {
        CircularProgressIndicator(
            modifier = Modifier.size(18.dp),
            strokeWidth = 2.dp,
        )
    } else {
        Icon(ButtonIcon, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(7.dp))
        Text(label, fontWeight = FontWeight.Bold)
    }
}
